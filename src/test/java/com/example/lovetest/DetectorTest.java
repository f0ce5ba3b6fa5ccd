/*
 * Drives EvsaniaActivity through Robolectric with native graphics, using touches on the scanner
 * image, volume and back keys, menu clicks and idle time on the main looper. Each result is
 * checked by its text and text colour, by the top-left pixel of the status and bulb images, and by
 * which sound asset the MediaPlayer holds. Glide loads images off the main thread, so every image
 * assertion first waits for the view's request to complete. StartAppAd's public fields let the
 * tests read which ad mode was loaded and how often ads were shown.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import worldappsforu.com.evsania.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetectorTest {

    private EvsaniaActivity activity;

    @Before
    public void openDetector() {
        // Sounds are told apart by where their asset starts in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Every sound reports a 400 ms duration and no preparation delay, so prepare finishes at
        // once without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // setup runs create, start, resume and visible, so each test begins on a displayed
        // detector screen.
        activity = Robolectric.buildActivity(EvsaniaActivity.class).setup().get();
    }

    /**
     * Advances the paused main looper's clock and runs every delayed post that falls due within
     * millis.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends one event at (5, 5) to scanConstImage, with the down time equal to the event time, so
     * time passes only through idle.
     */
    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        activity.scanConstImage.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    /**
     * The press is held for 1000 ms of looper time before release, which the volume-key test
     * treats as long enough to give a result, unlike the instant tap that cancels.
     */
    private void scan() {
        touch(MotionEvent.ACTION_DOWN);
        idle(1000);
        touch(MotionEvent.ACTION_UP);
    }

    /**
     * Returns whether the activity consumed the key; the volume tests require true.
     */
    private boolean pressKey(int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /** Waits until the image loader, which decodes off the main thread, has shown the view's image. */
    private static void loaded(ImageView view) throws InterruptedException {
        // Glide keeps its request in the view's tag, so a new target over the same view reads the
        // request already running.
        Request request = new DrawableImageViewTarget(view).getRequest();
        // Polls up to 500 times at 10 ms each, about five seconds, and idles the main looper each
        // time so the completion callback posted there can run.
        for (int i = 0; i < 500 && !request.isComplete(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertImage(int drawable, ImageView view) throws InterruptedException {
        loaded(view);
        // Only the top-left pixel of the decoded resource is compared with the shown bitmap. The
        // view must hold a BitmapDrawable, or the cast throws.
        int expected = BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
        assertEquals(expected, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private void assertPlayed(String asset) throws Exception {
        // The start offset is the same number the transform in openDetector wrote into the path,
        // so equal data sources mean this asset was set on the player.
        long offset = activity.getAssets().openFd(asset).getStartOffset();
        assertEquals(DataSource.toDataSource("asset@" + offset), shadowOf(activity.player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.player).getState());
    }

    /**
     * The result dialog must be showing, and its text, colour, both images and the sound must all
     * match.
     */
    private void assertResult(String text, String colour, int status, int bulb, String sound) throws Exception {
        assertTrue(activity.dialog.isShowing());
        assertEquals(text, activity.resultText.getText().toString());
        assertEquals(Color.parseColor(colour), activity.resultText.getCurrentTextColor());
        assertImage(status, activity.statusImage);
        assertImage(bulb, activity.statusBulbImage);
        assertPlayed(sound);
    }

    private void assertTruth() throws Exception {
        assertResult("You are telling the Truth..", "#2afa0e", R.drawable.donaldtrue, R.drawable.green, "truth.mp3");
    }

    private void assertLie() throws Exception {
        assertResult("You are Lying..", "#fa0e0e", R.drawable.donaldfalse, R.drawable.reds, "lying.mp3");
    }

    @Test
    public void opensWithImagesTitleUpArrowAndARewardedVideo() throws Exception {
        assertImage(R.drawable.ecgstart, activity.analyzeImage);
        assertImage(R.drawable.grey, activity.bulbImage);
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("Lie Detector", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The bulb image is as wide as the display and half as tall; for example, a 320 px wide
        // display gives 320 by 160.
        int width = activity.display.getWidth();
        assertEquals(width, activity.bulbImage.getLayoutParams().width);
        assertEquals(width / 2, activity.bulbImage.getLayoutParams().height);
        // loaded holds the mode passed to loadAd, so this shows that a rewarded video was
        // requested at start.
        assertEquals(StartAppAd.AdMode.REWARDED_VIDEO, activity.ad.loaded);
    }

    @Test
    public void longPressAndReleaseScansAndShowsAResult() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, activity.scanImage.getVisibility());
        assertImage(R.drawable.scan, activity.scanImage);
        assertImage(R.drawable.blink, activity.bulbImage);
        assertTrue(shadowOf(activity.vibrator).isVibrating());

        // After 2600 ms with the finger still down, the scanning animation has ended: the still
        // scanner is back, the animated one is gone and the vibration has stopped.
        idle(2600);
        assertEquals(View.VISIBLE, activity.scanConstImage.getVisibility());
        assertEquals(View.GONE, activity.scanImage.getVisibility());
        assertFalse(shadowOf(activity.vibrator).isVibrating());

        touch(MotionEvent.ACTION_UP);
        assertImage(R.drawable.testing, activity.analyzeImage);
        idle(3000);
        assertImage(R.drawable.result, activity.analyzeImage);
        // With no volume key pressed, the activity picks role itself, so the test accepts either
        // outcome and checks the one that matches role.
        if (activity.role.equals("role1")) {
            assertTruth();
        } else {
            assertLie();
        }

        // Closing the result dialog asks for one ad through the static showAd, which increments
        // requested.
        int requested = StartAppAd.requested;
        activity.resultButton.performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(requested + 1, StartAppAd.requested);
    }

    @Test
    public void volumeKeysForceTheNextScanOnly() throws Exception {
        assertTrue(pressKey(KeyEvent.KEYCODE_VOLUME_UP));
        scan();
        idle(3000);
        assertTruth();
        assertTrue(activity.firstPress);

        // A fresh activity is built so the forced truth from the first half cannot carry into the
        // volume-down check.
        activity = Robolectric.buildActivity(EvsaniaActivity.class).setup().get();
        assertTrue(pressKey(KeyEvent.KEYCODE_VOLUME_DOWN));
        scan();
        idle(3000);
        assertLie();
        assertTrue(activity.firstPress);
    }

    @Test
    public void shortTapCancelsAndRestoresTheScanner() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        // idle(0) runs only the tasks already due and does not move the clock.
        idle(0);
        assertImage(R.drawable.press, activity.analyzeImage);
        assertPlayed("cancel.mp3");

        // One more second later the scanner is reset to its idle images and enabled again.
        idle(1000);
        assertImage(R.drawable.ecgstart, activity.analyzeImage);
        assertImage(R.drawable.grey, activity.bulbImage);
        assertEquals(View.VISIBLE, activity.scanConstImage.getVisibility());
        assertTrue(activity.scanConstImage.isEnabled());

        // Even after the 3000 ms a result normally takes, no dialog was built and no role was
        // picked, so the short tap fully cancelled the scan.
        idle(3000);
        assertNull(activity.dialog);
        assertNull(activity.role);
    }

    @Test
    public void infoOffersTheTrickAfterTheRewardedVideo() {
        // The activity's own onCreateOptionsMenu fills the RoboMenu, so item visibility reflects
        // what the detector sets.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_name).isVisible());
        assertTrue(menu.findItem(R.id.action_info).isVisible());

        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertTrue(activity.dialog.isShowing());
        activity.closeButton.performClick();
        assertFalse(activity.dialog.isShowing());
        // Closing the info dialog shows no rewarded video.
        assertEquals(0, activity.ad.shown);

        shadowOf(activity).clickMenuItem(R.id.action_info);
        activity.openButton.performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(1, activity.ad.shown);
        // Showing the ad starts nothing by itself, and nothing calls videoListener on its own, so
        // the test completes the video by calling the listener directly.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.ad.videoListener.onVideoCompleted();
        Intent trick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrankActivity.class.getName(), trick.getComponent().getClassName());
        PrankActivity prank = Robolectric.buildActivity(PrankActivity.class, trick).setup().get();
        // The first child of the prank screen's content frame is expected to be the TextView that
        // holds the explanation.
        TextView shown = (TextView) ((ViewGroup) prank.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getText().toString().contains("press Volume Up and the scan says the Truth"));
    }

    @Test
    public void backBackKeyAndUpArrowLeave() {
        // Each exit path gets its own activity, because a finishing activity cannot be checked a
        // second time.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        EvsaniaActivity second = Robolectric.buildActivity(EvsaniaActivity.class).setup().get();
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isFinishing());

        EvsaniaActivity third = Robolectric.buildActivity(EvsaniaActivity.class).setup().get();
        shadowOf(third).clickMenuItem(android.R.id.home);
        assertTrue(third.isFinishing());
    }
}
