/*
 * Runs the app unattended as a single Robolectric test, on a fixed 360x640 dp xhdpi screen with
 * native graphics so that views draw real pixels for the screenshot. start() launches the launcher
 * activity and then loops: it advances the main looper by 100 ms, starts any activity the app
 * asked for, destroys activities that finished, and compares the text of all windows with the
 * previous round. It stops after 20 quiet rounds in a row or 300 rounds in all, then prints the
 * last text and writes a PNG. The activities list serves as the back stack, newest last, and
 * launch and closeFinished move its lifecycle in the order the system would.
 */
package com.control.remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import emitter.ShadowConsumerIrManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The README's start command (not part of the test suite: mvn -B test -Dtest=StartApp). With the
 * replacement server up and the infrared emitter stand-in in place, Robolectric creates the application named in the manifest and the
 * launcher activity the manifest declares, then lets the app run on its own, starting the
 * activities it asks for, until its screen stops changing. It prints the text on the screen and
 * saves the screen as target/start-screen.png. It clicks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowConsumerIrManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The back stack of controllers, bottom first, with top() as the last element; only launch
     * adds entries and only closeFinished removes them.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // This also writes the backend's address into the app's meta-data, which has to happen
        // before the launcher activity starts.
        System.out.println("replacement server at " + TestBackend.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        String last = "";
        int quiet = 0;
        // 300 rounds cap the run at 30 s of looper time; 20 quiet rounds mean 2 s of looper time
        // with no new activity and no change of text.
        for (int round = 0; round < 300 && quiet < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only one started intent is taken per round; any further intent waits for the next
            // round, and each start resets the quiet count.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
            }
            closeFinished();
            String screen = screenText();
            // A round counts as quiet only if nothing started and the text matches the last round.
            // Text that changes every round keeps quiet at 0, while 20 unchanged rounds in a row
            // end the loop.
            quiet = next == null && screen.equals(last) ? quiet + 1 : 0;
            last = screen;
            // The real sleep gives work on other threads, such as network answers, time to
            // progress before the next idle.
            Thread.sleep(50);
        }
        System.out.println("---- screen ----\n" + last + "----------------");
        // The path is relative to the working directory; FileOutputStream fails if the target
        // directory does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screenshot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as " + png.getAbsolutePath());
    }

    /** Starts the activity of the intent on top of the current one, as the system would. */
    private void launch(Intent intent) throws Exception {
        // The intent must name a component whose class is an Activity on the classpath; an intent
        // without a component fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!activities.isEmpty()) {
            // The old top is paused before the new activity is set up and stopped only afterwards,
            // which follows the system order: pause the old, start the new, stop the old.
            top().pause();
        }
        activities.add(Robolectric.buildActivity(type, intent).setup());
        if (activities.size() > 1) {
            ActivityController<? extends Activity> below = activities.get(activities.size() - 2);
            below.stop();
        }
    }

    private ActivityController<? extends Activity> top() {
        return activities.get(activities.size() - 1);
    }

    /** Destroys the activities that called finish(), resuming the one that comes back on top. */
    private void closeFinished() {
        // The loop walks from the top down, so removing index i does not shift the entries that
        // are still to be checked.
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (controller.get().isFinishing()) {
                // Only the top activity is resumed and so needs pausing; the lower ones were
                // already stopped by launch.
                boolean wasTop = i == activities.size() - 1;
                if (wasTop) {
                    controller.pause();
                }
                controller.stop().destroy();
                activities.remove(i);
                if (wasTop && !activities.isEmpty()) {
                    // The activity now on top was stopped by launch, so it must go through restart
                    // before resume.
                    top().restart().resume();
                }
            }
        }
    }

    /** The windows on screen, bottom first: an activity's own window lies under its dialogs. */
    private static List<View> rootViews() {
        List<View> roots = new ArrayList<>();
        // Reads WindowManagerGlobal's private list of root views by reflection; it holds activity
        // windows and dialogs alike, so hidden and detached roots are filtered out.
        for (View view : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
                roots.add(view);
            }
        }
        // An activity's base window has a lower type value than a dialog's window, so dialogs sort
        // above it; the sort is stable, so windows of equal type keep their order in mViews.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /** The text of every window on screen, bottom window first. */
    private static String screenText() {
        StringBuilder text = new StringBuilder();
        for (View root : rootViews()) {
            // Each window's text is headed by its layout title in brackets, so the printed screen
            // shows which window each line belongs to.
            text.append("[").append(((WindowManager.LayoutParams) root.getLayoutParams()).getTitle()).append("]\n");
            collectText(root, text);
        }
        return text.toString();
    }

    /** Views that are shown and at least partly on screen (not a pager's page beside the current one). */
    private static void collectText(View view, StringBuilder text) {
        // getGlobalVisibleRect is false for a view lying wholly off screen; returning here also
        // skips that view's whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText();
            // An empty EditText shows its hint in parentheses, so the output tells a hint apart
            // from typed text.
            if (shown.length() == 0 && textView instanceof EditText && textView.getHint() != null) {
                shown = "(" + textView.getHint() + ")";
            }
            if (shown.length() > 0) {
                // Continuation lines of multi-line text get the same two-space indent as the first
                // line.
                text.append("  ").append(shown.toString().replace("\n", "\n  ")).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    /** Draws the windows bottom first, each where its gravity puts it, dimming below dialogs. */
    private static Bitmap screenshot() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Black shows wherever no window draws.
        canvas.drawColor(Color.BLACK);
        for (View root : rootViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Each dim-behind window darkens everything drawn so far; for example, dimAmount
                // 0.6 gives alpha round(0.6 * 255) = 153 over the lower windows.
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            int x = 0;
            int y = 0;
            // Only centring is honoured, and any other gravity leaves the window at the top-left
            // corner; a 600 px wide dialog on the 720 px wide bitmap gets x = (720 - 600) / 2 =
            // 60.
            int horizontal = params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x = (bitmap.getWidth() - root.getWidth()) / 2;
            }
            if (vertical == Gravity.CENTER_VERTICAL) {
                y = (bitmap.getHeight() - root.getHeight()) / 2;
            }
            // save and restore undo the translate, so the next window starts from the origin
            // again.
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
