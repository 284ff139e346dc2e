/*
 * Drives the app's settings, rating, remove-ads, recent-files notification, home-screen widget,
 * back-to-exit, new-document and launcher-entry flows through Robolectric, starting each from the
 * screen, broadcast or system call that triggers it. Each test builds its activities, services and
 * broadcasts itself, idles the main looper so posted work runs, and then checks the started
 * intents, dialogs, notifications, alarms or views through Robolectric shadows. setUp grants
 * all-files access before every test. The helpers do the shared work: opening Settings from the
 * home drawer, tapping a rating star at its pixel position, reading the database field, polling
 * for a notification, and reading the home grid's count.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import com.renvivel.alldocumentreaders.services.FileCreatedService;
import com.renvivel.alldocumentreaders.shortcut_lib.FlowEntranceUtil;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity3;
import com.renvivel.alldocumentreaders.view.dialog.RateInAppDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.renvivel.alldocumentreaders.model.RecentFile;
import com.renvivel.alldocumentreaders.model.UserFeedback;
import com.renvivel.alldocumentreaders.notification.MyNotificationManager;
import com.renvivel.alldocumentreaders.notification.receiver.DismissRecentFileReceiver;
import com.renvivel.alldocumentreaders.notification.receiver.RemindNotificationReceiver;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.view.activity.LanguageActivity;
import com.renvivel.alldocumentreaders.view.activity.MainActivity;
import com.renvivel.alldocumentreaders.view.activity.PolicyWebViewActivity;
import com.renvivel.alldocumentreaders.view.activity.RemoveAdActivity;
import com.renvivel.alldocumentreaders.view.activity.SettingsActivity;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;
import com.renvivel.alldocumentreaders.view.widget.ExampleAppWidgetProvider;
import com.ymb.ratingbar_lib.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * Settings, exit and rating, the recent-files notification, the home-screen widget: one test
 * each, from the screen or the system call a user triggers.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The application under test. Robolectric gives each test a fresh one, so every shadow queue
     * read from it starts empty.
     */
    private Application app;
    /**
     * Set by openSettingsFromHome, so a test can later drive Settings through its lifecycle, as
     * the remove-ads test does with pause and resume.
     */
    private ActivityController<SettingsActivity> settingsScreen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // All-files access (Android 11+): the home screen lists files and the rate button works.
        // Environment.isExternalStorageManager() asks about the first external storage directory,
        // which Robolectric leaves out until one is added.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** Home drawer button → Settings; share, privacy policy and language. */
    @Test
    public void settingsScreenSharesTheAppOpensThePolicyAndTheLanguages() {
        // Goes through the real home screen, so the drawer button's wiring is checked as well.
        SettingsActivity settings = openSettingsFromHome();

        settings.findViewById(R.id.bt_share).performClick();
        // Each click is read back at once from the started-activity queue, so the three intents
        // below come out in the order the buttons were clicked.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT. The checks apply to that
        // inner SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        settings.findViewById(R.id.bt_policy).performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(PolicyWebViewActivity.class.getName(), policy.getComponent().getClassName());
        // Building the policy screen from the started intent passes along any extras Settings
        // added. The shadow WebView records the URL the screen loaded.
        PolicyWebViewActivity policyScreen = Robolectric.buildActivity(PolicyWebViewActivity.class, policy).setup().get();
        WebView webView = policyScreen.findViewById(R.id.webView);
        assertEquals(CommonUtils.getInstance().getPolicyURL(), shadowOf(webView).getLastLoadedUrl());

        settings.findViewById(R.id.bt_language).performClick();
        Intent language = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The default is true, so this passes only if Settings puts the extra in explicitly as
        // false. A missing extra would read as true and fail.
        assertFalse(language.getBooleanExtra("fromSplash", true));
    }

    /** Settings → Rate; two stars ask for feedback, which goes to feedback_191 in the database. */
    @Test
    public void lowRatingFeedbackReachesTheDatabase() throws Exception {
        SettingsActivity settings = openSettingsFromHome();
        View rateButton = settings.findViewById(R.id.bt_rate);
        rateButton.performClick();
        // The rate button shows the dialog without any looper idle, so getLatestDialog already
        // returns it here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the rate dialog is shown", dialog);
        assertTrue(dialog.isShowing());

        // First state: stars and "Maybe later"; no feedback box or rate button yet.
        assertEquals(View.GONE, dialog.findViewById(R.id.edt_content).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_rate).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bt_later).getVisibility());

        RatingBar stars = dialog.findViewById(R.id.rating);
        // Two stars is a low rating: the dialog reveals the text box and relabels its button as
        // Submit, as the next checks confirm.
        tapStar(stars, 2);
        EditText content = dialog.findViewById(R.id.edt_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        TextView submit = dialog.findViewById(R.id.bt_rate);
        assertEquals(app.getString(R.string.submit), submit.getText().toString());

        content.setText("The table borders are missing");
        submit.performClick();
        // Idling runs any work the submit click posted to the main looper, such as dismissing the
        // dialog, before the dialog and database are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        UserFeedback saved = null;
        // Keys are paths such as feedback_191/<child>. If several entries match, the one the map
        // iteration yields last is kept.
        for (Map.Entry<String, Object> e : databaseValues().entrySet()) {
            if (e.getKey().startsWith("feedback_191/") && e.getValue() instanceof UserFeedback) {
                saved = (UserFeedback) e.getValue();
            }
        }
        assertNotNull("feedback written under feedback_191", saved);
        assertEquals("The table borders are missing", saved.getContent());
        assertEquals(android.os.Build.MODEL, saved.getDevice());
        // After feedback is sent, Settings hides its own rate button, so the user is not asked
        // again.
        assertEquals(View.GONE, rateButton.getVisibility());
    }

    /** Settings → Remove ads; with no billing the purchase fails and the offer stays. */
    @Test
    public void removeAdsPurchaseFailsAndTheOfferStays() {
        SettingsActivity settings = openSettingsFromHome();
        View removeAd = settings.findViewById(R.id.bt_remove_ad);
        assertEquals(View.VISIBLE, removeAd.getVisibility());
        removeAd.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoveAdActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the intent Settings started, so the purchase screen sees the same extras a
        // real launch would.
        RemoveAdActivity removeAdScreen = Robolectric.buildActivity(RemoveAdActivity.class, intent).setup().get();
        View buy = removeAdScreen.findViewById(R.id.bt_buy);
        buy.performClick();
        // Three seconds lets any delayed callbacks from the failed purchase run before the
        // screen's state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse("a failed purchase leaves the screen open", removeAdScreen.isFinishing());
        assertEquals(View.VISIBLE, buy.getVisibility());
        // Null means nothing at all was started after the buy click, not just that MainActivity
        // wasn't.
        assertNull("no restart into MainActivity", shadowOf(app).getNextStartedActivity());

        removeAdScreen.findViewById(R.id.bt_close).performClick();
        assertTrue(removeAdScreen.isFinishing());
        // Pausing and resuming Settings makes it re-check the ad state on resume. After a failed
        // purchase the offer must still show.
        settingsScreen.pause().resume();
        assertEquals(View.VISIBLE, removeAd.getVisibility());
    }

    /** Recent-files notification with the three newest files; Dismiss removes it; the reminder posts it again. */
    @Test
    public void recentFilesNotificationDismissAndReminder() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        String[] names = {"a-oldest.pdf", "b-report.docx", "c-sheet.xlsx", "d-newest.txt"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(app.getFilesDir(), names[i]);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("file " + i).getBytes());
            }
            // The timestamps are 1000, 2000, 3000 and 4000 ms, so d-newest.txt ranks first and
            // a-oldest.pdf falls outside the newest three.
            App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(f.getPath(), 1000L * (i + 1)));
        }

        MyNotificationManager.pushNotificationRecentIfCan(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting may finish off the main thread, so the helper polls rather than checking once.
        Notification notification = waitForNotification(nm, 2999);
        assertNotNull("notification 2999 posted", notification);
        // An ongoing flag means a swipe cannot clear it. Only the Dismiss button or code can.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Applying the expanded RemoteViews inflates real views, so the file names can be read as
        // text.
        View big = notification.bigContentView.apply(app, new FrameLayout(app));
        // Ordered newest first: 4000, 3000, 2000 ms.
        assertEquals("d-newest.txt", text(big, R.id.tvFile1));
        assertEquals("c-sheet.xlsx", text(big, R.id.tvFile2));
        assertEquals("b-report.docx", text(big, R.id.tvFile3));
        assertEquals(app.getString(R.string.dismiss), text(big, R.id.btnDismiss));

        // Dismiss: the button's broadcast reaches DismissRecentFileReceiver (manifest), which cancels 2999.
        PendingIntent dismiss = PendingIntent.getBroadcast(app, 123232131,
                new Intent(app, DismissRecentFileReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // FLAG_NO_CREATE returns an existing PendingIntent only. A non-null result proves the
        // notification built one with this request code for DismissRecentFileReceiver.
        assertNotNull("Dismiss is wired to DismissRecentFileReceiver", dismiss);
        // Sends the PendingIntent's stored intent as a normal broadcast, so the receiver declared
        // in the manifest handles it.
        deliver(shadowOf(dismiss).getSavedIntent());
        assertNull("dismissed", shadowOf(nm).getNotification(2999));

        // The two-hourly alarm: RemindNotificationReceiver with the rows as JSON posts it again.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Posting the notification also scheduled a repeating alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // 7200000 ms is 2 hours.
        assertEquals(7200000L, alarm.getIntervalMs());
        // The alarm's PendingIntent keeps the broadcast it will fire. Its "data" extra carries the
        // recent rows, so the receiver can re-post them without querying the database.
        Intent remind = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RemindNotificationReceiver.class.getName(), remind.getComponent().getClassName());
        assertTrue(remind.getStringExtra("data").contains("d-newest.txt"));
        // Firing the reminder by hand stands in for the two hours passing, and it restores
        // notification 2999 after the dismiss above.
        deliver(remind);
        Notification again = shadowOf(nm).getNotification(2999);
        assertNotNull("re-posted by the reminder", again);
        View bigAgain = again.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("d-newest.txt", text(bigAgain, R.id.tvFile1));
    }

    /** The widget shows layout_widget, and a tap opens SplashActivity. */
    @Test
    public void homeScreenWidgetOpensTheApp() throws Exception {
        ComponentName provider = new ComponentName(app, ExampleAppWidgetProvider.class);
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        // The provider's manifest meta-data must point at widget_info, or launchers would not
        // offer the widget.
        assertEquals(R.xml.widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        boolean listensForUpdates = false;
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            // The OR keeps the flag true once any resolved receiver is the provider.
            listensForUpdates |= ExampleAppWidgetProvider.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(listensForUpdates);

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget calls ExampleAppWidgetProvider.onUpdate and keeps the RemoteViews it sets.
        int id = shadowOf(manager).createWidget(ExampleAppWidgetProvider.class, R.layout.layout_widget);
        View widget = shadowOf(manager).getViewFor(id);
        assertNotNull(widget.findViewById(R.id.iv_icon));

        // With FLAG_NO_CREATE this finds the tap intent only if onUpdate already made a
        // PendingIntent with request code 0 for SplashActivity.
        PendingIntent open = PendingIntent.getActivity(app, 0,
                new Intent(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull("the widget's tap intent", open);
        assertTrue(shadowOf(open).isActivity());
        // Sending it records the activity start in the application shadow, as a tap would.
        open.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Back on home asks to rate until rated; then back twice within 2 s exits and posts the notification. */
    @Test
    public void backFromHomeAsksToRateThenDoubleBackExitsWithRecentFiles() throws Exception {
        File f = new File(app.getFilesDir(), "recent.pdf");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(1); }
        // One recent row gives the exit path something to post in the notification.
        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(f.getPath(), 1000L));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Android 13+: the splash's ACTION_REQUEST_NOTI makes home ask for the notification permission.
        app.sendBroadcast(new Intent("ACTION_REQUEST_NOTI"));
        // Runs home's receiver for the broadcast above, which makes it request the permission.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Granted only after the request is checked, so posting on exit later succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // The first back press while the app is not yet rated shows the rate dialog, not the exit
        // prompt.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateInAppDialog && rate.isShowing());
        // Five stars sends the user to the store and counts as rated. The dialog closes and home
        // stays open, so the next back press reaches the exit logic.
        tapStar(rate.findViewById(R.id.rating), 5); // five stars: off to the store, rated
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        assertFalse(home.isFinishing());

        // Now rated: the first press only arms exit and shows the toast.
        home.onBackPressed();
        assertEquals(app.getString(R.string.click_back_to_exit), ShadowToast.getTextOfLatestToast());
        // Three seconds is longer than the 2 s window, so this arm lapses. The press after it
        // counts as a first press again and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // too slow: the first press expires
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // This press comes with no time passing after the previous one, so it falls inside the 2 s
        // window and finishes home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exiting posts the recent-files notification under the same id 2999 as above.
        assertNotNull("recent files posted on exit", waitForNotification(nm, 2999));
    }

    /** A PDF written into shared storage while home is up shows in the home lists. */
    @Test
    public void newDocumentOnTheDeviceShowsOnHome() throws Exception {
        // Documents sits directly under the shadow external storage root, where the media row
        // below says the file lives.
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        assertTrue(docs.mkdirs() || docs.isDirectory());
        Path sdcard = Paths.get("sdcard");
        Files.deleteIfExists(sdcard);
        // A relative link named sdcard in the working directory points at that root, so paths
        // written as sdcard/... reach the same files. Any stale link from an earlier run is
        // deleted first.
        Files.createSymbolicLink(sdcard, docs.getParentFile().toPath().toAbsolutePath());
        // MediaStore queries from the app now go to this provider, which the insert below fills
        // in.
        Robolectric.setupContentProvider(HomeJobsTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Clearing the FileProvider path cache and the FileManager singleton makes both rebuild
        // against this test's storage, not state left by an earlier test.
        ReflectionHelpers.setStaticField(FileManager.class, "INSTANCE", null);
        // App already asked for the service at startup. Taking that intent from the queue runs the
        // service with the real start intent.
        Intent started = shadowOf(app).getNextStartedService(); // App starts FileCreatedService
        assertEquals(FileCreatedService.class.getName(), started.getComponent().getClassName());
        ServiceController<FileCreatedService> service = Robolectric.buildService(FileCreatedService.class, started);
        try {
            // Flags 0 and start id 1, as a first plain start would have.
            service.create().startCommand(0, 1);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The "All" tile counts MediaStore documents, and none exist yet.
            assertEquals("0 Files", allTile(home));

            File pdf = new File(docs, "Arrived.pdf");
            try (FileOutputStream out = new FileOutputStream(pdf)) { out.write("%PDF-1.4".getBytes()); }
            // The service scans off the main thread, so this sleeps instead of idling the looper:
            // up to 200 × 20 ms, about 4 s, until the path reaches the media scanner.
            for (int i = 0; i < 200 && !ShadowMediaScannerConnection.getSavedPaths().contains(pdf.getPath()); i++) Thread.sleep(20);
            assertTrue("the service has it indexed", ShadowMediaScannerConnection.getSavedPaths().contains(pdf.getPath()));
            ContentValues row = new ContentValues(); // what the media scanner adds
            row.put(MediaStore.Files.FileColumns.RELATIVE_PATH, "Documents/");
            row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, pdf.getName());
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT);
            row.put(MediaStore.Files.FileColumns.BUCKET_ID, 7);
            row.put(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, "Documents");
            row.put(MediaStore.Files.FileColumns.DATE_ADDED, 1_700_000_000L);
            // Without this row the scan above would change nothing, since the provider only
            // returns rows inserted into it.
            app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
            // Each round lets home's looper work run for 100 ms and gives background threads 20
            // ms, up to 200 rounds, until the tile reads 1.
            for (int i = 0; i < 200 && !"1 Files".equals(allTile(home)); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals("1 Files", allTile(home));
        } finally {
            // Always runs, so the service is stopped and the symlink removed even when an
            // assertion fails.
            service.destroy();
            Files.deleteIfExists(sdcard);
        }
    }

    /** Launcher entries: FlowEntranceUtil swaps SplashActivity for SplashActivity3, which the launcher then opens. */
    @Test
    public void switchingTheLauncherEntryToSplashActivity3() {
        PackageManager pm = app.getPackageManager();
        // Before any toggle, the package launches SplashActivity.
        assertEquals(SplashActivity.class.getName(), pm.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        FlowEntranceUtil.toggleFlowEntrance(app, SplashActivity.class);
        FlowEntranceUtil.toggleFlowEntrance(app, SplashActivity3.class);
        // The calls go SplashActivity first, then SplashActivity3. After both, SplashActivity3 is
        // enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, SplashActivity3.class)));
        List<ResolveInfo> entries = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        // Exactly one launcher entry remains, so the launcher shows a single icon.
        assertEquals(1, entries.size());
        assertEquals(SplashActivity3.class.getName(), entries.get(0).activityInfo.name);
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity3.class, launch).setup();
        // Three seconds covers the splash's delayed hand-off. On this path it opens the language
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LanguageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The same pair in reverse order makes SplashActivity the launch entry again, as the check
        // below confirms.
        FlowEntranceUtil.toggleFlowEntrance(app, SplashActivity3.class); // and back
        FlowEntranceUtil.toggleFlowEntrance(app, SplashActivity.class);
        assertEquals(SplashActivity.class.getName(), pm.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }

    // --- helpers ---

    /** Home screen → drawer button; falls back to starting Settings directly if home cannot open. */
    private SettingsActivity openSettingsFromHome() {
        Intent intent;
        // setup runs create, start and resume. Idling then lets home finish the work it posted.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        home.get().findViewById(R.id.iv_drawer).performClick();
        intent = shadowOf(app).getNextStartedActivity();
        // Skips any other activities home started on its own, and any intents with no component,
        // until the Settings start is found. If the queue runs out, intent is null and the
        // assertion below fails.
        while (intent != null && !SettingsActivity.class.getName().equals(
                intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the drawer button opens Settings", intent);
        // The controller is kept in the field so tests can drive the Settings lifecycle later.
        settingsScreen = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return settingsScreen.get();
    }

    /** Touch the rating bar on its n-th star (1-based), as a finger would. */
    private static void tapStar(RatingBar bar, int star) {
        // For star 2 at density 1 with no padding: x = 0 + 1 × 42 + 18 = 60 and y = 18, the centre
        // of the second 36dp star.
        float density = bar.getResources().getDisplayMetrics().density;
        // Stars are 36dp with 6dp gaps; aim at the middle of the wanted star.
        float x = bar.getPaddingLeft() + (star - 1) * 42 * density + 18 * density;
        float y = bar.getPaddingTop() + 18 * density;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // A down and up at the same point, 50 ms apart, is a tap. Both events are recycled
        // afterwards because they came from obtain.
        bar.dispatchTouchEvent(down);
        bar.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * Reads the private "values" map of the FirebaseDatabase instance by reflection. Keys are
     * paths and values are the objects written there.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> databaseValues() throws Exception {
        Field values = FirebaseDatabase.class.getDeclaredField("values");
        values.setAccessible(true);
        return (Map<String, Object>) values.get(FirebaseDatabase.getInstance());
    }

    /**
     * Idles the main looper and checks for the id, up to 200 times with 25 ms sleeps, about 5 s,
     * so work on other threads can post too. Returns null if nothing appears.
     */
    private static Notification waitForNotification(NotificationManager nm, int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification n = shadowOf(nm).getNotification(id);
            if (n != null) {
                return n;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Sends a broadcast as the system would, to the receivers the manifest declares. */
    private void deliver(Intent intent) {
        // Idling after the send makes the receivers run before the caller checks their effects.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count on the home grid's "All" tile. */
    private static String allTile(MainActivity home) {
        // Measuring and laying out at an exact 1080×1920 gives the list child views to read.
        // Without a layout pass, getChildAt(0) could be null.
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The first grid cell is the "All" tile, and its title view holds text such as "0 Files".
        return text(((android.view.ViewGroup) home.findViewById(R.id.recycle_view)).getChildAt(0), R.id.txt_file_title);
    }

    /**
     * Throws if the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
