// Stand-in for com.shockwave.pdfium.util.SizeF (pdfium-android, whose native code can't load here): a page size in fractional pixels.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
