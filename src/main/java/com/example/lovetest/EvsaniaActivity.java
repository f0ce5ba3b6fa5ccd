/*
 * Runs a scan screen whose result is either random or forced by the last volume key, then shows it
 * in a dialog with matching images and text colour. Touch, long-press and click events on the
 * constant scan image go to listener objects that call back into this activity. handleScan feeds
 * startRound, which stores role and schedules a RoleResultRunnable three seconds later. The
 * boolean fields are state shared by these callbacks: firstPress stays true until a volume key is
 * pressed after a round, and volumeUp says which key it was.
 */
package com.example.lovetest;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.evsania.listeners.AdDialogClickListener;
import app.evsania.listeners.CancelClickListener;
import app.evsania.listeners.DismissAdClickListener;
import app.evsania.listeners.DismissDialogClickListener;
import app.evsania.listeners.DrawableRequestListener;
import app.evsania.listeners.LongPressListener;
import app.evsania.listeners.RoleResultRunnable;
import app.evsania.listeners.TouchRecordListener;
import app.evsania.listeners.VideoCompleteListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

import worldappsforu.com.evsania.R;

public class EvsaniaActivity extends AppCompatActivity {

    /**
     * Rewarded-video ad, created and loaded in onCreate with a VideoCompleteListener that receives
     * this activity.
     */
    public StartAppAd ad;
    /**
     * Holds the dialog shown last, info or result; each show replaces the reference without
     * dismissing the earlier one.
     */
    public Dialog dialog;

    public Button closeButton;
    public Button openButton;
    public WindowManager windowManager;
    public Display display;
    public ImageView scanImage;
    public ImageView analyzeImage;
    public ImageView bulbImage;
    public TextView resultText;
    public Button resultButton;
    public String role;
    public MediaPlayer player;
    public ImageView scanConstImage;
    public Vibrator vibrator;
    /**
     * touched is read and written through isTouched and setTouched. onKeyDown sets volumeUp and
     * firstPress, and handleScan and startRound consume them. roundBusy gates startRound, and
     * scanning flips on every handleScan.
     */
    public boolean touched=false, volumeUp=true, firstPress=true, roundBusy=true, scanning=true;
    public String text="";
    public ImageView statusImage;
    public ImageView statusBulbImage;
    /**
     * Starts true. showResultDialog clears it on its first run and nothing in this class sets it
     * back, so later calls build no dialog.
     */
    public boolean resultShown=true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout's views are created with it.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //start app ad video listener
        ad = new StartAppAd(this);
        // Loading starts now, so the video can be ready by the time the user reaches it.
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        ad.setVideoListener(new VideoCompleteListener(this));


        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();

        scanImage = (ImageView) findViewById(R.id.btnscan);
        scanConstImage = (ImageView) findViewById(R.id.btnscanconst);
        analyzeImage = (ImageView) findViewById(R.id.imganalalyze);


        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        bulbImage = (ImageView) findViewById(R.id.imgbulb);
        resizeToHalfWidth(bulbImage);

        loadImage("ecgstart", analyzeImage);
        loadImage("scan",scanImage);
        loadImage("grey",bulbImage);


        scanConstImage.setOnLongClickListener(scanLongClickListener);
        scanConstImage.setOnTouchListener(scanTouchListener);
        scanConstImage.setOnClickListener(scanClickListener);



        //Set Actionbar title
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + "Lie Detector" + "</font>"));
    }

    public static boolean isTouched(EvsaniaActivity activity) {
        return activity.touched;
    }

    /**
     * Returns the value it stored, so a listener can set and test the flag in one expression.
     */
    public static boolean setTouched(EvsaniaActivity activity, boolean touched) {
        activity.touched = touched;
        return touched;
    }

    /**
     * Picks the role for one round and schedules its result. When roundBusy is true it is cleared
     * and the round runs. When it is false it is set back to true and nothing else happens.
     * handleScan always sets it to true first, so rounds it starts always run.
     */
    public void startRound(String randomFalseRole){


        if (roundBusy){

            roundBusy=false;
            String[] chooseMe = { "role1", "role2" };
            int randomNum = new Random().nextInt(chooseMe.length);
            String randomRole = chooseMe[randomNum];

            // If no volume key was pressed since the last round, the role is random; otherwise the
            // passed role wins and firstPress is rearmed. Example: volume down, then scan, calls
            // startRound("role2"), so role is "role2", and the next scan is random unless another
            // key is pressed.
            if (firstPress)
                role=randomRole;
            else {
                    role=randomFalseRole;
                    firstPress=true;
            }


            loadImage("testing",analyzeImage);

            // role is already set when the runnable is posted. The Handler uses the calling
            // thread's looper.
            new Handler().postDelayed(new RoleResultRunnable(this), 3000);

        }else roundBusy=true;

    }

    /**
     * Plays an asset file from its start, replacing any earlier player. Any failure, such as a
     * missing asset or one stored compressed that openFd cannot open, is only printed and no sound
     * plays.
     */
    public void playAsset(String assetFileName){

        try {

            AssetFileDescriptor descriptor;

            // The old player is stopped and released first, so clips never overlap and its native
            // resources are freed.
            if (player != null){
                if (player.isPlaying())
                    player.stop();
                player.release();
            }
            player = new MediaPlayer();

            descriptor = getAssets().openFd(assetFileName);
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());

            // Closing is allowed once setDataSource has returned. prepare is synchronous and
            // blocks until the player can start.
            descriptor.close();
            player.prepare();
            player.setVolume(1.0f, 1.0f);
            player.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInfoDialog(){


        dialog = new Dialog(EvsaniaActivity.this);
        dialog.setContentView(R.layout.rewardpopup);

        closeButton = (Button) dialog.findViewById(R.id.btnclose);
        openButton = (Button) dialog.findViewById(R.id.btnopen);

        TextView descText = (TextView) dialog.findViewById(R.id.description);
        descText.setText("Get the Trick" + "  \n after watching Full video. \n To Watch Video  \n Please click Below ");

        closeButton.setOnClickListener(new DismissDialogClickListener(this));
        openButton.setOnClickListener(new DismissAdClickListener(this));


        //Set background transparent Dialog box
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background shows the layout's own shape instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(d);

        dialog.show();

    }

    @Override
    public void onBackPressed() {

        exitActivity();
    }

    /**
     * Back presses, onKeyDown's back branch and the up arrow all end here. finish marks the
     * activity to close, the ad SDK gets its back hook, and then the default back handling runs.
     */
    public final void exitActivity(){

        finish();
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }



    // Restores the idle scanner view
    public void resetScanner(){
        loadImage("grey",bulbImage);
        loadImage("ecgstart",analyzeImage);
        scanConstImage.setVisibility(View.VISIBLE);
        scanImage.setVisibility(View.GONE);
        scanConstImage.setEnabled(true);

        // The next handleScan can start a round again, and the view is re-enabled because
        // handleScan disables it on every call.
        scanning=true;

    }

    /**
     * Disables the scan view so it ignores input until resetScanner. While scanning is true, a
     * call starts a round with the role chosen by volumeUp: up, the initial value, gives role1,
     * and down gives role2. While it is false, a call only sets it back to true.
     */
    public void handleScan(){

        scanConstImage.setEnabled(false);

        if (scanning) {
            scanning = false;
            vibrator.cancel();
            if (volumeUp) {
                roundBusy = true;
                startRound("role1");
            }
            else {
                roundBusy = true;
                startRound("role2");
            }
        } else {
            scanning = true;
        }

    }

    /**
     * These three listeners are created when the activity is constructed, before onCreate binds
     * any view.
     */
    public View.OnClickListener scanClickListener = new CancelClickListener(this);

    public View.OnLongClickListener scanLongClickListener = new LongPressListener(this);

    public View.OnTouchListener scanTouchListener = new TouchRecordListener(this);

    /**
     * The view gets the full display width and half of it as height; on a 1080 px wide display
     * that is 1080 by 540.
     */
    public void resizeToHalfWidth(ImageView btn){

        int width=display.getWidth();
        int height=display.getWidth()/2;

        btn.getLayoutParams().height=height;
        btn.getLayoutParams().width=width;
        btn.requestLayout();
    }



    /**
     * Loads a drawable named imageName through an android.resource URI for this package. A
     * thumbnail at 0.8 of full size shows first, and results go to DrawableRequestListener. FIT_XY
     * stretches the image to fill the view.
     */
    public void loadImage(String imageName, ImageView view){

        String imageUri = "android.resource://" + getPackageName() + "/drawable/" + imageName;

        RequestBuilder<Drawable> request = Glide.with(this)
                .load(imageUri);

        request.thumbnail(0.8f);
        request.listener(new DrawableRequestListener(this));
        request.into(view);
        view.setScaleType(ImageView.ScaleType.FIT_XY);

    }

    /**
     * role must already be set by startRound, or role.equals throws. role1 gives the true image, a
     * green bulb and green text; any other role gives the false image, a red bulb and red text.
     */
    public void showResultDialog(String text){

            if (resultShown) {
                resultShown = false;

                dialog = new Dialog(EvsaniaActivity.this);
                dialog.setContentView(R.layout.customloading);


                resultText = (TextView) dialog.findViewById(R.id.txtresult);
                statusImage = (ImageView) dialog.findViewById(R.id.imgstatus);
                statusBulbImage = (ImageView) dialog.findViewById(R.id.imgstatusbulb);
                resultButton = (Button) dialog.findViewById(R.id.btnresult);

                resultButton.setOnClickListener(new AdDialogClickListener(this));

                resultText.setText(text);


                //Set background transparent Dialog box
                Drawable d = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(d);

                dialog.show();
                // Back presses and outside taps no longer close it, so its button's
                // AdDialogClickListener is the way out.
                dialog.setCancelable(false);

            if (role.equals("role1")) {
                loadImage("donaldtrue", statusImage);
                loadImage("green", statusBulbImage);
                resultText.setTextColor(Color.parseColor("#2afa0e"));
            } else {
                loadImage("donaldfalse", statusImage);
                loadImage("reds", statusBulbImage);
                resultText.setTextColor(Color.parseColor("#fa0e0e"));
            }

        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Items are hidden by position, so indexes 0 and 1 depend on the item order in
        // R.menu.main.
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_info) {
            showInfoDialog();
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                exitActivity();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Consumes every key, so the volume keys never change the volume. Either volume key clears
     * firstPress, which forces the next round's role.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            volumeUp=false;
            if (firstPress)
                firstPress=false;
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            volumeUp=true;
            if (firstPress)
                firstPress=false;
            return true;
        } else if(keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();

        }
        return true;
    }



}
