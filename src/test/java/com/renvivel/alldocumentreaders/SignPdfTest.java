/*
 * Robolectric tests that drive PDF signing from the file list to the saved result. PDFs are
 * written with PDFBox into the shared Documents folder and listed by AddSignatureActivity, and one
 * is opened in DigitalSignatureActivity. In the first test a signature is drawn on
 * FreeHandActivity's pad, then placed and dragged on the page and saved through SaveAsDialog, and
 * the written file is rendered back with PDFBox to check where the ink landed. The second test
 * opens a password-protected PDF through PasswordDialog. Robolectric only records started
 * activities, so next() builds each one from the recorded intent, while idle() and waitFor() run
 * the main looper so posted and background results arrive.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.pdf_signer.Document.PDSPageViewer;
import com.renvivel.alldocumentreaders.pdf_signer.PDSModel.PDSElement;
import com.renvivel.alldocumentreaders.view.activity.AddSignatureActivity;
import com.renvivel.alldocumentreaders.view.activity.DigitalSignatureActivity;
import com.renvivel.alldocumentreaders.view.activity.FreeHandActivity;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.dialog.PasswordDialog;
import com.renvivel.alldocumentreaders.view.dialog.SaveAsDialog;
import com.renvivel.alldocumentreaders.view.widget.SignatureView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

/** Sign a PDF with a drawn signature: pick the PDF, draw, place, move, save, open the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
public class SignPdfTest {
    /**
     * Rendering at 72 DPI makes one image pixel equal one PDF point, so element rectangles, which
     * are in page points, can be used directly as pixel coordinates in the rendered page.
     */
    private static final float DPI = 72;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives Environment's external storage paths a volume, so pdf() and the app's save folder
        // have somewhere to write.
        ShadowEnvironment.addExternalDir("emulated");
        // Makes permission checks for these storage permissions report granted, so the screens
        // under test reach their file code.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void drawnSignatureIsStampedWhereItWasPlaced() throws Exception {
        // contract.pdf has two pages; notes.pdf exists only so the search below has a file to
        // filter out.
        File contract = pdf("contract.pdf", 2, null);
        pdf("notes.pdf", 1, null);
        DigitalSignatureActivity sign = pickInAddSignature("contr", "contract.pdf");
        // The page indicator shows the current page over the count, here 1 of the 2 pages written.
        assertEquals("1/2", text(sign, R.id.tv_pdf_page_numbers));
        // Returns the first page's viewer once it has been laid out at a usable width.
        PDSPageViewer page = waitForPage(sign);

        // Signature menu → Add signature → the pad (the interstitial, a stand-in, closes at once).
        sign.findViewById(R.id.iv_signature).performClick();
        // Tapping the signature icon reveals the chooser panel that holds the Add signature entry.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.ll_choose_signature).getVisibility());
        sign.findViewById(R.id.ll_add_signature).performClick();
        FreeHandActivity pad = next(FreeHandActivity.class);
        SignatureView signatureView = pad.findViewById(R.id.signatureView);
        // The strokes below reach x and y of 300 view pixels, so the pad must be larger than that
        // for them to land inside it.
        assertTrue("the pad has room", signatureView.getWidth() > 300 && signatureView.getHeight() > 300);

        pad.findViewById(R.id.iv_color_blue).performClick();
        ((SeekBar) pad.findViewById(R.id.skb_change_stroke_width)).setProgress(100); // 10 dp
        stroke(signatureView, 50, 300, 150, 300);          // thrown away by Clear
        pad.findViewById(R.id.tv_clear).performClick();
        // Clear must drop every stroke, leaving an empty bounding box.
        assertTrue(signatureView.getBoundingBox().isEmpty());
        // The bar runs from (100, 200) to (300, 200) in pad pixels; its midpoint x = 200 and row y
        // = 200 are used to find the ink after saving.
        stroke(signatureView, 100, 200, 300, 200);         // the signature: a horizontal bar
        // Copied so the value kept is the box after the bar alone, even if the view reuses its
        // rectangle object for later strokes.
        RectF box = new RectF(signatureView.getBoundingBox());
        stroke(signatureView, 120, 260, 280, 300);         // a slip, undone
        pad.findViewById(R.id.tv_undo).performClick();
        // Undo removes only the last stroke, so the box returns exactly to the bar's box.
        assertEquals(box, signatureView.getBoundingBox());
        // Read before saving because the pad is finishing afterwards, and the height is needed to
        // predict where the bar is drawn on the page.
        int padHeight = signatureView.getHeight();
        pad.findViewById(R.id.btn_save).performClick();
        // Polls until the pad has closed itself after saving.
        waitFor(pad::isFinishing);

        // The signature is on the page as a movable element; it is also kept in slot 1.
        waitFor(() -> sign.findViewById(R.id.iv_save).getVisibility() == View.VISIBLE);
        waitFor(() -> sign.findViewById(R.id.rl_pattern1).getVisibility() == View.VISIBLE);
        // Only one signature has been saved, so only the first slot is shown.
        assertEquals(View.GONE, sign.findViewById(R.id.rl_pattern2).getVisibility());
        PDSElement element = page.getPage().getElement(0);
        // Copied before the drag because getRect() is read again afterwards and compared with this
        // value.
        RectF placed = new RectF(element.getRect());
        View elementView = element.mElementViewer.getElementView();
        // Moves the element 60 pixels right and 80 down in screen pixels.
        drag(elementView, 60, 80);
        RectF moved = element.getRect();
        // A4 is 595 points wide, so the displayed width over 595 gives pixels per point; for
        // example a page shown 1190 pixels wide gives 2, and the 60-pixel drag then moves the
        // element 30 points.
        float scale = page.getVisibleRect().width() / 595f; // displayed pixels per point
        // The element rectangle is in page points, so the expected shift is the drag divided by
        // the scale, within one point.
        assertEquals(placed.left + 60 / scale, moved.left, 1);
        assertEquals(placed.top + 80 / scale, moved.top, 1);

        // Save: a name already taken is refused, then a new one is written and opened.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SignaturePdf");
        // The folder the app saves signed copies into; taken.pdf is created in advance so the
        // dialog's name check has a clash to refuse.
        folder.mkdirs();
        assertTrue(new File(folder, "taken.pdf").createNewFile());
        sign.findViewById(R.id.iv_save).performClick();
        idle();
        SaveAsDialog saveAs = dialog(sign, SaveAsDialog.class);
        EditText name = saveAs.getView().findViewById(R.id.edt_name);
        // The suggested name is the source name without its extension, followed by (1).
        assertEquals("contract(1)", name.getText().toString());
        name.setText("taken");
        saveAs.getView().findViewById(R.id.tv_save).performClick();
        TextView error = saveAs.getView().findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The refusal keeps the dialog open with the error text, so the name can be changed and
        // saved again in the same dialog.
        assertEquals(app.getString(R.string.file_existed), error.getText().toString());
        name.setText("signed");
        saveAs.getView().findViewById(R.id.tv_save).performClick();
        File signed = new File(folder, "signed.pdf");
        // Writing the file happens off the main thread; the app then starts the reader, which is
        // what this waits for.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), open.getComponent().getClassName());
        // The reader is handed the new file's path as its data URI.
        assertEquals(signed.getPath(), open.getData().getPath());
        // Saving writes a new file and leaves the source in place.
        assertTrue(contract.exists());

        // The pad's ink is on page 1 where the moved element shows the bar; nowhere else.
        int ink = app.getColor(R.color.gntRed2);
        try (PDDocument doc = PDDocument.load(signed)) {
            assertEquals(2, doc.getNumberOfPages());
            // Page index 0 rendered at 72 DPI, one pixel per point.
            BufferedImage p1 = new PDFRenderer(doc).renderImageWithDPI(0, DPI);
            // Cropped to the box's width, full pad height, fitted and centred in the element.
            float fit = Math.min(moved.width() / box.width(), moved.height() / padHeight);
            float imgLeft = moved.left + (moved.width() - box.width() * fit) / 2;
            float imgTop = moved.top + (moved.height() - padHeight * fit) / 2;
            // The bar's midpoint x = 200 is measured from the box's left edge because the image is
            // cropped to the box, while y = 200 needs no offset because the full pad height is
            // kept.
            int x = Math.round(imgLeft + (200 - box.left) * fit);
            int y = Math.round(imgTop + 200 * fit);
            assertInk(ink, p1.getRGB(x, y));
            RectF edge = new RectF(moved);
            // Growing the rectangle by 2 points on each side counts the anti-aliased rim as
            // inside.
            edge.inset(-2, -2); // anti-aliased rim
            int inside = 0, outside = 0;
            // Every pixel of page 1 is classified; ink-coloured pixels must fall within the grown
            // element rectangle.
            for (int px = 0; px < p1.getWidth(); px++) {
                for (int py = 0; py < p1.getHeight(); py++) {
                    if (!isInk(ink, p1.getRGB(px, py))) continue;
                    if (edge.contains(px, py)) inside++; else outside++;
                }
            }
            // More than 20 ink pixels shows a drawn bar rather than a stray pixel.
            assertTrue("ink inside the element: " + inside, inside > 20);
            assertEquals("ink outside the element", 0, outside);
            BufferedImage p2 = new PDFRenderer(doc).renderImageWithDPI(1, DPI);
            // Page 2 is sampled every second pixel in both directions, a quarter of its pixels,
            // which still catches a bar several pixels thick.
            for (int px = 0; px < p2.getWidth(); px += 2) {
                for (int py = 0; py < p2.getHeight(); py += 2) {
                    assertFalse("no ink on page 2", isInk(ink, p2.getRGB(px, py)));
                }
            }
        }
        // The reader activity must build and run its setup from the intent without throwing.
        assertNotNull(Robolectric.buildActivity(PdfReaderActivity.class, open).setup().get());
    }

    @Test
    public void protectedPdfOpensWithItsPasswordAfterAWrongOne() throws Exception {
        // Three pages protected by the user password "secret".
        pdf("locked.pdf", 3, "secret");
        // No search: the file is tapped straight from the list.
        DigitalSignatureActivity sign = pickInAddSignature(null, "locked.pdf");

        // Opening the encrypted file asks for its password before any page is shown.
        PasswordDialog ask = dialog(sign, PasswordDialog.class);
        ((EditText) ask.getView().findViewById(R.id.passwordText)).setText("wrong");
        ask.getView().findViewById(R.id.passwordSubmit).performClick();
        idle();
        assertEquals(app.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the signing screen open rather than closing it.
        assertFalse(sign.isFinishing());
        PasswordDialog again = dialog(sign, PasswordDialog.class);
        // The retry is a fresh dialog instance, not the first one reused.
        assertTrue("asked again", again != ask);

        ((EditText) again.getView().findViewById(R.id.passwordText)).setText("secret");
        again.getView().findViewById(R.id.passwordSubmit).performClick();
        idle();
        // The correct password loads all three pages.
        assertEquals("1/3", text(sign, R.id.tv_pdf_page_numbers));
        waitForPage(sign);
        // No password dialog remains showing once the document is open.
        assertNull(dialogOrNull(sign, PasswordDialog.class));
    }

    // --- screens ---

    /** AddSignatureActivity lists the device's PDFs (as the home screen's scan leaves them); search, tap. */
    private DigitalSignatureActivity pickInAddSignature(String search, String fileName) throws Exception {
        // Called first so the manager is set up before categoryList is read; the returned instance
        // is not kept.
        FileManager.getInstance(app);
        // Slot 1 of categoryList is emptied and refilled with each .pdf in Documents, so the list
        // holds only the PDFs the test wrote there.
        BaseFileManager.categoryList.get(1).clearData();
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        // listFiles gives null for a missing folder; every test calls pdf() first, which creates
        // it.
        for (File f : docs.listFiles()) {
            if (f.getName().endsWith(".pdf")) BaseFileManager.categoryList.get(1).addFile(new ItemFile(f.getPath()));
        }
        // A bare activity serves as the caller for AddSignatureActivity.start, whose intent is
        // then picked up by next().
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AddSignatureActivity.start(home);
        AddSignatureActivity list = next(AddSignatureActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Polls until the adapter is attached and its first row is bound.
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        if (search != null) {
            list.findViewById(R.id.iv_search).performClick();
            assertEquals(View.VISIBLE, list.findViewById(R.id.fr_edt_search).getVisibility());
            ((EditText) list.findViewById(R.id.edt_search)).setText(search);
            idle();
            // "contr" matches contract.pdf only, so the filtered list holds one row.
            assertEquals(1, rows.getAdapter().getItemCount());
        }
        View row = null;
        // Rows are matched by their title; each must be bound, which holds for the few files used
        // here.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View v = rows.findViewHolderForAdapterPosition(i).itemView;
            if (fileName.equals(((TextView) v.findViewById(R.id.tv_title)).getText().toString())) row = v;
        }
        assertNotNull(fileName + " listed", row);
        row.performClick();
        DigitalSignatureActivity sign = next(DigitalSignatureActivity.class);
        // Tapping the row must start only the signing screen, with no further activity queued.
        assertNull("only the signing screen opens", shadowOf(app).peekNextStartedActivity());
        assertEquals(fileName, text(sign, R.id.tv_title));
        return sign;
    }

    private PDSPageViewer waitForPage(DigitalSignatureActivity sign) throws InterruptedException {
        // The first child of pdf_view is the page list, a RecyclerView.
        RecyclerView pager = (RecyclerView) ((android.view.ViewGroup) sign.findViewById(R.id.pdf_view)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        android.view.ViewGroup container = pager.getChildAt(0).findViewById(R.id.fl_page_container);
        // The first child of each page's container is its PDSPageViewer.
        PDSPageViewer page = (PDSPageViewer) container.getChildAt(0);
        // Polls until the page is shown more than 300 pixels wide, that is, laid out at its real
        // size.
        waitFor(() -> page.getVisibleRect().width() > 300);
        return page;
    }

    // --- files ---

    /** A white A4 PDF with a line of text on each page, optionally protected by a user password. */
    private static File pdf(String name, int pages, String password) throws Exception {
        // The same Documents folder pickInAddSignature scans.
        File file = new File(new File(Environment.getExternalStorageDirectory(), "Documents"), name);
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                // A4 is 595 by 842 points, matching the 595 used for the display scale.
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 14);
                    // 72 points from the left and 770 from the bottom puts the line near the top
                    // of the page.
                    cs.newLineAtOffset(72, 770);
                    cs.showText(name + " page " + (i + 1));
                    cs.endText();
                }
            }
            if (password != null) {
                // The owner password is "owner" and the given one is the user password needed to
                // open the file; a default AccessPermission allows every operation.
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                // AES with a 128-bit key.
                policy.setPreferAES(true);
                doc.protect(policy);
            }
            doc.save(file);
        }
        return file;
    }

    private static boolean isInk(int ink, int rgb) {
        // Each of red, green and blue must lie within 39 of the ink's value, and alpha is ignored;
        // for example a red channel of 230 against 200 passes, while 240 fails.
        return Math.abs(((rgb >> 16) & 0xff) - ((ink >> 16) & 0xff)) < 40
                && Math.abs(((rgb >> 8) & 0xff) - ((ink >> 8) & 0xff)) < 40
                && Math.abs((rgb & 0xff) - (ink & 0xff)) < 40;
    }

    private static void assertInk(int ink, int rgb) {
        // The failure message is the pixel's actual colour in hex.
        assertTrue(Integer.toHexString(rgb), isInk(ink, rgb));
    }

    // --- touch ---

    private static void stroke(View v, float x1, float y1, float x2, float y2) {
        // All events share one base time, and each later event is stamped after it.
        long t = SystemClock.uptimeMillis();
        touch(v, t, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 10; i++) {
            // Ten moves evenly along the segment, 10 ms apart; from (100, 200) to (300, 200) they
            // land at x = 120, 140 and so on up to 300.
            touch(v, t + i * 10, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        touch(v, t + 120, MotionEvent.ACTION_UP, x2, y2);
    }

    /** Drags the view by its middle (its corners hold the delete and resize buttons). */
    private static void drag(View v, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts at the view's centre, in the view's own coordinates.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        touch(v, t, MotionEvent.ACTION_DOWN, x, y);
        // A halfway move before the final one gives the view an intermediate position, as a real
        // drag would.
        touch(v, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(v, t + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(v, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy);
        // Lets any work the drag posted run before the element rectangle is read.
        idle();
    }

    private static void touch(View v, long t, int action, float x, float y) {
        // Down time and event time are both t; the final 0 is the meta state.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // Returns the event to the pool after dispatch.
        e.recycle();
    }

    // --- helpers ---

    private <T extends Activity> T next(Class<T> type) {
        // Pops the oldest intent the app started, so each call consumes one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, post-create, resume and becoming
        // visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted while the activity started, such as list loading.
        idle();
        return activity;
    }

    private static <T extends DialogFragment> T dialogOrNull(FragmentActivity host, Class<T> type) {
        T found = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // A fragment counts only while its dialog exists and is showing, so a dismissed dialog
            // still attached to the manager is ignored.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                // If several match, the last in the manager's order is returned.
                found = type.cast(f);
            }
        }
        return found;
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity host, Class<T> type) {
        // Idles first so pending fragment transactions and showing dialogs are applied before the
        // search.
        idle();
        T found = dialogOrNull(host, type);
        assertNotNull(type.getSimpleName() + " shown", found);
        return found;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 tries of 25 ms, about 5 seconds of real time; each sleep lets background
        // threads finish, and each idle delivers what they posted to the main thread.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // Checks once more after the loop, so a condition that became true on the last try still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
