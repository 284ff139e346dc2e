/*
 * Follows the app's start under Robolectric. launch() starts SplashActivity with the package's
 * launcher intent, moves the main looper three seconds on and returns the next activity the splash
 * started. With no stored language that activity is LanguageActivity. With "en" already in the
 * SHARE_LANGUAGE preferences it is MainActivity, which shows PermissionStorageDialog when the
 * manage-external-storage app-op is ignored. Picking French in LanguageActivity stores "fr" and
 * opens MainActivity with French tab texts. Each test that builds MainActivity sets that app-op
 * first, then polls the looper until the tab layout has tabs.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvivel.alldocumentreaders.view.activity.LanguageActivity;
import com.renvivel.alldocumentreaders.view.activity.MainActivity;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;
import com.renvivel.alldocumentreaders.view.dialog.PermissionStorageDialog;
import com.renvivel.alldocumentreaders.view.fragment.file_manage.GridFileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** The app's start: launcher → splash → first-run language → home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives Robolectric's shadow Environment an external directory named "emulated" before
        // each test, so code that reads external storage has a directory to find.
        ShadowEnvironment.addExternalDir("emulated");
    }

    private Intent launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the create, start and resume steps, so the splash has scheduled its work by
        // the time the looper is advanced.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Runs main-looper tasks due within three seconds of virtual time. A splash that waits
        // longer before starting the next screen leaves getNextStartedActivity null, and the
        // callers then fail on next.getComponent().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Takes the intent off the shadow application's queue of started activities, so a second
        // call would see the activity started after it.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freshInstallReachesTheLanguageScreen() {
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The default of false makes a missing fromSplash extra fail the assertion, the same as an
        // explicit false.
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void savedLanguageReachesHomeWithTilesTabsAndPermissionDialog() throws InterruptedException {
        // commit() writes the preference before returning, so the splash launched on the next line
        // already reads "en".
        app.getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE).edit().putString("SHARE_LANGUAGE", "en").commit();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With MODE_IGNORED the app has no all-files access, which is the case where MainActivity
        // is expected to show the permission dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity first = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the posted fragment transactions so the dialog fragment is in the fragment manager
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PermissionStorageDialog));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A second MainActivity from the same intent, built after access is allowed, is used for
        // the home screen checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The documents load on a worker thread; the tabs are built when it is done.
        for (int i = 0; i < 200 && tabs.getTabCount() == 0; i++) {
            // Each round moves the looper 100 ms on and sleeps 20 ms of real time so the worker
            // thread can finish. The loop stops after 200 rounds, about 20 s of looper time and 4
            // s of sleep; if the tabs never appear, the assertions below fail.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Fragment content = main.getSupportFragmentManager().findFragmentById(R.id.ll_content);
        assertTrue(content instanceof GridFileFragment);
        RecyclerView tiles = content.getView().findViewById(R.id.recycle_view);
        // At least five items must be in the grid fragment's RecyclerView adapter.
        assertTrue(tiles.getAdapter().getItemCount() >= 5);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Recent", tabs.getTabAt(0).getText().toString());
        assertEquals("Favourite", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void choosingALanguageStoresItAndOpensHome() throws InterruptedException {
        // Builds the same intent the splash sends on a fresh install, with fromSplash set.
        Intent intent = new Intent(app, LanguageActivity.class).putExtra("fromSplash", true);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = language.findViewById(R.id.rc_language);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the list measures freely. The layout
        // call then gives it 1000 by 4000 pixels, and only rows that fit in that height get child
        // views to search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View french = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows without tv_language are skipped. startsWith lets the French row carry extra
            // text after the name.
            if (row.findViewById(R.id.tv_language) != null
                    && ((android.widget.TextView) row.findViewById(R.id.tv_language)).getText().toString().startsWith("French")) {
                french = row;
            }
        }
        assertNotNull(french);
        french.performClick();
        language.findViewById(R.id.iv_done).performClick();
        // Gives the click's posted work one second of looper time to save the choice and start the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("fr", app.getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE).getString("SHARE_LANGUAGE", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Home then speaks French: its Recent/Favourite tabs carry values-fr's texts.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Allows all-files access, as in the previous test, before this MainActivity is built.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        TabLayout tabs = Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.tabLayout);
        // The same polling as in the previous test: up to 200 rounds of 100 ms looper time and 20
        // ms sleep while the tab layout is still empty.
        for (int i = 0; i < 200 && tabs.getTabCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Récents", tabs.getTabAt(0).getText().toString());
        assertEquals("Favori", tabs.getTabAt(1).getText().toString());
    }
}
