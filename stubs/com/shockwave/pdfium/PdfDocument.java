// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android, whose native code can't load here): an open document, held as an Apache PDFBox PDDocument.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    /** The parsed document; null once closed. */
    PDDocument document;
    /** Kept open while the document is, as pdfium does; closed with the document. */
    ParcelFileDescriptor parcelFileDescriptor;
    /** Made on the first render. */
    PDFRenderer renderer;

    PdfDocument(PDDocument document, ParcelFileDescriptor parcelFileDescriptor) {
        this.document = document;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /** A table-of-contents entry. PdfiumCore.getTableOfContents answers none, as no caller reads them. */
    public static class Bookmark {
    }

    /** The document information. No caller reads its fields. */
    public static class Meta {
    }

    /** A link on a page: its rectangle in page coordinates, and the page or web address it leads to. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
