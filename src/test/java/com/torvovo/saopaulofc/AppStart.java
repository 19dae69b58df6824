/*
 * Replays the app's launch path under Robolectric. The launcher intent resolves to a first
 * activity; each activity is built and screenshotted, and the intent it starts becomes the next
 * one built. The walk stops at MainActivity, or when a screen starts nothing within the polling
 * window. The last screen built is then printed.
 */
package com.torvovo.saopaulofc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does: the MAIN/LAUNCHER intent, then each screen that the last
 * one started, until MainActivity. Prints each screen and writes its screenshot under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity picks the component that matches the launcher filter. Copying launch
        // with that component set gives buildActivity a concrete class.
        Intent intent = new Intent(launch).setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).getComponentInfo().getComponentName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            screenshot(activity);
            intent = null;
            // Polls up to 100 times at 100 ms, about 10 s, which covers the splash screens' 3000
            // ms delay thread. Reaching MainActivity ends the loop at once, with intent left null.
            for (int i = 0; i < 100 && intent == null && !(activity instanceof MainActivity); i++) {
                Thread.sleep(100);
                // Idling runs the tasks posted to the main looper before the started intent is
                // checked.
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("Reached: " + activity.getClass().getSimpleName());
    }

    static void screenshot(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView().getRootView();
        // Math.max(1, ...) keeps the bitmap at least 1x1, because createBitmap rejects a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens on the first run. A later run overwrites the file of the
        // same screen.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
