/*
 * Robolectric tests that launch screens directly with Robolectric.buildActivity and hand-built
 * intents or fragments, rather than through the app's own navigation. Each test first seeds the
 * data the screen reads, then checks the rows or text it shows and the intent, dialog or callback
 * that a tap produces. That data comes from files in the app's files directory, Room rows for
 * recent and favourite files, the static BaseFileManager.categoryList or the static
 * DocReaderActivity.listSlide. The rows helper waits for an adapter, then measures the list at
 * 1080×1920 so that RecyclerView creates child rows, and titles reads the tv_title of each
 * laid-out child. Tests that change static state restore it in a finally block.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.FavoriteFile;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.renvivel.alldocumentreaders.model.RecentFile;
import com.renvivel.alldocumentreaders.view.activity.CategoryDetailActivity;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.FavouriteActivity;
import com.renvivel.alldocumentreaders.view.activity.ImageActivity;
import com.renvivel.alldocumentreaders.view.activity.MoreToolsActivity;
import com.renvivel.alldocumentreaders.view.activity.RecentActivity;
import com.renvivel.alldocumentreaders.view.activity.SearchFileActivity;
import com.renvivel.alldocumentreaders.view.activity.SlideShowActivity;
import com.renvivel.alldocumentreaders.view.activity.scan.CropActivity;
import com.renvivel.alldocumentreaders.view.dialog.DenyPermissionDialog;
import com.renvivel.alldocumentreaders.view.dialog.IntroPermissionDialog;
import com.renvivel.alldocumentreaders.view.dialog.MoreDialog;
import com.renvivel.alldocumentreaders.view.fragment.ListFileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Screens that nothing in the app starts, each run
 * from its own start or intent: what it shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        // Only the all-files permission is granted, which the screens here check before listing
        // files.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The Room database outlives a test; start each one with no recent or favourite rows.
        for (RecentFile r : App.getInstance().getDatabase().recentDao().getRecentList()) {
            App.getInstance().getDatabase().recentDao().delete(r.getPath());
        }
        for (FavoriteFile f : App.getInstance().getDatabase().favoritetDao().getFavoritelists()) {
            App.getInstance().getDatabase().favoritetDao().delete(f.getPath());
        }
    }

    @Test
    public void recentActivityListsTheRecentFilesThatStillExist() throws Exception {
        // file() writes zero bytes, so these are plain files whose size is set by the second
        // argument.
        File report = file("report.pdf", 10);
        File notes = file("notes.txt", 20);
        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(report.getPath(), 1000L));
        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(notes.getPath(), 2000L));
        // This third recent path is never created, so the screen must leave it out and show only
        // two rows.
        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(app.getFilesDir() + "/gone.docx", 3000L));

        RecentActivity screen = Robolectric.buildActivity(RecentActivity.class).setup().get();
        RecyclerView rows = rows(screen, R.id.recycler_view);
        // notes.txt, with time 2000, is listed before report.pdf, with time 1000: the newest
        // first.
        assertEquals(List.of("notes.txt", "report.pdf"), titles(rows));
        assertEquals(View.GONE, screen.findViewById(R.id.ct_no_file).getVisibility());

        // Child 0 is notes.txt; the test only checks that some activity was started.
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("tapping a recent file opens it", opened);
    }

    @Test
    public void favouriteActivityListsFavouritesOrSaysThereAreNone() throws Exception {
        FavouriteActivity empty = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // With no favourite rows, the screen shows the no-file view once its load finishes.
        waitFor(() -> empty.findViewById(R.id.ct_no_file).getVisibility() == View.VISIBLE);

        File sheet = file("budget.xlsx", 30);
        // The row is added after the first screen was built; a new screen is built to read it.
        App.getInstance().getDatabase().favoritetDao().addFavorite(new FavoriteFile(sheet.getPath()));
        FavouriteActivity screen = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals(List.of("budget.xlsx"), titles(rows(screen, R.id.recycler_view)));
        assertEquals(View.GONE, screen.findViewById(R.id.ct_no_file).getVisibility());
    }

    @Test
    public void imageActivityShowsThePicture() throws Exception {
        File jpeg = new File(app.getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The screen takes the ItemFile under the extra key "file".
        Intent intent = new Intent(app, ImageActivity.class).putExtra("file", new ItemFile(jpeg.getPath()));
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        assertEquals("photo.jpg", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        ImageView preview = screen.findViewById(R.id.iv_preview);
        // The picture is decoded asynchronously, so the test waits for the drawable.
        waitFor(() -> preview.getDrawable() != null);

        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void categoryDetailListsSortsAndShowsFileInfo() throws Exception {
        // This category goes to the screen as the "data" extra; the app's own loaded category gets
        // the same files.
        Category category = new Category("Word", ".doc");
        Category loaded = FileManager.getInstance(app).getCategoryList().get(3); // the Word category as the app loads it
        // Emptied so the app's Word category holds only the three files added below.
        loaded.clearData();
        // Sizes of 300, 100 and 200 bytes, added in the order b, a, c.
        for (String[] f : new String[][]{{"b-big.docx", "300"}, {"a-small.docx", "100"}, {"c-mid.docx", "200"}}) {
            ItemFile item = new ItemFile(file(f[0], Integer.parseInt(f[1])).getPath());
            category.addFile(item);
            loaded.addFile(item);
        }
        Intent intent = new Intent(app, CategoryDetailActivity.class).putExtra("data", category);
        ActivityController<CategoryDetailActivity> controller = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup();
        CategoryDetailActivity screen = controller.get();
        assertEquals("Word", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the list is set up 500 ms later
        RecyclerView rows = rows(screen, R.id.recycler_view);
        // The unsorted list keeps the insertion order.
        assertEquals(List.of("b-big.docx", "a-small.docx", "c-mid.docx"), titles(rows));

        // Sort popup: three options; "Order by size" puts the smallest first.
        screen.findViewById(R.id.iv_sort_az).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView options = (RecyclerView) popup.getContentView();
        // The popup's list is not attached to a window, so it is laid out by hand before its
        // children can be clicked.
        layout(options);
        assertEquals(3, options.getAdapter().getItemCount());
        // Option 2 orders by size ascending: 100, 200, 300 gives a, c, b.
        options.getChildAt(2).performClick();
        assertEquals(List.of("a-small.docx", "c-mid.docx", "b-big.docx"), titles(rows(screen, R.id.recycler_view)));

        // Row menu → Information: the info dialog shows the file's name.
        rows.getChildAt(0).findViewById(R.id.threeDot).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("a-small.docx", ((TextView) menu.findViewById(R.id.fileName)).getText().toString());
        menu.findViewById(R.id.tvInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment info = null;
        // The loop keeps the last DialogFragment in the manager.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) info = (DialogFragment) f;
        }
        assertNotNull("the info dialog is shown", info);
        assertEquals("a-small.docx", ((TextView) info.getDialog().findViewById(R.id.txtNameFile)).getText().toString());

        // Search icon: the search screen opens on this category and lists its files matching what is typed.
        screen.findViewById(R.id.iv_search).performClick();
        // The search screen is started with an intent, which is replayed here to build it.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchFileActivity.class.getName(), search.getComponent().getClassName());
        SearchFileActivity searchScreen = Robolectric.buildActivity(SearchFileActivity.class, search).setup().get();
        ((EditText) searchScreen.findViewById(R.id.input_search)).setText("mid");
        // Typing "mid" narrows the category's three files to the one whose name contains it.
        assertEquals(List.of("c-mid.docx"), titles(rows(searchScreen, R.id.recycle_view)));

        // A rotation recreates the screen; the info dialog, still open and without its file then, closes.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));

        // A sort chosen before the list is set up is applied once it is: "Order by file name".
        CategoryDetailActivity early = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        early.findViewById(R.id.iv_sort_az).performClick();
        RecyclerView earlyOptions = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        layout(earlyOptions);
        // Option 0 orders by file name: a, b, c.
        earlyOptions.getChildAt(0).performClick();
        // Moves the clock past the 500 ms delay so the list is built and the chosen sort applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("a-small.docx", "b-big.docx", "c-mid.docx"), titles(rows(early, R.id.recycler_view)));
    }

    @Test
    public void slideShowShowsTheTappedSlide() throws Exception {
        // listSlide is a static list that SlideShowActivity reads, so it is filled here and
        // emptied afterwards.
        DocReaderActivity.listSlide.clear();
        for (int i = 0; i < 2; i++) {
            Bitmap slide = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
            DocReaderActivity.listSlide.add(new MySlide(slide));
        }
        try {
            SlideShowActivity screen = Robolectric.buildActivity(SlideShowActivity.class).setup().get();
            RecyclerView thumbs = rows(screen, R.id.rv_slide);
            assertEquals(2, thumbs.getAdapter().getItemCount());
            // Tapping thumbnail 0 marks that slide selected and puts it in the preview.
            thumbs.getChildAt(0).performClick();
            assertTrue(DocReaderActivity.listSlide.get(0).isSelected());
            ImageView preview = screen.findViewById(R.id.iv_preview);
            waitFor(() -> preview.getDrawable() != null);
        } finally {
            // Cleared even on failure so other tests start with an empty static list.
            DocReaderActivity.listSlide.clear();
        }
    }

    @Test
    public void listFileFragmentListsItsCategoryOrSaysThereAreNone() throws Exception {
        // The static category list is swapped out for the test and put back in finally.
        List<Category> saved = BaseFileManager.categoryList;
        try {
            Category pdfs = new Category("PDF", ".pdf");
            pdfs.addFile(new ItemFile(file("guide.pdf", 50).getPath()));
            // Position 0 is a PDF category with one file and position 1 an empty TXT category;
            // newInstance picks a category by this position.
            BaseFileManager.categoryList = new ArrayList<>(List.of(pdfs, new Category("TXT", ".txt")));
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ListFileFragment.newInstance(0), "pdf")
                    .add(android.R.id.content, ListFileFragment.newInstance(1), "txt").commitNow();
            View pdfView = host.getSupportFragmentManager().findFragmentByTag("pdf").requireView();
            assertEquals(List.of("guide.pdf"), titles(pdfView.findViewById(R.id.rc_file)));
            assertEquals(View.GONE, pdfView.findViewById(R.id.ct_no_file).getVisibility());
            View txtView = host.getSupportFragmentManager().findFragmentByTag("txt").requireView();
            // The empty TXT category shows the no-file view.
            assertEquals(View.VISIBLE, txtView.findViewById(R.id.ct_no_file).getVisibility());
        } finally {
            BaseFileManager.categoryList = saved;
            ReflectionHelpers.setStaticField(FileManager.class, "INSTANCE", null); // made on that list; the next one rebuilds the categories
        }
    }

    @Test
    public void permissionDialogsExplainAndOpenSettings() {
        // The "file" type selects the storage wording and the all-files settings action checked
        // below.
        Intent deny = new Intent(app, DenyPermissionDialog.class).putExtra("type", "file");
        DenyPermissionDialog denied = Robolectric.buildActivity(DenyPermissionDialog.class, deny).setup().get();
        assertEquals(app.getString(R.string.waring_message), ((TextView) denied.findViewById(R.id.content)).getText().toString());
        denied.findViewById(R.id.bt_setting).performClick();
        // Settings opens on the all-files access screen for the app.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(app).getNextStartedActivity().getAction());
        denied.findViewById(R.id.bt_cancel).performClick();
        assertTrue(denied.isFinishing());

        IntroPermissionDialog intro = Robolectric.buildActivity(IntroPermissionDialog.class).setup().get();
        assertEquals(app.getString(R.string.rest_intro_permission_title), ((TextView) intro.findViewById(R.id.title)).getText().toString());
        intro.findViewById(R.id.bt_grant).performClick();
        // Grant closes the intro screen.
        assertTrue(intro.isFinishing());
    }

    /** The crop screen: after a rotation, Save hands the pages back, in order, to the caller's list. */
    @Test
    public void cropScreenHandsItsPagesBackOnSave() {
        Bitmap tall = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        Bitmap wide = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        ArrayList<Bitmap> pages = new ArrayList<>(List.of(tall, wide));
        // A one-slot array lets the callback lambda store what the crop screen hands back.
        Object[] handedBack = new Object[1];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CropActivity.start(host, 0, pages, (key, data) -> handedBack[0] = data);
        // CropActivity.start only records the intent on the host; it is replayed here to build the
        // screen.
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The screen is recreated, as on a rotation, before Save.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        controller.get().findViewById(R.id.save).performClick();
        // The callback gets the same bitmaps in the same order, and the caller's list still holds
        // them.
        assertEquals(List.of(tall, wide), handedBack[0]);
        assertEquals(List.of(tall, wide), pages);
        assertTrue(controller.get().isFinishing());
    }

    /** The More sheet: a rotation recreates it without its options, and it closes. */
    @Test
    public void moreSheetRecreatedWithoutItsOptionsCloses() {
        ActivityController<MoreToolsActivity> host = Robolectric.buildActivity(MoreToolsActivity.class).setup();
        MoreDialog more = new MoreDialog();
        // The sheet is shown with an empty option list set directly on it.
        more.setListOption(new ArrayList<>());
        more.show(host.get().getSupportFragmentManager(), "more");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(more.getDialog().isShowing());
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the recreate, the fragment is no longer in the manager under its tag.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("more"));
    }

    // ---- helpers ----

    private File file(String name, int size) throws Exception {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes size zero bytes, so the file's length equals size; the content is not a real
            // document.
            out.write(new byte[size]);
        }
        return f;
    }

    /** Waits for the screen's background load to fill the list, then lays the rows out. */
    private static RecyclerView rows(Activity screen, int id) throws Exception {
        // The adapter is set after the screen's background load, so its presence is the signal
        // that the list is filled.
        RecyclerView rv = screen.findViewById(id);
        waitFor(() -> rv.getAdapter() != null);
        layout(rv);
        return rv;
    }

    private static void layout(View v) {
        // An exact 1080×1920 pass lets RecyclerView create children without a window; only rows
        // that fit in that height exist.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static List<String> titles(RecyclerView rv) {
        layout(rv);
        List<String> out = new ArrayList<>();
        // Reads laid-out children only, so rows below 1920 px would not appear.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_title);
            // Children without a tv_title are skipped.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 50 ms real sleep; idle runs only tasks already due, so work delayed
        // on the clock needs idleFor, as in the category test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
