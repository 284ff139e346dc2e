/*
 * Robolectric tests drive the home screen and the screens it opens, the way a user taps through
 * them. setUp builds an external storage folder and links "sdcard" in the working folder to it. It
 * also registers an in-memory MediaStore provider and empties the FileManager instance,
 * FileProvider's root cache and the Room tables, so each test starts from nothing. Each test
 * writes its documents with doc(), which creates the file and its MediaStore row, then usually
 * opens home() and waits for the category lists to fill. The helpers lay out the view tree before
 * reading RecyclerView rows, drain started intents from the application shadow, and idle the main
 * looper, polling with waitFor where the work runs on worker threads.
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
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.view.activity.DetailListFileActivity;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.MainActivity;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.SearchFileActivity;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;
import com.renvivel.alldocumentreaders.view.dialog.DefaultAppDialog;
import com.renvivel.alldocumentreaders.view.dialog.PermissionStorageDialog;
import com.skydoves.powermenu.PowerMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The home screen's jobs, one test each, from the home screen, on documents
 * written into the device's shared storage with the MediaStore rows that DocumentUtil reads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /** DocumentUtil builds "sdcard/" + RELATIVE_PATH + DISPLAY_NAME, relative to the process's folder
     *  (the device's root, where sdcard links to shared storage); here a link in the working folder. */
    private static final Path SDCARD = Paths.get("sdcard");
    private Application app;
    /**
     * The Documents folder inside external storage; doc() writes here, and the rename and delete
     * checks look here.
     */
    private File documents;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers an external directory with the shadow environment before
        // getExternalStorageDirectory is read a few lines below.
        ShadowEnvironment.addExternalDir("emulated");
        // Grants the permission outright; the permission test instead drives access through the
        // app-op in allFilesAccess.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Stores "en" under SHARE_LANGUAGE; every label the tests assert is English text such as
        // "Files" and "PDF Files".
        app.getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE).edit().putString("SHARE_LANGUAGE", "en").commit();
        File storage = Environment.getExternalStorageDirectory();
        documents = new File(storage, "Documents");
        // mkdirs returns false when the folder already exists, so an existing directory is
        // accepted too.
        assertTrue(documents.mkdirs() || documents.isDirectory());
        // createSymbolicLink fails if the path already exists, so any link left from an earlier
        // test is removed first.
        Files.deleteIfExists(SDCARD);
        Files.createSymbolicLink(SDCARD, storage.toPath().toAbsolutePath());
        // Routes content resolver calls for MediaStore URIs to the in-memory table below; each
        // test gets a new provider and so an empty table.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Nulls the cached FileManager so no category list loaded in an earlier test is reused.
        ReflectionHelpers.setStaticField(FileManager.class, "INSTANCE", null);
        // FileProvider keeps its roots per JVM; each test has its own shared-storage folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Favourites and recents live in these tables and are checked with hasData, so they must
        // start empty.
        App.getInstance().getDatabase().clearAllTables();
    }

    @After
    public void tearDown() throws Exception {
        // Deletes only the link, not the storage folder it points to.
        Files.deleteIfExists(SDCARD);
    }

    /** The home grid counts the documents by type; the list switch shows all eight categories. */
    @Test
    public void listsDocumentsByTypeWithCounts() throws Exception {
        // The third argument orders the documents in time: a higher value is newer, one minute per
        // step in the modified time.
        doc("Report.pdf", 10, 1);
        doc("Manual.pdf", 10, 2);
        doc("Slides.pptx", 10, 3);
        doc("Plan.docx", 10, 4);
        doc("Budget.xlsx", 10, 5);
        doc("Notes.txt", 10, 6);
        doc("photo.png", 10, 7);   // not a document
        doc("Empty.pdf", 0, 8);    // empty: left out
        MainActivity home = home();

        // A LinkedHashMap keeps the adapter's order, so toString lists the tiles as the grid shows
        // them.
        Map<String, String> tiles = new LinkedHashMap<>();
        for (View tile : rows(home.findViewById(R.id.recycle_view))) {
            tiles.put(text(tile, R.id.txt_title), text(tile, R.id.txt_file_title));
        }
        // All is 6: two PDFs plus one each of pptx, docx, xlsx and txt. The png is not a document,
        // and the 0-byte Empty.pdf is left out.
        assertEquals("{All=6 Files, PDF=2 Files, PPT=1 Files, Word=1 Files, Excel=1 Files, TXT=1 Files}", tiles.toString());

        // The switch redraws the same RecyclerView with list rows, whose ids (tv_title,
        // tv_file_count) differ from the grid tiles'; idle lets the new rows bind.
        home.findViewById(R.id.btn_linear).performClick();
        idle();
        Map<String, String> rows = new LinkedHashMap<>();
        for (View row : rows(home.findViewById(R.id.recycle_view))) {
            rows.put(text(row, R.id.tv_title), text(row, R.id.tv_file_count));
        }
        // The list adds Recent and Favourite, both 0 because nothing has been opened or starred
        // yet.
        assertEquals("{All Files=6 files, PDF Files=2 files, PPT Files=1 files, Word Files=1 files, Excel Files=1 files,"
                + " TXT Files=1 files, Recent Files=0 files, Favourite Files=0 files}", rows.toString());
    }

    /** Without all-files access the gate shows; Grant goes to the system page and the list loads; Deny closes the app. */
    @Test
    public void storagePermissionGrantLoadsTheListDenyCloses() throws Exception {
        doc("Report.pdf", 10, 1);
        // MODE_ERRORED denies the all-files app-op, so the gate dialog shows on start.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        // Built directly rather than with home(), which would time out waiting for documents that
        // cannot load before access is granted.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        PermissionStorageDialog gate = (PermissionStorageDialog) home.getSupportFragmentManager().findFragmentByTag("PermissionStorageDialog");
        assertTrue(gate.isVisible());
        gate.requireView().findViewById(R.id.bt_grant).performClick();
        // Grant starts the system page for a result; the shadow records it, and its intent is used
        // below to deliver that result.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // The system page is aimed at this app through a "package:" URI.
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());

        // The mode is changed before the result is delivered, since the result itself carries no
        // answer (its data is null).
        allFilesAccess(AppOpsManager.MODE_ALLOWED); // the user's choice on the system page
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // Index 1 is the PDF category; its list fills on the load that runs after the result
        // arrives.
        waitFor(() -> FileManager.getInstance(app).getCategoryList().get(1).getList().size() == 1);
        assertFalse(gate.isAdded());
        // Row 1 of the grid is the PDF tile.
        assertEquals("1 Files", text(rows(home.findViewById(R.id.recycle_view)).get(1), R.id.txt_file_title));

        // A second home screen, again without access, tests the Deny button.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((DialogFragment) second.getSupportFragmentManager().findFragmentByTag("PermissionStorageDialog"))
                .requireView().findViewById(R.id.bt_deny).performClick();
        assertTrue("deny closes the app", second.isFinishing());
    }

    /** The PDF tile opens its list (newest first); the sort menu orders it A–Z, Z–A, by size, by date. */
    @Test
    public void categoryListSortsByNameSizeAndDate() throws Exception {
        // Sizes and ages are chosen so each sort gives a distinct order: Alpha 500 bytes and
        // oldest, Charlie 300 and middle, Bravo 100 and newest.
        doc("Alpha.pdf", 500, 1);
        doc("Bravo.pdf", 100, 3);
        doc("Charlie.pdf", 300, 2);
        doc("Notes.txt", 50, 4);
        MainActivity home = home();
        // Row 1 of the home grid is the PDF tile; tapping it starts the category screen with
        // KEY_INDEX 1.
        rows(home.findViewById(R.id.recycle_view)).get(1).performClick();
        Intent intent = nextStarted(DetailListFileActivity.class);
        assertEquals(1, intent.getIntExtra("KEY_INDEX", -1));
        DetailListFileActivity pdfs = Robolectric.buildActivity(DetailListFileActivity.class, intent).setup().get();
        idle();
        assertEquals("PDF Files", ((TextView) pdfs.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = pdfs.findViewById(R.id.recycle_view);
        // Newest first: Bravo (order 3), Charlie (2), Alpha (1).
        assertEquals(Arrays.asList("Bravo.pdf", "Charlie.pdf", "Alpha.pdf"), titles(list));

        pdfs.findViewById(R.id.btn_sort).performClick();
        // The PowerMenu is reached by reflection through the activity's sortPopup field and that
        // popup's powerMenu field.
        PowerMenu menu = ReflectionHelpers.getField(ReflectionHelpers.getField(pdfs, "sortPopup"), "powerMenu");
        assertTrue(menu.isShowing());
        ListView items = menu.getMenuListView();
        // Expected orders by item position: 0 A–Z, 1 Z–A, 2 by size with the largest first (500,
        // 300, 100), 3 by date with the newest first.
        String[] expected = {"[Alpha.pdf, Bravo.pdf, Charlie.pdf]", "[Charlie.pdf, Bravo.pdf, Alpha.pdf]",
                "[Alpha.pdf, Charlie.pdf, Bravo.pdf]", "[Bravo.pdf, Charlie.pdf, Alpha.pdf]"};
        for (int i = 0; i < 4; i++) {
            // The menu is opened again before each pick, then item i is clicked by position.
            pdfs.findViewById(R.id.btn_sort).performClick();
            items.performItemClick(null, i, i);
            idle();
            assertEquals(expected[i], titles(list).toString());
        }
    }

    /** A document added while its category is open and empty shows in the list. */
    @Test
    public void documentAddedToAnOpenEmptyCategoryShows() throws Exception {
        doc("Alpha.pdf", 10, 1);
        // home() first, so FileManager's lists are loaded before the category screen reads them.
        home();
        // KEY_INDEX 3 is the Word category, the fourth row of the home list; it starts empty
        // because only a PDF exists.
        DetailListFileActivity words = Robolectric.buildActivity(DetailListFileActivity.class,
                new Intent(app, DetailListFileActivity.class).putExtra("KEY_INDEX", 3)).setup().get();
        idle();
        assertEquals(View.VISIBLE, words.findViewById(R.id.ll_empty).getVisibility());
        // doc() writes the file and its MediaStore row; addFile then tells the already loaded
        // FileManager about the new file.
        doc("Memo.docx", 10, 4);
        FileManager.getInstance(app).addFile(new File(documents, "Memo.docx").getPath());
        idle();
        assertEquals(View.GONE, words.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(List.of("Memo.docx"), titles(words.findViewById(R.id.recycle_view)));
    }

    /** Home search box → search screen; the name filter ignores case; no match shows the empty view. */
    @Test
    public void searchByNameShowsMatchesOrTheEmptyView() throws Exception {
        doc("Report.pdf", 10, 1);
        // The lower-case name checks that matching ignores case both ways.
        doc("report-notes.txt", 10, 2);
        doc("Plan.docx", 10, 3);
        MainActivity home = home();
        home.findViewById(R.id.ll_search).performClick();
        Intent intent = nextStarted(SearchFileActivity.class);
        SearchFileActivity search = Robolectric.buildActivity(SearchFileActivity.class, intent).setup().get();
        idle();
        RecyclerView list = search.findViewById(R.id.recycle_view);
        // Before any text is typed, all three documents are listed.
        assertEquals(3, titles(list).size());
        EditText input = search.findViewById(R.id.input_search);
        input.setText("REPORT");
        idle();
        // Both names contain "report" in some case; report-notes.txt, the newer of the two, is
        // listed first.
        assertEquals(Arrays.asList("report-notes.txt", "Report.pdf"), titles(list));
        assertEquals(View.GONE, search.findViewById(R.id.ll_empty).getVisibility());
        input.setText("budget");
        idle();
        // No name contains "budget", so the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** A row's star adds the file to favourites (Room, the Favourite tab and category); the tab's star removes it. */
    @Test
    public void starAndUnstarAFavourite() throws Exception {
        File report = doc("Report.pdf", 10, 1);
        doc("Plan.docx", 10, 2);
        MainActivity home = home();
        // Index 0 is All Files in the list layout that openCategory switches to.
        DetailListFileActivity all = openCategory(home, 0);
        row(all.findViewById(R.id.recycle_view), "Report.pdf").findViewById(R.id.iv_favorite).performClick();
        idle();
        // favoritetDao is the Room DAO for favourites, keyed by file path.
        assertTrue(App.getInstance().getDatabase().favoritetDao().hasData(report.getPath()));
        // Index 7 is the Favourite category, the last row of the home list.
        assertEquals("Report.pdf", FileManager.getInstance(app).getCategoryList().get(7).getList().get(0).getNameFile());

        // Page 1 of the home tabs is Favourite.
        RecyclerView favourites = tab(home, 1);
        assertEquals(Arrays.asList("Report.pdf"), titles(favourites));
        row(favourites, "Report.pdf").findViewById(R.id.iv_favorite).performClick();
        idle();
        assertFalse(App.getInstance().getDatabase().favoritetDao().hasData(report.getPath()));
        assertTrue(FileManager.getInstance(app).getCategoryList().get(7).getList().isEmpty());
        assertTrue(titles(favourites).isEmpty());
        // The tab's empty view is a sibling of the list, so it is found through the list's parent.
        assertEquals(View.VISIBLE, ((View) favourites.getParent()).findViewById(R.id.ct_no_file).getVisibility());
    }

    /** Opening a file puts it in the Recent tab and the Recent category. */
    @Test
    public void openingAFileAddsItToRecent() throws Exception {
        doc("Report.pdf", 10, 1);
        File plan = doc("Plan.docx", 10, 2);
        MainActivity home = home();
        // Page 0 of the home tabs is Recent; it is empty before anything has been opened.
        RecyclerView recent = tab(home, 0);
        assertTrue(titles(recent).isEmpty());
        DetailListFileActivity all = openCategory(home, 0);
        row(all.findViewById(R.id.recycle_view), "Plan.docx").performClick();
        idle();
        // A docx opens in DocReaderActivity, which gets the path doc() returned in its filePath
        // extra.
        assertEquals(plan.getPath(), nextStarted(DocReaderActivity.class).getStringExtra("filePath"));
        assertEquals(Arrays.asList("Plan.docx"), titles(recent));
        // Index 6 is the Recent category.
        assertEquals("Plan.docx", FileManager.getInstance(app).getCategoryList().get(6).getList().get(0).getNameFile());
        assertTrue(App.getInstance().getDatabase().recentDao().hasData(plan.getPath()));
    }

    /** The row's more menu: details, share, rename, delete and a pinned shortcut that reopens the file. */
    @Test
    public void moreMenuDetailsShareRenameDeleteShortcut() throws Exception {
        // The name has two dots, so the rename field must cut only the last extension.
        File report = doc("Report.v2.pdf", 10, 1);
        File plan = doc("Plan.docx", 10, 2);
        File notes = doc("Notes.txt", 10, 3);
        DetailListFileActivity all = openCategory(home(), 0);
        RecyclerView list = all.findViewById(R.id.recycle_view);

        more(all, list, "Report.v2.pdf", R.id.bt_detail);
        // The detail dialog is read as the first fragment of the category screen.
        DialogFragment info = (DialogFragment) all.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Report.v2.pdf", text(info.getDialog().getWindow().getDecorView(), R.id.txtNameFile));
        assertEquals(report.getPath(), text(info.getDialog().getWindow().getDecorView(), R.id.txtPath));
        info.getDialog().findViewById(R.id.tv_done).performClick();
        idle();

        more(all, list, "Report.v2.pdf", R.id.bt_share);
        // nextStarted(null) takes the newest intent of any kind; the ACTION_SEND intent sits
        // inside it as EXTRA_INTENT, as a chooser carries it.
        Intent send = nextStarted(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's FileProvider; setUp cleared its root cache so the roots
        // point at this test's storage.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        // Only the tail is checked, since the part before it depends on the provider's root names.
        assertTrue(stream.getPath().endsWith("/Documents/Report.v2.pdf"));

        more(all, list, "Report.v2.pdf", R.id.bt_rename);
        Dialog rename = ((DialogFragment) all.getSupportFragmentManager().getFragments().get(0)).getDialog();
        EditText name = rename.findViewById(R.id.edt_name);
        assertEquals("Report.v2", name.getText().toString()); // the name up to its extension
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the keyboard comes up
        name.setText("Annual");
        // Done keeps the old extension: "Annual" becomes Annual.pdf.
        rename.findViewById(R.id.tv_done).performClick();
        idle();
        assertFalse(report.exists());
        assertTrue(new File(documents, "Annual.pdf").exists());
        assertTrue(titles(list).contains("Annual.pdf"));
        // Rename again, then Cancel at once: the dialog goes before it asks for the keyboard.
        more(all, list, "Annual.pdf", R.id.bt_rename);
        ((DialogFragment) all.getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.tv_cancel).performClick();
        // Runs past the keyboard delay after Cancel; the file keeps its name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(new File(documents, "Annual.pdf").exists());

        more(all, list, "Notes.txt", R.id.bt_delete);
        // The delete confirmation is read from ShadowDialog's latest dialog rather than from the
        // fragment manager.
        Dialog delete = ShadowDialog.getLatestDialog();
        // The message ends with the file name and a question mark.
        assertEquals("Notes.txt?", ((TextView) delete.findViewById(R.id.txtName)).getText().toString());
        delete.findViewById(R.id.tv_done).performClick();
        idle();
        assertFalse(notes.exists());
        // Notes.txt is gone; the two remaining files stay in the list.
        assertEquals(Arrays.asList("Plan.docx", "Annual.pdf"), titles(list));

        more(all, list, "Plan.docx", R.id.bt_create_shortcut);
        // The shadow ShortcutManager keeps the pinned shortcuts the app requested.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Plan.docx", pinned.get(0).getShortLabel().toString());
        Intent shortcut = pinned.get(0).getIntent();
        assertEquals(SplashActivity.class.getName(), shortcut.getComponent().getClassName());
        // The shortcut's data is a file URI for the same relative path that doc() returned.
        assertEquals(Uri.fromFile(plan), shortcut.getData());
        // Launching SplashActivity with the shortcut's intent must lead to the reader for that
        // file.
        Robolectric.buildActivity(SplashActivity.class, shortcut).setup();
        idle();
        // Absolute paths are compared, so a relative and an absolute form of the same path count
        // as equal.
        assertEquals(plan.getAbsolutePath(), new File(nextStarted(DocReaderActivity.class).getStringExtra("filePath")).getAbsolutePath());

        // A rotation with the more menu open: the menu, recreated without its file, closes.
        ActivityController<DetailListFileActivity> rotated = Robolectric.buildActivity(DetailListFileActivity.class, all.getIntent()).setup();
        idle();
        // The ⋮ opens the more menu, tagged "option", before the activity is recreated.
        row(rotated.get().findViewById(R.id.recycle_view), "Plan.docx").findViewById(R.id.threeDot).performClick();
        idle();
        rotated.recreate();
        idle();
        assertNull(rotated.get().getSupportFragmentManager().findFragmentByTag("option"));
    }

    /** While the Recent and Favourite tabs still load: a change broadcast waits for the load, and closing home ends it quietly. */
    @Test
    public void tabsStillLoadingTakeABroadcastAndAClose() throws Exception {
        File report = doc("Report.pdf", 10, 1);
        // home() first fills BaseFileManager.categoryList, whose Recent and Favourite entries are
        // then replaced.
        home();
        // The tabs' loads, which run on worker threads, wait here until released.
        CountDownLatch release = new CountDownLatch(1);
        for (int index : new int[]{Const.INDEX_RECENT, Const.INDEX_FAVOURITE}) {
            BaseFileManager.categoryList.set(index, new Category("tab", "TYPE_TAB") {
                @Override
                public List<ItemFile> getList() {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        try {
                            release.await();
                        } catch (InterruptedException e) {
                            throw new AssertionError(e);
                        }
                    }
                    return super.getList();
                }
            });
        }
        // Worker threads' uncaught errors are collected here; otherwise a crash there would not
        // fail the test.
        List<Throwable> workerErrors = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> workerErrors.add(error));
        try {
            // A new home screen whose tab loads start and block on the latch.
            ActivityController<MainActivity> loading = Robolectric.buildActivity(MainActivity.class).setup();
            ((ViewPager2) loading.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
            idle();
            // The delete broadcast arrives while both loads are still blocked.
            app.sendBroadcast(new Intent("ACTION_DELETE_ITEM").putExtra("KEY_PATH", report.getPath()));
            idle();
            // The screen is destroyed before the loads are released, so they finish after it is
            // gone.
            loading.pause().stop().destroy();
            release.countDown();
            // Gives the released workers time to finish, and the next idle runs whatever they
            // posted.
            Thread.sleep(500);
            idle();
        } finally {
            // Counting down again is harmless at zero and frees blocked workers if an assertion
            // above failed.
            release.countDown();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list puts any collected errors in the failure message.
        assertEquals(new ArrayList<Throwable>(), workerErrors);
    }

    /** A tap starts the right reader once; the first file of a type asks for a default app; the tabs open once too. */
    @Test
    public void openingAFileStartsItsReaderOnce() throws Exception {
        File report = doc("Report.pdf", 10, 1);
        File plan = doc("Plan.docx", 10, 2);
        MainActivity home = home();
        DetailListFileActivity all = openCategory(home, 0);
        RecyclerView list = all.findViewById(R.id.recycle_view);

        row(list, "Report.pdf").performClick();
        // drainStarted returns every intent started by the tap, in its own order.
        List<Intent> started = drainStarted();
        // The first PDF tap starts two activities: the reader and the default-app question.
        assertEquals(2, started.size());
        assertEquals(PdfReaderActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The reader gets the file through its data URI, as an absolute path.
        assertEquals(report.getAbsolutePath(), started.get(0).getData().getPath());
        assertEquals(DefaultAppDialog.class.getName(), started.get(1).getComponent().getClassName());
        DefaultAppDialog ask = Robolectric.buildActivity(DefaultAppDialog.class, started.get(1)).setup().get();
        // Set as default starts an ACTION_VIEW for the file through the app's provider URI.
        ask.findViewById(R.id.bt_set_default).performClick();
        Intent view = nextStarted(null);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());

        // The second PDF tap starts only the reader; the question is not asked again.
        row(list, "Report.pdf").performClick();
        started = drainStarted();
        assertEquals("a PDF opens once, no second question", 1, started.size());
        assertEquals(PdfReaderActivity.class.getName(), started.get(0).getComponent().getClassName());

        row(list, "Plan.docx").performClick();
        started = drainStarted();
        assertEquals(DocReaderActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(plan.getPath(), started.get(0).getStringExtra("filePath"));
        assertEquals(DefaultAppDialog.class.getName(), started.get(1).getComponent().getClassName());
        // The docx question is answered through DefaultAppDialog's static callback with
        // KEY_CANCEL, without building that activity.
        DefaultAppDialog.callback.callback("KEY_CANCEL", null);

        // Starring Report.pdf puts it in the Favourite tab; the earlier taps put it in Recent.
        row(list, "Report.pdf").findViewById(R.id.iv_favorite).performClick();
        idle();
        for (int page = 0; page < 2; page++) {
            row(tab(home, page), "Report.pdf").performClick();
            started = drainStarted();
            assertEquals("one reader per tap in tab " + page, 1, started.size());
            assertEquals(report.getAbsolutePath(), started.get(0).getData().getPath());
        }
    }

    // --- helpers ---

    /** All-files access as the system keeps it: the app-op MANAGE_EXTERNAL_STORAGE. */
    private void allFilesAccess(int mode) {
        // Sets the app-op for this app's uid and package in the shadow AppOpsManager.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Writes a document into shared storage (Documents/) and adds its MediaStore row. */
    private File doc(String name, int size, long order) throws Exception {
        File file = new File(documents, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds size zero bytes; size 0 makes an empty file, which the home screen
            // leaves out.
            out.write(new byte[size]);
        }
        // Modified time is a fixed base plus order minutes: order 2 gives base + 120000 ms.
        // setLastModified returns false if it fails.
        assertTrue(file.setLastModified(1_700_000_000_000L + order * 60_000L));
        ContentValues row = new ContentValues();
        row.put(MediaStore.Files.FileColumns.RELATIVE_PATH, "Documents/");
        row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
        row.put(MediaStore.Files.FileColumns.BUCKET_ID, 7);
        row.put(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, "Documents");
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT);
        // DATE_ADDED is in seconds: the same base in seconds plus order, so it sorts the same way
        // as the modified time.
        row.put(MediaStore.Files.FileColumns.DATE_ADDED, 1_700_000_000L + order);
        // insert returns the row's URI; null would mean no provider was registered.
        assertNotNull(app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row));
        // Returned as a relative path through the sdcard link, the form the app reports, so tests
        // can compare paths directly.
        return new File("sdcard/Documents/" + name);
    }

    /** The home screen, once its documents are loaded. */
    private MainActivity home() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the All category to have files and for the tab pager to get its adapter, so it
        // needs at least one non-empty document.
        waitFor(() -> !FileManager.getInstance(app).getCategoryList().get(0).getList().isEmpty()
                && ((ViewPager2) home.findViewById(R.id.viewPager)).getAdapter() != null);
        return home;
    }

    /**
     * Switches to the list layout, taps row index and builds the category screen from the intent
     * that tap started.
     */
    private DetailListFileActivity openCategory(MainActivity home, int index) {
        home.findViewById(R.id.btn_linear).performClick();
        idle();
        rows(home.findViewById(R.id.recycle_view)).get(index).performClick();
        Intent intent = nextStarted(DetailListFileActivity.class);
        DetailListFileActivity list = Robolectric.buildActivity(DetailListFileActivity.class, intent).setup().get();
        idle();
        return list;
    }

    /** The list of the home tab (0 Recent, 1 Favourite). */
    private RecyclerView tab(MainActivity home, int page) throws InterruptedException {
        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        idle();
        // "f" plus the item id is the tag ViewPager2's FragmentStateAdapter gives its fragments;
        // with default ids that is the page number.
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("f" + page);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // The tab loads its rows on a worker thread.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The row's ⋮, then an action of the more menu. */
    private void more(FragmentActivity screen, RecyclerView list, String title, int action) {
        // The ⋮ shows the more-menu sheet tagged "option"; action is the id of one of its buttons.
        row(list, title).findViewById(R.id.threeDot).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("option");
        sheet.requireView().findViewById(action).performClick();
        idle();
    }

    private static View row(RecyclerView list, String title) {
        for (View row : rows(list)) {
            if (title.equals(text(row, R.id.tv_title))) return row;
        }
        // The failure lists the titles that were present.
        throw new AssertionError(title + " not in " + titles(list));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) titles.add(text(row, R.id.tv_title));
        return titles;
    }

    private static List<View> rows(RecyclerView list) {
        View root = list.getRootView();
        // Measures and lays out the whole tree at a fixed 1080x1920, so the RecyclerView creates
        // child views; only the children laid out in that area are returned.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Drains every started intent and returns the first one that matches in drainStarted's order;
     * the rest are dropped. A null screen matches any intent.
     */
    private Intent nextStarted(Class<?> screen) {
        for (Intent intent : drainStarted()) {
            // && binds before ||, so a component is checked only when a class is given.
            if (screen == null || intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + screen);
    }

    private List<Intent> drainStarted() {
        // Idles first, so starts posted to the main looper are recorded before the queue is read.
        idle();
        List<Intent> started = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            // Each intent is put first as it is taken, which reverses the order in which
            // getNextStartedActivity hands them out.
            started.add(0, i); // the newest comes first
        }
        return started;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idle and a 20 ms sleep, about 4 seconds, while worker threads post
        // results to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // A last idle before the final check, which fails with "timed out".
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The device's MediaStore files table, as far as DocumentUtil reads it. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives as long as this provider
            // instance.
            db = SQLiteDatabase.create(null);
            // The table has the columns doc() writes plus _data and title.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, media_type INTEGER, relative_path TEXT,"
                    + " _display_name TEXT, title TEXT, _data TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection, arguments and sort order are passed straight to SQLite
            // against the single files table.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row's id is appended to the given URI; this is what doc() checks is not
            // null.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The row is picked by the URI's last segment as _id; the selection arguments passed
            // in are not used.
            return db.update("files", values, "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
