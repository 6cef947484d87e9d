/*
 * run picks the start activity and extras, starts it, then advances the main looper in half-second
 * steps; after each step it looks for an intent the current activity or the application started
 * and, if it names a component, captures the old screen, starts the new one and captures that.
 * capture lays the window out at a fixed size and writes a numbered PNG and text file, with texts
 * walking the view tree. The screen counter and the current activity are the only state carried
 * through the loop.
 */
package com.lantabex.epsonprinter.canonprinter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

/**
 * The app's host here: not a test. It starts the manifest's launcher activity (or -Dactivity=class, with
 * -Dextras=key=value,...) through the manifest's application class, lets the main looper run for -Dseconds (with
 * a real pause of 100 ms each half second, for the app's background threads), follows every activity the app starts
 * as Android would, and writes each screen it reaches into app/target/screens: a PNG of the window and the visible
 * texts. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // A relative path, so it resolves against the process's working directory.
        File out = new File("target/screens");
        out.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("activity", "");
        // Without -Dactivity the launcher activity is resolved from the package manager; if none
        // is declared, resolveActivity returns null and this throws.
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        }
        // "a=1,b=2" gives extras a="1" and b="2"; the limit of 2 keeps later '=' in the value
        // ("k=x=y" gives k="x=y"); entries without '=', including the empty string when no
        // property is set, are skipped; values are always strings.
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = start(name, intent);
        // The default 12 seconds makes 24 steps of 500 ms of looper time each.
        long seconds = Long.parseLong(System.getProperty("seconds", "12"));
        int screen = 0;
        capture(activity, out, screen++);
        for (int step = 0; step < seconds * 2; step++) {
            // Looper time advances 500 ms while the sleep gives background threads 100 ms of real
            // time to post their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
            // The activity's record is checked first; starts made through the application context
            // are recorded on the application's shadow instead.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Implicit intents without a component are dropped. The old activity is not finished
            // or destroyed here; only the new one is followed.
            if (next != null && next.getComponent() != null) {
                capture(activity, out, screen++);
                activity = start(next.getComponent().getClassName(), next);
                capture(activity, out, screen++);
            }
        }
        // Uses screen without incrementing, as no later capture follows.
        capture(activity, out, screen);
    }

    /**
     * Sets the component so the started activity sees an intent naming itself; an unknown class
     * name throws ClassNotFoundException out of run.
     */
    private static Activity start(String name, Intent intent) throws ClassNotFoundException {
        System.out.println("[launcher] start " + name);
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void capture(Activity activity, File out, int index) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 measure and layout make every PNG the same size whatever the emulated
        // display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Index 3 for MainActivity gives "03-MainActivity"; past 99 the number grows to three
        // digits.
        String base = String.format("%02d-%s", index, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter texts = new PrintWriter(new File(out, base + ".txt"))) {
            texts(root, texts);
        }
        // Marks screens that are already finishing, such as one that started the next and closed
        // itself.
        System.out.println("[launcher] screen " + base + (activity.isFinishing() ? " (finishing)" : ""));
    }

    /**
     * Depth first in child order; a view that is INVISIBLE or GONE is skipped with its whole
     * subtree, and empty texts are not written.
     */
    private static void texts(View view, PrintWriter texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
