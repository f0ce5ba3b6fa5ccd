/*
 * Tests the app's entry screens under Robolectric: the splash hand-off, the StartActivity buttons
 * and the intents they send, the feedback dialog's checks, PrivacyActivity's menu, the rate prompt
 * kept in the apprater preferences, and the exit confirmation. Activities are built with setup,
 * and their outgoing intents are read one at a time from the shadow, which removes each intent as
 * it is read. Chooser intents are unwrapped to the intent they carry before they are checked.
 * SharedPreferences persist across start calls within one test, and the launch-count tests rely on
 * that.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import worldappsforu.com.evsania.R;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The market link that both the rate button and the rate prompt send.
     */
    private static final String MARKET = "market://details?id=com.example.detectorapp";

    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Clicks the view and returns the intent it started, or null; each call consumes that intent.
     */
    private static Intent click(StartActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails unless the intent is a chooser, then returns the intent wrapped in EXTRA_INTENT.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case. Of those,
     * the first Button is clicked, and get throws if there is none.
     */
    private static void clickOn(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
    }

    @Test
    public void launcherOpensSplashThenStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Nothing has started yet; two seconds of idle reach the 2000 ms post exactly, because
        // posts due at the new time still run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(2);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void buttonsOpenDetectorDeveloperPageRateAndShare() {
        StartActivity activity = start();

        assertEquals(EvsaniaActivity.class.getName(), click(activity, R.id.btnstart).getComponent().getClassName());

        Intent developer = click(activity, R.id.btn_moreapp);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", developer.getDataString());

        Intent market = chosen(click(activity, R.id.btn_rateus));
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());
        // The rate button starts only the chooser and nothing after it.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent share = chosen(click(activity, R.id.btn_shareapp));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("\nLet me recommend you this application\n\n"
                + "https://play.google.com/store/apps/details?id=com.example.detectorapp&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackNeedsSubjectThenCommentBeforeMailing() {
        StartActivity activity = start();
        activity.findViewById(R.id.btn_feedback).performClick();
        assertTrue(activity.dialog.isShowing());

        // With both fields empty, only the subject error appears. Once the subject is filled, the
        // next click reports the empty comment, and still nothing is sent.
        activity.sendButton.performClick();
        assertEquals("Subject cannot be Empty", activity.subjectField.getError().toString());
        activity.subjectField.setText("Hello");
        activity.sendButton.performClick();
        assertEquals("Comment cannot be Empty", activity.bodyField.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.bodyField.setText("Works");
        activity.sendButton.performClick();
        Intent mail = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body is the comment, then three newlines, then the app's name.
        assertEquals("Works\n\n\nLie Detector", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Sending the feedback also finishes the start screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackCloseDismissesAndAsksForAnAd() {
        StartActivity activity = start();
        activity.findViewById(R.id.btn_feedback).performClick();
        // The counter is compared with its value just before the click, not with a fixed number.
        int requested = StartAppAd.requested;

        activity.closeButton.performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(requested + 1, StartAppAd.requested);
    }

    @Test
    public void privacyScreenShowsPolicySharesRatesAndLeaves() {
        Intent open = click(start(), R.id.btn_privacy);
        assertEquals(PrivacyActivity.class.getName(), open.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        assertTrue(((TextView) privacy.findViewById(R.id.privacy22)).getText().toString()
                .contains("support@developer.example"));
        Menu menu = new RoboMenu(privacy);
        privacy.onCreateOptionsMenu(menu);
        // The privacy menu shows the share item and hides info, the reverse of the detector
        // screen.
        assertTrue(menu.findItem(R.id.action_name).isVisible());
        assertFalse(menu.findItem(R.id.action_info).isVisible());

        shadowOf(privacy).clickMenuItem(R.id.action_name);
        Intent share = chosen(shadowOf(privacy).getNextStartedActivity());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=worldappsforu.com.evsania&hl=en"));

        shadowOf(privacy).clickMenuItem(R.id.action_rate);
        // Rating from the privacy screen uses the app's own package id, not the link in MARKET.
        assertEquals("market://details?id=worldappsforu.com.evsania",
                chosen(shadowOf(privacy).getNextStartedActivity()).getDataString());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // Neither share nor rate finishes the privacy screen.
        assertFalse(privacy.isFinishing());

        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
        // A second activity built from the same intent checks the back key separately, because the
        // first is already finishing.
        PrivacyActivity other = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void launchesAreCountedAndThePromptWaitsForSevenLaunchesAndThreeDays() {
        // Mode 0 is MODE_PRIVATE; apprater is the file the start screen writes its counters to.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        start();
        assertEquals(1, prefs.getLong("launch_count", 0));
        assertTrue(prefs.getLong("date_firstlaunch", 0) > 0);

        // Trace: the count is set to 5, the next start makes it 6 and the one after makes it 7. No
        // dialog appears, because the first launch is still recent.
        prefs.edit().putLong("launch_count", 5).commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        start();
        assertEquals(7, prefs.getLong("launch_count", 0));
        assertNull(ShadowDialog.getLatestDialog());

        // With the first launch moved three days back, the next start (count 8) shows the prompt,
        // so at count 7 the date alone held it back.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).commit();
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratePromptRatesRemindsOrStopsAsking() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // A count of 6 and a first launch 1 ms after the epoch meet both limits on the next start,
        // which brings the count to 7.
        prefs.edit().putLong("launch_count", 6).putLong("date_firstlaunch", 1).commit();

        StartActivity activity = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        clickOn(prompt, "Rate Lie Detector");
        // Rating sends the market link directly, not through a chooser, and dismisses the prompt.
        assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(prompt.isShowing());

        start();
        prompt = ShadowDialog.getLatestDialog();
        clickOn(prompt, "Remind me later");
        assertFalse(prompt.isShowing());
        // Remind me later leaves dontshowagain false, so the next start prompts again.
        assertFalse(prefs.getBoolean("dontshowagain", false));

        start();
        prompt = ShadowDialog.getLatestDialog();
        clickOn(prompt, "No, thanks");
        assertFalse(prompt.isShowing());
        assertTrue(prefs.getBoolean("dontshowagain", false));
        // With dontshowagain set, this fourth start leaves the count at 9, where the third start
        // left it, so launches stop being counted.
        start();
        assertEquals(9, prefs.getLong("launch_count", 0));
    }

    @Test
    public void backAsksBeforeExiting() {
        StartActivity activity = start();
        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());

        // The negative button keeps the screen open and the positive one finishes it; idle(0) lets
        // the posted dismiss run.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
