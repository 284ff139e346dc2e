// Stand-in for the office engine's PaintKit: only the global night-mode flag that every stand-in view reads when it paints.
package com.wxiwei.office.common;

public class PaintKit {
    private static volatile boolean darkMode;

    public static boolean isIsDarkMode() {
        return darkMode;
    }

    public static void setIsDarkMode(boolean dark) {
        darkMode = dark;
    }
}
