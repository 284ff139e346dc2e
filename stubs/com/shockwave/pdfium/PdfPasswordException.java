// Stand-in for com.shockwave.pdfium.PdfPasswordException (pdfium-android, whose native code can't load here): a document that needs a password was opened without the right one.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
        super();
    }

    public PdfPasswordException(String message) {
        super(message);
    }
}
