/*
 * Robolectric tests of the scan features, with native graphics so bitmaps and JPEGs are real. The
 * main test edits two solid-colour JPEG pages, sets the Grey filter for both, renames them and
 * saves them through the storage and folder screens, and then reads back the saved PDF with PDFBox
 * to check page count and colour. Each screen is built by next from the intent the previous one
 * started, and next fails if a different screen was started. Two shorter tests cover a file that
 * does not decode and the text result screen's edit, copy and share.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvivel.alldocumentreaders.interfaces.CallBackImage;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.FileModel;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.scan.ImageEditActivity;
import com.renvivel.alldocumentreaders.view.activity.scan.SaveStorageDetailActivity;
import com.renvivel.alldocumentreaders.view.activity.scan.StorageSaveActivity;
import com.renvivel.alldocumentreaders.view.activity.scan.TextResultActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Scanned pages: edit with a filter, rename, save as a PDF into a chosen folder; the text result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobsTest {

    @Test
    public void twoPagesWithGreyFilterSavedIntoChosenFolderAsPdf() throws Exception {
        // Each test takes the application itself; the file has no shared setup.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Created before the save, so the save has those file lists to add the PDF to.
        FileManager.getInstance(app); // the home screen's file lists, which a save adds to
        File sd = Environment.getExternalStorageDirectory();
        // Solid red and solid green, so each page has a known grey after the filter.
        File red = jpeg(new File(sd, "Pictures/page1.jpg"), 300, 400, Color.RED);
        File green = jpeg(new File(sd, "Pictures/page2.jpg"), 300, 400, Color.GREEN);
        File scans = new File(sd, "Documents/Scans");
        // Scans/2024 lets the browser step into a subfolder and back; Other gives Documents two
        // folders. mkdirs returns false when a folder already exists, so this also checks that
        // they are new.
        assertTrue(new File(scans, "2024").mkdirs() && new File(sd, "Documents/Other").mkdirs());

        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<String> pages = new ArrayList<>();
        pages.add(red.getPath());
        pages.add(green.getPath());
        // The page paths in list order; "1/2" below shows the first page is current.
        ImageEditActivity.Companion.start(host, pages, scans.getPath(), false, new CallBackImage(0) { });
        ImageEditActivity edit = next(app, ImageEditActivity.class);
        // idleFor moves the main looper's clock ahead one second, so delayed tasks also run.
        idleFor(1);
        assertEquals("1/2", text(edit, R.id.tvNumberPager));

        // Filter panel: "apply to all pages", then Grey.
        edit.findViewById(R.id.filter).performClick();
        idle();
        // The filter panel takes the place of the option panel.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_filter).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_option).getVisibility());
        // Checked before a filter is picked, so Grey is set on both pages.
        edit.findViewById(R.id.applyCheckBox).performClick();
        RecyclerView filters = edit.findViewById(R.id.rcFilterView);
        // Position 3 may be off screen: scroll, then wait until its holder is bound.
        filters.scrollToPosition(3);
        waitFor(() -> filters.findViewHolderForAdapterPosition(3) != null);
        View grey = filters.findViewHolderForAdapterPosition(3).itemView;
        // Confirms by its label that position 3 is Grey.
        assertEquals(app.getString(R.string.filter_grey), ((TextView) grey.findViewById(R.id.tv_title)).getText().toString());
        grey.performClick();
        // Gives the filter one second of looper time to be applied.
        idleFor(1);
        edit.findViewById(R.id.bt_back_filter).performClick();
        idle();

        // Rename.
        edit.findViewById(R.id.btn_rename).performClick();
        idle();
        // Found by the tag it was shown with.
        DialogFragment rename = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("RenameScanFileDialog");
        ((EditText) rename.requireView().findViewById(R.id.edt_name)).setText("Receipts");
        rename.requireView().findViewById(R.id.tv_done).performClick();
        idle();
        assertEquals("Receipts", text(edit, R.id.titleImage));

        // Save: Documents, then the Scans folder in the browser.
        edit.findViewById(R.id.btnSave).performClick();
        StorageSaveActivity where = next(app, StorageSaveActivity.class);
        // The Documents button, found by its label.
        assertEquals(app.getString(R.string.documents), ((TextView) where.findViewById(R.id.bt_document).findViewById(R.id.txt_title)).getText().toString());
        where.findViewById(R.id.bt_document).performClick();
        SaveStorageDetailActivity detail = next(app, SaveStorageDetailActivity.class);
        RecyclerView folders = detail.findViewById(R.id.rv_file);
        // Two rows, Scans and Other; both must be bound before the loop reads their tags.
        waitFor(() -> folders.getAdapter().getItemCount() == 2 && folders.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Receipts", ((TextView) detail.findViewById(R.id.txt_file_name)).getText().toString());
        // Scans is found by its FileModel tag, so the order of the rows does not matter.
        for (int i = 0; i < 2; i++) {
            View row = folders.findViewHolderForAdapterPosition(i).itemView;
            if ("Scans".equals(((FileModel) row.getTag()).getFileName())) row.performClick();
        }
        RecyclerView crumbs = detail.findViewById(R.id.rv_directory);
        // Two crumbs: Documents and Scans. Scans holds one folder, 2024, at position 0.
        waitFor(() -> crumbs.getAdapter().getItemCount() == 2 && folders.findViewHolderForAdapterPosition(0) != null);
        // Into Scans/2024 and back: the save goes to Scans, the folder shown again.
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A third crumb for 2024.
        waitFor(() -> crumbs.getAdapter().getItemCount() == 3);
        // Back goes up one folder and leaves the screen open.
        detail.onBackPressed();
        idle();
        assertEquals(2, crumbs.getAdapter().getItemCount());
        detail.findViewById(R.id.bt_save).performClick();
        // The save may finish off the main thread; waits until the reader is started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), open.getComponent().getClassName());
        File pdf = new File(scans, "Receipts.pdf");
        // The saved file is Scans/Receipts.pdf: the chosen folder and the new name.
        assertEquals(pdf.getPath(), open.getData().getPath());
        // The folder screen closes after the save.
        assertTrue(detail.isFinishing());
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            PDFRenderer renderer = new PDFRenderer(document);
            // Grey of pure red is about 54, of pure green about 182 (0.213 R + 0.715 G + 0.072 B).
            assertGrey(54, renderer.renderImageWithDPI(0, 36).getRGB(148, 210));
            // The green page is second, so page order follows the list given to the editor.
            assertGrey(182, renderer.renderImageWithDPI(1, 36).getRGB(148, 210));
        }
        // The reader builds from the intent the save started.
        assertNotNull(Robolectric.buildActivity(PdfReaderActivity.class, open).setup().get());
    }

    /** No picture decodes: the editor still opens, with no pages. */
    @Test
    public void editorOpensWhenNoPictureDecodes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Named .jpg, but its bytes are plain text, so it does not decode.
        File notAPicture = new File(app.getCacheDir(), "page.jpg");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Wrapped in an ArrayList, the list type the editor's start takes.
        ImageEditActivity.Companion.start(host, new ArrayList<>(List.of(notAPicture.getPath())), app.getCacheDir().getPath(), false, new CallBackImage(0) { });
        ImageEditActivity edit = next(app, ImageEditActivity.class);
        idleFor(1);
        // No page in the pager.
        assertEquals(0, ((ViewPager2) edit.findViewById(R.id.vpImgCrop)).getAdapter().getItemCount());
    }

    @Test
    public void textResultIsEditedCopiedAndSharedAsText() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextResultActivity.Companion.start(host, "Invoice 42");
        TextResultActivity result = next(app, TextResultActivity.class);
        EditText field = result.findViewById(R.id.edtTextResult);
        assertEquals("Invoice 42", field.getText().toString());

        // The field is enabled only after Edit is tapped.
        result.findViewById(R.id.btEdit).performClick();
        assertTrue(field.isEnabled());
        field.append(", paid");
        result.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the edited text, not the starting text, on the clipboard.
        assertEquals("Invoice 42, paid", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.findViewById(R.id.btShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Shared as plain text in the EXTRA_TEXT extra.
        assertEquals("text/plain", share.getType());
        assertEquals("Invoice 42, paid", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File jpeg(File file, int width, int height, int colour) throws Exception {
        file.getParentFile().mkdirs();
        // A solid ARGB_8888 bitmap; JPEG at quality 95 is lossy, so colours come back near, not
        // exact.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static void assertGrey(int level, int argb) {
        // Unpacks the 8-bit red, green and blue of an ARGB int.
        int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        String got = r + "," + g + "," + b;
        // Grey means each pair of neighbouring channels within 12 and green within 25 of the
        // level: for 54, green from 30 to 78.
        assertTrue(got, Math.abs(r - g) < 12 && Math.abs(g - b) < 12 && Math.abs(g - level) < 25);
    }

    private static <T extends Activity> T next(Application app, Class<T> type) {
        // Removes the intent from the queue, so each call sees the next started screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume before the test reads views.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        // Moves the main looper's clock ahead, so tasks posted with a delay run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds, running main-looper tasks each round.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
