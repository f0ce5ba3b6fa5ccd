/*
 * Follows each activity's next started intent until one starts nothing. Each screen gets three
 * seconds of main looper time, so delayed hand-offs, such as the splash's, fire before the check.
 */
package com.example.lovetest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone's launcher does, under Robolectric: the manifest's MAIN/LAUNCHER
 * activity first, then each activity it hands on to. Prints the activity in front and writes its
 * screen to target/screen.png. Not part of the test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity front = null;
        // If the package has no launch intent, the loop is skipped and front stays null.
        while (intent != null) {
            // asSubclass throws ClassCastException if the named component is not an Activity.
            front = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Three seconds is longer than the splash's 2000 ms delay, so its hand-off is seen on
            // this pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity removes the intent it returns, so each hand-off is followed
            // once.
            intent = shadowOf(front).getNextStartedActivity();
        }
        System.out.println(front.getClass().getName());

        View screen = front.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup; createBitmap throws if either side
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException. The quality value is ignored for PNG,
        // which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
