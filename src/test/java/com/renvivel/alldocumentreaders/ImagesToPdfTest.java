/*
 * Robolectric tests with native graphics walk the images-to-PDF tool as a user would. JPEGs are
 * written into external Pictures, picked in the picker grid and sent to the convert screen, whose
 * Create is run while the main looper is advanced through the progress dialog and the countdown.
 * Each started activity is taken from the application shadow by next() and built from its intent,
 * so the screens are driven one after another. The first test loads the resulting PDF with PDFBox
 * and renders its pages to check pixel colours. The other two check that a picture deleted before
 * Create, or Back during the countdown, ends without starting the reader.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.view.activity.ActivityConvertImage;
import com.renvivel.alldocumentreaders.view.activity.MoreToolsActivity;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.PickPhotoActivity;
import com.renvivel.alldocumentreaders.view.dialog.GenerateProcessDialog;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Images to PDF, as a user goes: More tools, pick three pictures, remove one, create, open the PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesToPdfTest {

    @Test
    public void pickedImagesLessTheRemovedOneBecomeThePagesOfThePdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so the picker can read Pictures and the
        // tool can write the PDF.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // Modified times are set relative to now, a few seconds apart, to fix the picker's order.
        long now = System.currentTimeMillis();
        // Oldest first: the picker lists the newest first, so the grid shows green, blue, red.
        // The red picture is a camera one stored on its side: top half red, bottom half blue,
        // with EXIF "rotate 90", so upright it is blue on the left and red on the right.
        pictures.mkdirs();
        // Landscape 400x300, blue; the clip on the next lines paints only the top 150 rows red.
        Bitmap sideways = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        sideways.eraseColor(Color.BLUE);
        Canvas top = new Canvas(sideways);
        top.clipRect(0, 0, 400, 150);
        top.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "red.jpg"))) {
            sideways.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(new File(pictures, "red.jpg").getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // Writes the EXIF tag into the JPEG file on disk.
        exif.saveAttributes();
        new File(pictures, "red.jpg").setLastModified(now - 30_000);
        // Blue is portrait, 300x500.
        jpeg(new File(pictures, "blue.jpg"), 300, 500, Color.BLUE, now - 20_000);
        jpeg(new File(pictures, "green.jpg"), 200, 200, Color.GREEN, now - 10_000);

        MoreToolsActivity moreTools = Robolectric.buildActivity(MoreToolsActivity.class).setup().get();
        moreTools.findViewById(R.id.ctl_image2pdf).performClick();
        // The More tools tile starts the picker; next() checks its class and builds it from that
        // intent.
        PickPhotoActivity picker = next(app, PickPhotoActivity.class);
        RecyclerView grid = picker.findViewById(R.id.recycle_view);
        // Waits until all three pictures are in the adapter and the third has a laid-out view.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(2) != null);
        for (int position : new int[]{2, 1, 0}) { // red, blue, then green
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
        // The Import label counts the selection: three picks give "(3)".
        assertEquals(app.getString(R.string.Import) + "(3)", ((TextView) picker.findViewById(R.id.tv_import)).getText().toString());
        picker.findViewById(R.id.ll_create).performClick();

        ActivityConvertImage convert = next(app, ActivityConvertImage.class);
        RecyclerView pages = convert.findViewById(R.id.recycleView);
        waitFor(() -> pages.findViewHolderForAdapterPosition(3) != null); // 3 images + "add pages"
        // Position 2 is green, the third picture picked; its remove button is tapped.
        View removeGreen = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnRemove);
        removeGreen.performClick();
        removeGreen.performClick(); // a quick second tap on the row being removed removes nothing more
        idle();
        // Three items left: red, blue and the "add pages" item.
        assertEquals(3, pages.getAdapter().getItemCount());
        convert.findViewById(R.id.ll_create).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // CreatePdfDialog's progress

        next(app, GenerateProcessDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // countdown, then the rewarded ad
        // The reader is started from a background result, so the main looper is polled until an
        // intent appears.
        waitFor(() -> peekNext(app) != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), open.getComponent().getClassName());
        // Opening the PDF also finishes the picker.
        assertTrue(picker.isFinishing());
        // The k_update_list broadcast is sent once the PDF exists.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "k_update_list".equals(i.getAction())));

        File pdf = new File(open.getData().getPath());
        // The name is Image_to_PDF_ followed by eight digits, an underscore and six digits.
        assertTrue(pdf.getName().matches("Image_to_PDF_\\d{8}_\\d{6}\\.pdf"));
        try (PDDocument document = PDDocument.load(pdf)) {
            // Two pages: the red picture and the blue one; green was removed.
            assertEquals(2, document.getNumberOfPages());
            PDFRenderer renderer = new PDFRenderer(document);
            // 36 dpi is half of PDF's 72 points per inch, so each pixel covers two points.
            BufferedImage upright = renderer.renderImageWithDPI(0, 36); // 297 x 421 px
            // Right of centre on page 1 is red, as it should be once the picture is turned
            // upright.
            assertColour(Color.RED, upright.getRGB(220, 210));
            assertColour(Color.BLUE, upright.getRGB(75, 30)); // upright, the picture is taller than wide
            // The centre of page 2 is the plain blue picture.
            assertColour(Color.BLUE, renderer.renderImageWithDPI(1, 36).getRGB(148, 210));
        }
        // The reader must build from the same intent the tool started.
        assertNotNull(Robolectric.buildActivity(PdfReaderActivity.class, open).setup().get());
    }

    /** A picture gone before Create: the error is shown and no PDF is opened. */
    @Test
    public void aPictureGoneBeforeCreateGivesTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File red = new File(Environment.getExternalStorageDirectory(), "Pictures/red.jpg");
        ActivityConvertImage convert = convertScreenWithOnePicture(app, red);
        // The file is deleted after it was picked, so Create finds it missing.
        assertTrue(red.delete());
        convert.findViewById(R.id.ll_create).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        next(app, GenerateProcessDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The error is shown as a toast, which may come from a background task, so it is polled.
        waitFor(() -> "Convert Image to Pdf error".equals(ShadowToast.getTextOfLatestToast()));
        // peekNext leaves the queue as it is; null means nothing was started.
        assertNull(peekNext(app));
    }

    /** Back during the countdown before the ad: the convert screen closes and no PDF is made. */
    @Test
    public void backDuringTheCountdownMakesNoPdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityConvertImage convert = convertScreenWithOnePicture(app, new File(Environment.getExternalStorageDirectory(), "Pictures/red.jpg"));
        convert.findViewById(R.id.ll_create).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        GenerateProcessDialog countdown = next(app, GenerateProcessDialog.class);
        // Two seconds in, the countdown is still running when Back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Back finishes both the countdown and the convert screen under it.
        countdown.onBackPressed();
        assertTrue(countdown.isFinishing());
        assertTrue(convert.isFinishing());
        // Runs well past the countdown and gives any worker time, so a late PDF or reader start
        // would show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(500);
        idle();
        assertNull(peekNext(app));
    }

    /** A red picture written to file, picked alone in the picker, and Create: the convert screen. */
    private static ActivityConvertImage convertScreenWithOnePicture(Application app, File file) throws Exception {
        // One red 400x300 picture, modified now, so it is the newest and sits at grid position 0.
        jpeg(file, 400, 300, Color.RED, System.currentTimeMillis());
        PickPhotoActivity picker = Robolectric.buildActivity(PickPhotoActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycle_view);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        picker.findViewById(R.id.ll_create).performClick();
        return next(app, ActivityConvertImage.class);
    }

    private static void jpeg(File file, int width, int height, int colour, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The modified time sets where the picker shows the file; newer is listed first.
        file.setLastModified(modified);
    }

    /** The page's centre pixel is the picture's colour (JPEG leaves a little off). */
    private static void assertColour(int expected, int argb) {
        // Channels are unpacked from the ARGB int; each must be within 40 of the expected colour,
        // since JPEG shifts colours a little.
        int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        String got = r + "," + g + "," + b;
        assertTrue(got, Math.abs(r - Color.red(expected)) < 40 && Math.abs(g - Color.green(expected)) < 40
                && Math.abs(b - Color.blue(expected)) < 40);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Application app, Class<T> type) {
        // getNextStartedActivity removes the intent, so each call moves on to the next started
        // screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent peekNext(Application app) {
        // Unlike next(), it does not remove the intent.
        return shadowOf(app).peekNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background tasks post their results to it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 50 ms sleep and an idle, about 10 seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
