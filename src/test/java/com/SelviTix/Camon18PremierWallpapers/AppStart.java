/*
 * Drives one scripted start. start resolves the launcher intent, launch builds each activity
 * through its full lifecycle, and the main looper is drained after every launch so that delayed
 * navigation fires. printTexts then walks the final window, which is drawn into a bitmap and
 * written out.
 */
package com.SelviTix.Camon18PremierWallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start command (see README): not part of the test suite. Robolectric hosts the app as
 * Android would start it from the launcher: the manifest's Application is created, the launcher
 * activity is started from the launcher intent, the splash delay runs out, and the activity then
 * shown is printed with the texts of its visible views and saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's launcher entry, whose component launch
        // needs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // launch runs the whole create-start-resume cycle, so the splash activity has posted its
        // delayed navigation by the time it returns.
        Activity activity = launch(intent);
        // Runs the splash delay and everything the started activities post.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Intent next;
        // Each started intent is launched in turn and the looper drained again, because the new
        // activity may post work or start another. The loop ends when no start is left, leaving
        // activity as the last one launched.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            activity = launch(next);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }

        System.out.println("Showing: " + activity.getClass().getName());
        // The decor view is the whole window, so the texts and the picture include everything
        // drawn in it.
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        // ARGB_8888 keeps full colour and alpha; the size is that of the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist; try-with-resources closes the file even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // For PNG the quality argument is ignored, because the output is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }

    /**
     * Turns the intent's component class name into an Activity subclass and builds it with that
     * intent. An intent without a component throws NullPointerException, and a class that is not
     * an Activity throws ClassCastException.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses count; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order, so the output follows the view tree depth first.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
