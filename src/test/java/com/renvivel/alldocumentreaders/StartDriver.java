/*
 * Runs the app in Robolectric as a chain of screens. start() picks the first intent, either the
 * launcher's or an ACTION_VIEW for a file, then repeatedly builds the activity that intent names,
 * advances the main looper five seconds, records the screen with show() and takes the next intent
 * the app started. When a screen starts nothing, the first remaining tap id, if found on that
 * screen, is clicked to get an intent. show() gathers visible texts through collect(), lists
 * showing dialog fragments, can print the view tree through dump() and renders the window to a
 * PNG.
 */
package com.renvivel.alldocumentreaders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: does what the launcher does (or, given -Dstart.file, what another app
 * does with ACTION_VIEW), then follows the activities the app starts by itself, printing each screen
 * reached with its visible texts and saving a picture of it under target/screens/. Given
 * -Dstart.taps=id,..., it taps those views, in order, where a screen starts nothing by itself.
 * Not a test: its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's shared storage (Robolectric starts with no storage volume), and a fresh
        // install's all-files access: not granted (Robolectric allows every app-op by default).
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // The launch intent names the app's launcher activity; its component is kept for the file
        // case, because the loop below needs an explicit component to know which activity to
        // build.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String file = System.getProperty("start.file");
        if (file != null && !file.isEmpty()) {
            File f = new File(file).getAbsoluteFile();
            // The extension is lower-cased before the MIME lookup; if no type is found,
            // setDataAndType leaves the intent with only its data URI.
            String ext = MimeTypeMap.getFileExtensionFromUrl(f.getName());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            ComponentName splash = intent.getComponent();
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setComponent(splash);
            intent.setDataAndType(Uri.fromFile(f), type);
        }
        // Relative to the working directory the run starts in.
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most six screens unless start.steps says otherwise.
        int steps = Integer.getInteger("start.steps", 6);
        List<String> taps = new ArrayList<>();
        // Splitting an empty property gives one empty string, which is skipped, so no taps are
        // queued; "iv_done,,tv_ok" queues two.
        for (String id : System.getProperty("start.taps", "").split(",")) if (!id.isEmpty()) taps.add(id);
        for (int step = 1; intent != null && step <= steps; step++) {
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Advances the looper's clock five seconds, so work the screen posts with a delay up
            // to then runs before it is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            show(step, activity, dir);
            // The next intent the app started during this screen, or null if there was none.
            intent = shadowOf(app).getNextStartedActivity();
            // At most one tap per screen, and only when the screen started nothing by itself.
            if (intent == null && !taps.isEmpty()) {
                // What the user taps on this screen, by view id name (-Dstart.taps=iv_done,...).
                int id = app.getResources().getIdentifier(taps.get(0), "id", app.getPackageName());
                // getIdentifier gives 0 for an unknown name; then, as for an id not on this
                // screen, the tap is not consumed, the intent stays null and the run ends.
                View target = id == 0 ? null : activity.findViewById(id);
                if (target != null) {
                    System.out.println("    tap: " + taps.remove(0));
                    target.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            // Intents without a component are printed and skipped; only explicit ones can be
            // built, and the loop keeps taking intents until it finds one or the queue is empty.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("    (intent for another app: " + intent + ")");
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void show(int step, Activity activity, File dir) throws Exception {
        // The decor view covers the whole window, including any bars around the content.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + step + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("    texts: " + texts);
        // Dialog fragments are reachable only through a FragmentActivity's support fragment
        // manager.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    List<String> dialogTexts = new ArrayList<>();
                    collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), dialogTexts);
                    System.out.println("    dialog " + f.getClass().getSimpleName() + ": " + dialogTexts);
                }
            }
        }
        // True only when the start.dump system property is "true".
        if (Boolean.getBoolean("start.dump")) dump(root, "    ");
        // A window never laid out has zero width, and createBitmap rejects zero sizes, so it is
        // measured and laid out at 1080 by 1920 first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Step 2 gives a name starting "02_", followed by the activity's simple class name.
        File png = new File(dir, String.format("%02d_%s.png", step, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    picture: " + png.getPath());
    }

    private static void dump(View v, String ind) {
        // Each level is indented two more spaces; vis is the raw visibility constant, and shown is
        // false if the view or any ancestor is hidden.
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " shown=" + v.isShown());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree; texts come out in depth-first order,
        // buttons and text fields included as TextView subclasses, and empty texts are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
