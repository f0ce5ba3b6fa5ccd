/*
 * Sets up the home screen in a fixed order: package name check, ad SDK start with consent, option
 * buttons, optional rate prompt, then the start button. Button sizes come from the display width.
 * Clicks go to listener objects in another package that receive this activity and reach its
 * buttons through public fields or the static getters at the end. bindButtons must run before
 * setClickListeners, and both need display set first. Back asks for confirmation in a
 * non-cancelable alert.
 */
package com.example.lovetest;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.evsania.listeners.AdDialogDismissListener;
import app.evsania.listeners.CancelDialogListener;
import app.evsania.listeners.DeveloperClickListener;
import app.evsania.listeners.DismissDialogListener;
import app.evsania.listeners.DontShowAgainListener;
import app.evsania.listeners.ExitDialogListener;
import app.evsania.listeners.FeedbackClickListener;
import app.evsania.listeners.OpenEvsaNiaListener;
import app.evsania.listeners.OpenOptionsClickListener;
import app.evsania.listeners.PrivacyClickListener;
import app.evsania.listeners.RateClickListener;
import app.evsania.listeners.RateDialogClickListener;
import app.evsania.listeners.ShareClickListener;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import worldappsforu.com.evsania.R;

public class StartActivity extends AppCompatActivity {

    public Button startButton;
    public Button moreAppButton;
    public Button feedbackButton;
    public Button privacyButton;
    public Button rateButton;
    public Button shareButton;
    public Dialog dialog;
    public Animation zoomAnimation;
    public WindowManager windowManager;
    public Display display;
    public Button closeButton;

    public EditText subjectField;
    public EditText bodyField;
    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        String pname=getApplicationContext().getPackageName();
        // Stop setting up the screen unless the package name has the expected shape
        if (pname.length()!=29) return;
        // The length check passed first, so the 29-character name keeps substring(5,8) and
        // substring(20,24) in range. Any failed check returns with the layout shown but with no
        // SDK start, button sizing or listeners.
        if (!getApplicationContext().getPackageName().substring(5,8).equals("app")) return;
        if (!getApplicationContext().getPackageName().substring(20,24).equals("edet")) return;



        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();

        zoomAnimation = AnimationUtils.loadAnimation(this,R.anim.zoom_in);

        // The SDK id comes from string resources, and the SDK's splash ad is turned off right
        // after init.
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();

        // Consent is recorded on every launch that passes the checks, with the current time as its
        // timestamp.
        StartAppSDK.setUserConsent (this,
                "pas",
                System.currentTimeMillis(),
                true);



        // Fills the five option button fields. This must precede setClickListeners, which would
        // otherwise dereference null fields.
        bindButtons();


        //---------------RATE APP---------------
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("apprater", MODE_PRIVATE);
        // After dontshowagain is stored as true, this whole block is skipped and launches are no
        // longer counted.
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();

            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= 7) {
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (3 * 24 * 60 * 60 * 1000)) {

                    Dialog myDialog = new Dialog(this);
                    myDialog.setTitle("Rate Lie Detector");

                    RelativeLayout relat = new RelativeLayout(
                            this);
                    LinearLayout linear0 = new LinearLayout(this);
                    linear0.setOrientation(LinearLayout.VERTICAL);
                    TextView tv = new TextView(this);
                    tv.setText("If you enjoy using Lie Detector, please take a moment to rate it. Thanks for your support!");
                    // setWidth is in pixels, so the text width does not scale with screen density.
                    tv.setWidth(240);
                    tv.setPadding(4, 0, 4, 10);
                    linear0.addView(tv);

                    Button b1 = new Button(this);
                    b1.setText("Rate Lie Detector");


                    b1.setOnClickListener(new RateDialogClickListener(this,myDialog));
                    linear0.addView(b1);

                    Button b2 = new Button(this);
                    b2.setText("Remind me later");

                    b2.setOnClickListener(new DismissDialogListener(myDialog));
                    linear0.addView(b2);

                    Button b3 = new Button(this);
                    b3.setText("No, thanks");

                    // The third button receives the same editor that is committed below.
                    b3.setOnClickListener(new DontShowAgainListener(editor,myDialog));
                    linear0.addView(b3);

                    myDialog.setContentView(linear0);
                    myDialog.show();
                }
            }
            // Runs whether or not the dialog appeared, so the launch count and first-launch date
            // persist each time; commit writes synchronously.
            editor.commit();
        }
        //---------------------


        setClickListeners();


        startButton=(Button)findViewById(R.id.btnstart);
        // Half the display width by a fifth of it; on a 1080 px wide display that is 540 by 216.
        sizeStartButton(startButton);

        startButton.setOnClickListener(new OpenEvsaNiaListener(this));


    }

    public void bindButtons(){

        feedbackButton = (Button) findViewById(R.id.btn_feedback);
        moreAppButton = (Button) findViewById(R.id.btn_moreapp);
        privacyButton = (Button) findViewById(R.id.btn_privacy);
        rateButton = (Button) findViewById(R.id.btn_rateus);
        shareButton = (Button) findViewById(R.id.btn_shareapp);

        sizeSquare(feedbackButton);
        sizeSquare(moreAppButton);
        sizeSquare(privacyButton);
        sizeSquare(rateButton);
        sizeSquare(shareButton);

    }

    /**
     * Each listener receives this activity rather than its button.
     */
    public void setClickListeners(){

        moreAppButton.setOnClickListener(new DeveloperClickListener(this));
        feedbackButton.setOnClickListener(new OpenOptionsClickListener(this));
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle(R.string.app_name);
        ab.setIcon(R.mipmap.ic_launcher);
        ab.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", new CancelDialogListener(this));
        ab.create().show();

    }

    /**
     * Stops animations on the five option buttons; the start button is not touched.
     */
    public void clearButtonAnimations(){

        feedbackButton.clearAnimation();
        moreAppButton.clearAnimation();
        privacyButton.clearAnimation();
        rateButton.clearAnimation();
        shareButton.clearAnimation();

    }

    public void sizeSquare(Button btn){

        // A square one eighth of the display width, 135 by 135 on a 1080 px display. requestLayout
        // applies the changed params.
        int sizeOfImage=display.getWidth()/8;
        btn.getLayoutParams().height=sizeOfImage;
        btn.getLayoutParams().width=sizeOfImage;
        btn.requestLayout();
    }

    public void sizeStartButton(Button start){

        int sizeOfImage=display.getWidth()/2;
        int height=display.getWidth()/5;

        start.getLayoutParams().height=height;
        start.getLayoutParams().width=sizeOfImage;
        start.requestLayout();
    }


    /**
     * Builds a fresh feedback dialog on each call and overwrites closeButton, sendButton,
     * subjectField and bodyField with its views, so those fields always point at the latest
     * dialog. zoomAnimation is reloaded as well.
     */
    public void showFeedbackDialog() {

        dialog = new Dialog(StartActivity.this);
        zoomAnimation = AnimationUtils.loadAnimation(StartActivity.this, R.anim.zoom_in);
        dialog.setContentView(R.layout.feedback);


        closeButton = (Button) dialog.findViewById(R.id.btnclose);
        sendButton = (Button) dialog.findViewById(R.id.btnsend);
        subjectField=(EditText) dialog.findViewById(R.id.subject);
        bodyField=(EditText) dialog.findViewById(R.id.body);

        closeButton.setOnClickListener(new AdDialogDismissListener(this));
        sendButton.setOnClickListener(new FeedbackClickListener(this));


        //Set background transparent Dialog box
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(d);

        dialog.show();

    }

    /**
     * These return the fields as they stand: the option buttons and startButton stay null if
     * onCreate returned early. closeButton and sendButton stay null until showFeedbackDialog has
     * run.
     */
    public static Button getStartButton(StartActivity activity) {
        return activity.startButton;
    }

    public static Button getMoreAppButton(StartActivity activity) {
        return activity.moreAppButton;
    }

    public static Button getFeedbackButton(StartActivity activity) {
        return activity.feedbackButton;
    }

    public static Button getPrivacyButton(StartActivity activity) {
        return activity.privacyButton;
    }

    public static Button getRateButton(StartActivity activity) {
        return activity.rateButton;
    }

    public static Button getShareButton(StartActivity activity) {
        return activity.shareButton;
    }

    public static Button getCloseButton(StartActivity activity) {
        return activity.closeButton;
    }

    public static Button getSendButton(StartActivity activity) {
        return activity.sendButton;
    }
}
