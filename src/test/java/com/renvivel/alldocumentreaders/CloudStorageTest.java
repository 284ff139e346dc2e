/*
 * Runs Google Drive and on-device browsing end to end under Robolectric. The Drive test serves a
 * temporary folder through LocalDriveServer, points DriveUtil at it through the ROOT_URL_SETTING
 * system property, and sets StorageDetailActivity's download folder by reflection. It then signs
 * in, lists and enters folders, downloads, creates a folder, uploads and signs out, and the
 * download step includes a failed attempt. The browse test walks external storage in
 * BrowseActivity. Both rely on waitFor, which advances the main looper and sleeps so background
 * work can finish. tearDown stops the server and clears the property.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.DriveUtil;
import com.renvivel.alldocumentreaders.view.activity.BrowseActivity;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.SelectFileActivity;
import com.renvivel.alldocumentreaders.view.activity.SelectStorageActivity;
import com.renvivel.alldocumentreaders.view.activity.StorageDetailActivity;
import com.renvivel.alldocumentreaders.view.dialog.CreateDriveFolderDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import localdrive.LocalDriveServer;

/** Google Drive through the sign-in stand-in and the local Drive replacement; browsing "on this device". */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so Drive contents and
     * downloads don't carry over between runs.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Only the Drive test starts a server; it stays null in the browse test, which is why tearDown
     * checks it.
     */
    private LocalDriveServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Clearing the property stops DriveUtil from reaching a stopped server in later tests.
        System.clearProperty(DriveUtil.ROOT_URL_SETTING);
    }

    @Test
    public void driveSignInListOpenCreateUploadSignOut() throws Exception {
        // Each file under this folder becomes a Drive item, and sub-folders become Drive folders.
        File drive = tmp.newFolder("drive");
        write(new File(drive, "Notes.txt"), "notes");
        write(new File(drive, "Report.pdf"), "%PDF-1.4\n%%EOF\n");
        write(new File(drive, "Work/Plan.txt"), "the plan");
        write(new File(drive, "Work/Budget.gsheet"), "xlsx bytes"); // a Google Sheet, served as its xlsx export
        server = LocalDriveServer.start(drive, 0);
        // Set before any Drive screen is opened, so every Drive call in this test goes to the
        // server above.
        System.setProperty(DriveUtil.ROOT_URL_SETTING, server.getRootUrl());
        // Downloads go to StorageDetailActivity's DRIVE_STORAGE ("sdcard/Drive", relative to the process's folder).
        File downloads = new File(tmp.newFolder("sdcard"), "Drive");
        // Replaces the static download folder before any StorageDetailActivity is built.
        // Downloaded files are then looked for under the temporary folder.
        setStatic(StorageDetailActivity.class, "DRIVE_STORAGE", downloads.getPath());
        // Called before the screens are built and the return value is dropped. The upload step
        // later adds to BaseFileManager.categoryList.
        FileManager.getInstance(app);

        // Sign in: a tap on Google Drive opens the sign-in screen; its result opens the Drive root.
        SelectStorageActivity storage = Robolectric.buildActivity(SelectStorageActivity.class).setup().get();
        View card = storage.findViewById(R.id.bt_google_drive);
        card.performClick();
        // The card click must have started an activity for a result. The returned entry carries
        // the intent and request code that receiveResult needs.
        ShadowActivity.IntentForResult signIn = shadowOf(storage).getNextStartedActivityForResult();
        assertEquals(LocalSignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Only create() runs, and the result code and intent the sign-in activity has set by then
        // are handed back to the storage screen as if it had finished.
        Activity hub = Robolectric.buildActivity(LocalSignInActivity.class, signIn.intent).create().get();
        shadowOf(storage).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Gives the result handling 300 ms of looper time to update the card before its text is
        // read.
        idle();
        // After sign-in the card shows the signed-in account's address in place of the sign-in
        // label.
        assertEquals("user@localhost", text(card, R.id.txt_signin));
        assertTrue(DriveUtil.haveLoggedIn(storage));
        assertEquals(View.VISIBLE, card.findViewById(R.id.btMoreOption).getVisibility());

        // The root: two documents and a sub-folder, folders first.
        StorageDetailActivity root = open(StorageDetailActivity.class);
        RecyclerView rootList = root.findViewById(R.id.rv);
        // The listing arrives asynchronously, so the test waits for three rows before checking
        // their order.
        waitFor(() -> titles(rootList).size() == 3);
        assertEquals(Arrays.asList("Work", "Notes.txt", "Report.pdf"), titles(rootList));
        // Joining both texts compares them in one assertion: the result is empty only when both
        // the size and the time are empty.
        assertEquals("", text(row(rootList, "Notes.txt"), R.id.tv_size) + text(row(rootList, "Notes.txt"), R.id.tv_time)); // rows show no size or time

        // Enter the sub-folder, download its document and see it open in the reader.
        row(rootList, "Work").performClick();
        // Tapping a folder starts another StorageDetailActivity for it; open() builds the next one
        // started.
        StorageDetailActivity work = open(StorageDetailActivity.class);
        RecyclerView workList = work.findViewById(R.id.rv);
        // The spreadsheet is listed as "Budget", without an extension.
        waitFor(() -> titles(workList).equals(List.of("Budget", "Plan.txt")));
        // The path reads as the drive's name followed by each folder, each part ending with " > ".
        assertEquals(work.getString(R.string.google_drive) + " > Work > ", text(work.getWindow().getDecorView(), R.id.txt_path));
        // A download that fails (the file is away from the Drive for now) shows the error and
        // leaves no copy behind; the next tap downloads it whole.
        File planOnDrive = new File(drive, "Work/Plan.txt");
        File away = new File(tmp.getRoot(), "Plan.away");
        // Moving the file out of the served folder makes its download fail. The assertion guards
        // against a rename that silently did nothing.
        assertTrue(planOnDrive.renameTo(away));
        // Counts toasts before the tap, so the wait below sees the new error toast and not an
        // older one.
        int toasts = ShadowToast.shownToastCount();
        row(workList, "Plan.txt").performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // getLatestDialog is the last dialog shown during the download; after the failure it must
        // be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed download must leave no partial Plan.txt in the download folder.
        assertFalse(new File(downloads, "Plan.txt").exists());
        // Puts the file back so the next tap can download it.
        assertTrue(away.renameTo(planOnDrive));
        row(workList, "Plan.txt").performClick();
        // waitForStarted discards intents for other activities until DocReaderActivity's intent
        // appears.
        Intent reader = waitForStarted(DocReaderActivity.class);
        File plan = new File(downloads, "Plan.txt");
        assertEquals(plan.getPath(), reader.getStringExtra("filePath"));
        assertEquals("the plan", new String(Files.readAllBytes(plan.toPath()), StandardCharsets.UTF_8));
        row(workList, "Budget").performClick();
        // The spreadsheet is saved with an .xlsx name, matching the export the server returns for
        // a .gsheet file.
        assertEquals(new File(downloads, "Budget.xlsx").getPath(), waitForStarted(DocReaderActivity.class).getStringExtra("filePath"));

        // The add-folder button: a name and Create make the folder in My Drive, the dialog closes and the root lists it.
        root.findViewById(R.id.bt_add_folder).performClick();
        idle();
        // The dialog is found by its fragment tag, so a different tag in the app would make dialog
        // null here.
        CreateDriveFolderDialog dialog = (CreateDriveFolderDialog) root.getSupportFragmentManager().findFragmentByTag("CreateDriveFolderDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.edt_name)).setText("Scans");
        // tv_done is the dialog's Create button.
        dialog.getDialog().findViewById(R.id.tv_done).performClick();
        // Waits for the folder on disk first, then for the still-open root screen to list it.
        waitFor(() -> new File(drive, "Scans").isDirectory());
        waitFor(() -> titles(rootList).contains("Scans"));
        // A null lookup means the dialog was dismissed and its fragment removed.
        assertNull(root.getSupportFragmentManager().findFragmentByTag("CreateDriveFolderDialog"));

        // Upload a device document into Work; Work's list shows it once the upload is done.
        File minutes = new File(tmp.newFolder("device"), "Minutes.txt");
        write(minutes, "minutes");
        // Adds the device file to the first entry of BaseFileManager.categoryList; the file picker
        // below must then show a row titled Minutes.txt.
        BaseFileManager.categoryList.get(0).addFile(new ItemFile(minutes.getPath()));
        // The upload starts from the Work screen, so the file is expected to land in Work on the
        // served folder.
        work.findViewById(R.id.iv_upload).performClick();
        SelectFileActivity select = open(SelectFileActivity.class);
        RecyclerView deviceList = select.findViewById(R.id.rv);
        // Tapping the row selects the file; bt_upload then sends the selection.
        row(deviceList, "Minutes.txt").performClick();
        select.findViewById(R.id.bt_upload).performClick();
        // The picker is expected to finish once the upload is done.
        waitFor(select::isFinishing);
        waitFor(() -> titles(workList).contains("Minutes.txt"));
        assertEquals("minutes", new String(Files.readAllBytes(new File(drive, "Work/Minutes.txt").toPath()), StandardCharsets.UTF_8));

        // Sign out from the card's menu.
        card.findViewById(R.id.btMoreOption).performClick();
        // powerMenu is read by reflection from the storage screen, and its menu only exists after
        // the more-option tap above.
        ListView menu = ((com.skydoves.powermenu.PowerMenu) getField(storage, "powerMenu")).getMenuListView();
        // Position 0 is the item the assertions below treat as sign-out. A null view and id 0 are
        // enough to fire the click listener.
        menu.performItemClick(null, 0, 0);
        idle();
        assertEquals(storage.getString(R.string.signin), text(card, R.id.txt_signin));
        assertEquals(View.GONE, card.findViewById(R.id.btMoreOption).getVisibility());
        // Sign-out must also clear the sign-in library's stored account, not only the card.
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertFalse(DriveUtil.haveLoggedIn(storage));
    }

    @Test
    public void browseThisDeviceOpensDocument() throws Exception {
        // Robolectric's external storage directory; BrowseActivity lists it as its root.
        File storageRoot = Environment.getExternalStorageDirectory();
        write(new File(storageRoot, "Letters/letter.txt"), "dear");
        // A non-document file; the folder's listing below must hold letter.txt alone.
        write(new File(storageRoot, "Letters/photo.bin"), "not a document");
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        RecyclerView files = browse.findViewById(R.id.rv_file);
        waitFor(() -> titles(files).contains("Letters"));
        row(files, "Letters").performClick();
        waitFor(() -> titles(files).equals(List.of("letter.txt")));
        row(files, "letter.txt").performClick();
        Intent reader = waitForStarted(DocReaderActivity.class);
        assertEquals(new File(storageRoot, "Letters/letter.txt").getPath(), reader.getStringExtra("filePath"));
        // Back from a sub-folder goes up to the parent listing rather than closing the activity.
        browse.onBackPressed();
        waitFor(() -> titles(files).contains("Letters"));
        assertFalse(browse.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static void write(File file, String text) throws Exception {
        // Creates missing parent folders; the result is ignored because an existing folder is also
        // fine.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() {
        // A fixed 300 ms of looper time, used where the step has nothing specific to wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds: 50 ms of looper time, a check, then 10 ms of real sleep. That is about
        // 25 s of looper time and 5 s of sleep before the test fails. The first check comes after
        // the first 50 ms.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    /** The next activity the app started of this class (others started meanwhile are skipped). */
    private <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        return Robolectric.buildActivity(cls, waitForStarted(cls)).setup().get();
    }

    private Intent waitForStarted(Class<?> cls) throws InterruptedException {
        // A one-element array lets the lambda pass the matching intent back out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the started-activity queue; intents for other classes are dropped for good,
            // so no later call sees them.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Implicit intents have no component and are skipped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Never null on return, since waitFor fails the test if no matching intent turns up.
        return found[0];
    }

    private static List<String> titles(RecyclerView rv) {
        // An exact 1080 px width and an unspecified height let the list take the height its rows
        // need. Child views then exist for the rows rather than only for those in a screen-sized
        // window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> titles = new ArrayList<>();
        // Every row must contain tv_title; text() fails the test on a row without one.
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(text(rv.getChildAt(i), R.id.tv_title));
        return titles;
    }

    private static View row(RecyclerView rv, String title) {
        // Lays the list out first so its children reflect the current adapter contents.
        titles(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (title.equals(text(rv.getChildAt(i), R.id.tv_title))) return rv.getChildAt(i);
        }
        // The failure message lists the titles that were present, computed by a fresh layout.
        throw new AssertionError("no row " + title + " in " + titles(rv));
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on this class itself. A null target on the
        // next lines means the field is static.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static Object getField(Object target, String name) throws Exception {
        // Looks the field up on the runtime class of target, so a field declared only on a
        // superclass is not found.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
