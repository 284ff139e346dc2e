// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android, whose native code can't load here): opening, page counts, page sizes, links and page rendering, done by Apache PDFBox.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();
    /** PDFBox is not safe for use from several threads at once; the viewer renders off the UI thread. */
    private static final Object lock = new Object();

    /** Page sizes in pixels are given at the screen's density, as pdfium does. */
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /** Reads the whole file behind fd; the descriptor stays open until closeDocument, as with pdfium. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        if (fd == null) throw new IOException("No file descriptor");
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        try {
            in.getChannel().position(0);
        } catch (IOException ignored) {
            // a pipe or socket cannot seek; read from where it stands
        }
        byte[] data = in.readAllBytes();
        return open(data, password, fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(data, password, null);
    }

    private PdfDocument open(byte[] data, String password, ParcelFileDescriptor fd) throws IOException {
        synchronized (lock) {
            try {
                // pdfium opens a document without a user password when given none; PDFBox takes "" for that.
                PDDocument document = PDDocument.load(data, password == null ? "" : password);
                return new PdfDocument(document, fd);
            } catch (InvalidPasswordException e) {
                throw new PdfPasswordException(e.getMessage());
            }
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return document(doc).getNumberOfPages();
        }
    }

    /** pdfium loads the page here; PDFBox reads pages on demand, so this only checks the index and answers it. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            page(doc, pageIndex);
            return pageIndex;
        }
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        synchronized (lock) {
            return (int) displaySize(page(doc, index))[0];
        }
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        synchronized (lock) {
            return (int) displaySize(page(doc, index))[1];
        }
    }

    /** The page as shown (rotation applied), in pixels at the screen density. */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            float[] size = displaySize(page(doc, index));
            return new Size((int) (size[0] * mCurrentDpi / 72f), (int) (size[1] * mCurrentDpi / 72f));
        }
    }

    /** As below, without annotations. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page, scaled to drawSizeX x drawSizeY and placed at (startX, startY), into bitmap
     * (which may hold only a part of it). As with pdfium, the page area is white and the rest of
     * the bitmap is left as it is.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        synchronized (lock) {
            PDPage page = page(doc, pageIndex);
            float[] size = displaySize(page);
            if (doc.renderer == null) {
                doc.renderer = new PDFRenderer(doc.document);
            }
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            Graphics2D g = image.createGraphics();
            try {
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                g.clipRect(startX, startY, drawSizeX, drawSizeY);
                g.setBackground(Color.WHITE);
                g.setColor(Color.WHITE);
                g.fillRect(startX, startY, drawSizeX, drawSizeY);
                g.translate(startX, startY);
                doc.renderer.renderPageToGraphics(pageIndex, g, drawSizeX / size[0], drawSizeY / size[1],
                        RenderDestination.VIEW);
            } catch (IOException e) {
                Log.e(TAG, "renderPageBitmap: page " + pageIndex, e);
            } finally {
                g.dispose();
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            try {
                if (doc.document != null) doc.document.close();
            } catch (IOException e) {
                Log.e(TAG, "closeDocument", e);
            }
            doc.document = null;
            doc.renderer = null;
            try {
                if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /** The viewer only hands this list on, and nothing in the app reads it, so it is empty. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    /** The page's link annotations, their rectangles in page coordinates (origin at the lower left, y up). */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (lock) {
            PDDocument document = document(doc);
            PDPage page = page(doc, pageIndex);
            PDRectangle box = page.getCropBox();
            try {
                for (PDAnnotation annotation : page.getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) continue;
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    if (r == null) continue;
                    RectF bounds = new RectF(r.getLowerLeftX() - box.getLowerLeftX(), r.getUpperRightY() - box.getLowerLeftY(),
                            r.getUpperRightX() - box.getLowerLeftX(), r.getLowerLeftY() - box.getLowerLeftY());
                    String uri = null;
                    PDDestination destination = link.getDestination();
                    PDAction action = link.getAction();
                    if (action instanceof PDActionURI) {
                        uri = ((PDActionURI) action).getURI();
                    } else if (action instanceof PDActionGoTo) {
                        destination = ((PDActionGoTo) action).getDestination();
                    }
                    Integer destPage = null;
                    if (destination instanceof PDNamedDestination) {
                        destination = document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) destination);
                    }
                    if (destination instanceof PDPageDestination) {
                        int index = ((PDPageDestination) destination).retrievePageNumber();
                        if (index >= 0) destPage = index;
                    }
                    if (uri != null || destPage != null) {
                        links.add(new PdfDocument.Link(bounds, destPage, uri));
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "getPageLinks: page " + pageIndex, e);
            }
        }
        return links;
    }

    /**
     * Maps a rectangle in page coordinates to the device rectangle of a page drawn at
     * (startX, startY) with size sizeX x sizeY; rotate counts extra quarter turns clockwise.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float w;
        float h;
        int turns;
        synchronized (lock) {
            PDPage page = page(doc, pageIndex);
            PDRectangle box = page.getCropBox();
            w = box.getWidth();
            h = box.getHeight();
            turns = ((page.getRotation() / 90) + rotate) & 3;
        }
        float[] a = map(coords.left, coords.top, w, h, turns);
        float[] b = map(coords.right, coords.bottom, w, h, turns);
        RectF mapped = new RectF(startX + a[0] * sizeX, startY + a[1] * sizeY, startX + b[0] * sizeX, startY + b[1] * sizeY);
        mapped.sort();
        return mapped;
    }

    /** A page point as fractions of the shown page's width and height (y down), after the turns. */
    private static float[] map(float x, float y, float w, float h, int turns) {
        switch (turns) {
            case 1:
                return new float[]{y / h, x / w};
            case 2:
                return new float[]{(w - x) / w, y / h};
            case 3:
                return new float[]{(h - y) / h, (w - x) / w};
            default:
                return new float[]{x / w, (h - y) / h};
        }
    }

    private static PDDocument document(PdfDocument doc) {
        if (doc == null || doc.document == null) {
            throw new IllegalStateException("Document is not open");
        }
        return doc.document;
    }

    private static PDPage page(PdfDocument doc, int index) {
        PDDocument document = document(doc);
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IndexOutOfBoundsException("Page " + index + " of " + document.getNumberOfPages());
        }
        return document.getPage(index);
    }

    /** Width and height in points of the page as shown: its crop box, turned by its /Rotate. */
    private static float[] displaySize(PDPage page) {
        PDRectangle box = page.getCropBox();
        int rotation = ((page.getRotation() % 360) + 360) % 360;
        if (rotation == 90 || rotation == 270) {
            return new float[]{box.getHeight(), box.getWidth()};
        }
        return new float[]{box.getWidth(), box.getHeight()};
    }
}
