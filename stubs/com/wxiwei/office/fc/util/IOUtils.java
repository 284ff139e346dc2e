// Stand-in for the office engine's fc.util.IOUtils: a plain stream copy.
package com.wxiwei.office.fc.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtils {
    private IOUtils() {
    }

    /** Copies everything from in to out (neither is closed) and returns the number of bytes. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        if (in == null) throw new IOException("no input stream");
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        out.flush();
        return total;
    }
}
