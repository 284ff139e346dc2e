/*
 * Robolectric tests, run with native graphics, that drive the PDF reader, its screenshot crop and
 * the page pictures screen the way a user would. Each screen is built from the intent the previous
 * one started, taken from the application's shadow, so the tests follow the app's own navigation.
 * setUp writes a three-page PDF with a red rectangle on each page, and countRed later proves that
 * a page was really drawn in a view, a screenshot or a page picture. Rendering and loading run off
 * the main thread, so waitFor polls a condition and runs the main looper between polls until the
 * screen settles.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.renvivel.alldocumentreaders.db.RoomDatabase;
import com.renvivel.alldocumentreaders.manager.ViewFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.ItemImage;
import com.renvivel.alldocumentreaders.view.activity.CropImageActivity;
import com.renvivel.alldocumentreaders.view.activity.PDFtoJPGActivity;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;
import com.renvivel.alldocumentreaders.view.adapter.PDFtoJPGAdapter;
import com.renvivel.alldocumentreaders.view.dialog.PasswordDialog;

import github.nisrulz.screenshott.ScreenShott;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The PDF reader, its screenshot crop, and the PDF page pictures screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderTest {
    /**
     * The test application; its shadow records every started activity, which nextOf and
     * nextStarted consume in order.
     */
    private Application app;
    /**
     * Three pages of 200 by 280 points; openReader's checks of three pages and the title
     * "report.pdf" depend on this file.
     */
    private File pdf;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Adds an external storage folder before any file is written under external storage.
        ShadowEnvironment.addExternalDir("emulated");
        // FileProvider keeps its roots per JVM; each test has its own shared-storage folder.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Granted before any screen reads storage, so no screen stops to ask for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // No password, so the reader and the pictures screen open it without the password dialog.
        pdf = writePdf(new File(Environment.getExternalStorageDirectory(), "Download/report.pdf"), 3, null);
    }

    /** A PDF read from a list and from other apps; starred; shared. */
    @Test
    public void pdfOpensFromAListAndFromOtherAppsIsStarredAndShared() throws Exception {
        // ViewFileManager chooses the screen for the file; nextOf passes over any other screen
        // started on the way to the reader.
        ViewFileManager.viewFile(host(), new ItemFile(pdf.getPath()));
        PdfReaderActivity reader = openReader(nextOf(PdfReaderActivity.class));

        // The star stores the file path in the Room favourites table, and hasData looks it up by
        // that path.
        reader.findViewById(R.id.iv_favorite).performClick();
        assertTrue(RoomDatabase.getDatabase(app).favoritetDao().hasData(pdf.getPath()));

        // The share item opens a chooser that wraps an ACTION_SEND intent.
        menu(reader, R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must open to a file of exactly the PDF's byte length, so it points at
        // this PDF.
        assertEquals(pdf.length(), app.getContentResolver().openFileDescriptor(shared, "r").getStatSize());

        // Another app: a file path, then a content Uri of the app's own provider.
        Uri content = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", pdf);
        // Three forms of the same file: a Uri built from the File, a hand-built "file:" Uri, and a
        // content Uri; each must reach the reader through SplashActivity.
        for (Uri data : new Uri[]{Uri.fromFile(pdf), Uri.parse("file:" + pdf.getPath()), content}) {
            Intent view = new Intent(Intent.ACTION_VIEW).setClass(app, SplashActivity.class)
                    .setDataAndType(data, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setup runs create, start and resume, and idle then runs the work the splash screen
            // posts, which starts the reader.
            Robolectric.buildActivity(SplashActivity.class, view).setup();
            idle();
            openReader(nextOf(PdfReaderActivity.class));
        }
        // Opened by a content Uri alone, the PDF is shared by that Uri.
        PdfReaderActivity.start(host(), content);
        // This reader got no file path, only the content Uri.
        menu(openReader(nextOf(PdfReaderActivity.class)), R.id.nav_share);
        // The stream extra is the very Uri the reader was started with.
        assertEquals(content, nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The menu's screenshot of the page view is cropped and saved as a PNG. */
    @Test
    public void screenshotOfThePageIsCroppedAndSaved() throws Exception {
        // Started with both the path and a file Uri.
        PdfReaderActivity.start(host(), pdf.getPath(), Uri.fromFile(pdf));
        PdfReaderActivity reader = openReader(nextOf(PdfReaderActivity.class));
        View frame = reader.findViewById(R.id.ll_frame);
        // Read after openReader has shown the activity, so the frame has its laid-out width; the
        // PNG's width is checked against it.
        int frameWidth = frame.getWidth();
        // Polls until the page is drawn: the frame's screenshot contains red pixels.
        waitFor(() -> countRed(ScreenShott.getInstance().takeScreenShotOfView(frame)) > 0); // the page is drawn

        // The screenshot item starts CropImageActivity, found with nextOf.
        menu(reader, R.id.nav_screen);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, nextOf(CropImageActivity.class)).setup().get();
        crop.findViewById(R.id.iv_save).performClick();
        assertTrue(crop.isFinishing());

        // Exactly one snapshot is expected in the snapshot folder under Const.BASE_PATH.
        File[] snaps = new File(Const.BASE_PATH, "alldoc_snapshot").listFiles();
        assertEquals(1, snaps.length);
        assertTrue(snaps[0].getName().matches("snap\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(snaps[0].getPath());
        // 80% of the frame, within 1 pixel for rounding: a 1000 px wide frame gives a PNG 799 to
        // 801 px wide.
        assertEquals(Math.round(frameWidth * 0.8f), png.getWidth(), 1); // the crop's first rectangle
        assertTrue("the page's red square is in the picture", countRed(png) > 0);
    }

    /** The page pictures screen shows every page; a tapped page goes back with its number. */
    @Test
    public void pagePicturesShowEveryPageAndATapGoesBackWithItsNumber() throws Exception {
        // A PDF with no password, so the pages load with no dialog.
        PDFtoJPGActivity screen = openPictures(pdf);
        List<Integer> pages = new ArrayList<>();
        // Registered before the tap so the broadcast is caught; -1 would show that the extra is
        // missing.
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pages.add(intent.getIntExtra("page_number", -1));
            }
        }, new IntentFilter("ACTION_BACK_TO"));

        RecyclerView grid = screen.findViewById(R.id.rc_pdftojpg);
        // A holder at position 1 means the adapter exists and at least two rows are bound.
        waitFor(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(1) != null);
        // pictures counts page rows only, so any other row in the grid is left out.
        assertEquals(3, pictures(grid).size());
        ImageView thumbnail = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img);
        // Waits until Glide has set and laid out the first thumbnail before the page bitmaps are
        // checked.
        waitFor(() -> thumbnail.getDrawable() != null && thumbnail.getHeight() > 0); // Glide shows the page
        for (ItemImage page : pictures(grid)) {
            // 200 points × 2 = 400 px.
            assertEquals(2 * 200, page.getBitmap().getWidth()); // twice the page's 200 points
            assertTrue(countRed(page.getBitmap()) > 0);
        }
        // The header shows the file name.
        assertEquals("report.pdf", ((TextView) screen.findViewById(R.id.tv_total_image_select)).getText().toString());

        // Position 1 is the second page, which the broadcast reports as 2: page numbers count from
        // one.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Exactly one broadcast, with page 2.
        assertEquals(List.of(2), pages);
        assertTrue(screen.isFinishing());
    }

    /** A protected PDF asks for its password; a wrong one asks again, the right one shows the pages. */
    @Test
    public void protectedPdfAsksForItsPasswordAgainUntilItIsRight() throws Exception {
        // Two pages, user password "secret"; writePdf gives the owner a different password.
        File locked = writePdf(new File(Environment.getExternalStorageDirectory(), "Download/locked.pdf"), 2, "secret");
        PDFtoJPGActivity screen = openPictures(locked);
        PasswordDialog dialog = waitForDialog(screen);

        // type submits the text and runs the main looper, so the toast and the dialog state can be
        // checked right away.
        type(dialog, "wrong");
        assertEquals(app.getString(R.string.pass_incorrect), ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the dialog on screen.
        assertTrue(dialog.isAdded());

        type(dialog, "secret");
        RecyclerView grid = screen.findViewById(R.id.rc_pdftojpg);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3); // 2 pages + ad
        // pictures keeps page rows only: 2 of the 3 items.
        assertEquals(2, pictures(grid).size());
        // The right password removes the dialog.
        assertFalse(dialog.isAdded());
    }

    /** Cancel on the password dialog closes the page pictures screen. */
    @Test
    public void cancellingThePasswordClosesThePagePictures() throws Exception {
        // One page is enough; only the cancel path is tested here.
        File locked = writePdf(new File(Environment.getExternalStorageDirectory(), "Download/locked.pdf"), 1, "secret");
        PDFtoJPGActivity screen = openPictures(locked);
        // The dialog appears after the file is read off the main thread, so waitForDialog polls
        // for it.
        waitForDialog(screen).getView().findViewById(R.id.passwordCancel).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    // ---- helpers ----

    private static File writePdf(File file, int pages, String password) throws Exception {
        // Creates the Download folder if needed.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                // 200 by 280 points.
                PDPage page = new PDPage(new PDRectangle(200, 280));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // RGB (1, 0, 0) is pure red: the colour countRed looks for.
                    content.setNonStrokingColor(1f, 0f, 0f);
                    // Centred: 50 + 100 + 50 = 200 across and 70 + 140 + 70 = 280 up, so the
                    // middle half of each side is red.
                    content.addRect(50, 70, 100, 140);
                    content.fill();
                }
            }
            // With null the file is saved unencrypted.
            if (password != null) {
                // The owner password is "owner-" plus the user password, so the two differ and
                // opening the file needs the user password.
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner-" + password, password, new AccessPermission());
                // 128-bit encryption key.
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            // Saved inside try-with-resources, so the document is closed afterwards.
            document.save(file);
        }
        return file;
    }

    /** Builds the reader from its start intent and waits for its pages: name as title, page count. */
    private PdfReaderActivity openReader(Intent intent) throws Exception {
        // visible() attaches the window, so views are laid out and get sizes: the frame width and
        // page drawing depend on it.
        PdfReaderActivity reader = Robolectric.buildActivity(PdfReaderActivity.class, intent).setup().visible().get();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        // Three pages: setUp's PDF, the only file opened in the reader here.
        waitFor(() -> pdfView.getPageCount() == 3);
        assertEquals("report.pdf", ((TextView) reader.findViewById(R.id.tv_title)).getText().toString());
        return reader;
    }

    private PDFtoJPGActivity openPictures(File file) {
        // start records the intent on the application's shadow; nextOf takes it from there.
        PDFtoJPGActivity.start(host(), new ItemFile(file.getPath()));
        return Robolectric.buildActivity(PDFtoJPGActivity.class, nextOf(PDFtoJPGActivity.class)).setup().get();
    }

    /** The screen the user starts from (a list, or the reader). */
    private static FragmentActivity host() {
        // A plain FragmentActivity serves only as the context that starts the next screen.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static List<ItemImage> pictures(RecyclerView grid) {
        List<ItemImage> pages = new ArrayList<>();
        // Rows that are not bound have no holder: null fails instanceof and is skipped.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            // The page row's tag holds its ItemImage with the page bitmap.
            if (holder instanceof PDFtoJPGAdapter.PDFtoJPGViewHolder) pages.add((ItemImage) holder.itemView.getTag());
        }
        return pages;
    }

    private static PasswordDialog waitForDialog(FragmentActivity screen) throws Exception {
        // Polls, since the dialog is shown only after the file fails to open without a password.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PasswordDialog));
        // Returns the first PasswordDialog among the fragments.
        return (PasswordDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PasswordDialog).findFirst().get();
    }

    private static void type(PasswordDialog dialog, String password) {
        // The field and buttons are found in the dialog's view, so the dialog must be added.
        EditText field = dialog.getView().findViewById(R.id.passwordText);
        field.setText(password);
        dialog.getView().findViewById(R.id.passwordSubmit).performClick();
        // Runs the work the submit posts: a toast, or loading the pages.
        idle();
    }

    private static void menu(Activity reader, int item) {
        // The more button shows the popup menu, which ShadowPopupMenu returns as the latest.
        reader.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // nav_screen is on the reader's menu, so this is the reader's popup.
        assertNotNull(popup.getMenu().findItem(R.id.nav_screen));
        // Calls the item listener directly instead of clicking the item in the popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static int countRed(Bitmap bitmap) {
        int red = 0;
        // Samples every fourth pixel in both directions, so the count is about 1/16 of the red
        // pixels.
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                int c = bitmap.getPixel(x, y);
                // Red above 200 with green and blue below 60 tolerates blending at edges and
                // scaling.
                if (Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60) red++;
            }
        }
        return red;
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent, so each call returns the next one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The next started activity of that class (other screens started on the way are passed over). */
    private Intent nextOf(Class<? extends Activity> type) {
        // Intents of other classes are consumed and dropped until one matches.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds; each round runs main-looper tasks that
        // background work has posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails if the condition is still false after the last round.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
