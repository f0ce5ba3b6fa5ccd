/*
 * Shows a privacy policy screen built from fixed paragraphs set into numbered TextViews of its
 * layout. The menu offers sharing and rating the app. Back and the up arrow both finish the
 * activity, let the ad SDK handle the back press, and then run the default back handling. The menu
 * comes from the same resource the scan screen uses, with a different item hidden by position.
 * Sharing sends a plain-text recommendation through a chooser, and rating opens a store page
 * through a market URI.
 */
package com.example.lovetest;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import worldappsforu.com.evsania.R;

public class PrivacyActivity extends AppCompatActivity {

	/**
	 * This order is finish, then the ad SDK's back hook, then default handling; the up-arrow case
	 * in onOptionsItemSelected repeats the same three steps.
	 */
	@Override
	public void onBackPressed() {
		finish();
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views inflated from activity_privacy
        // use it.
        setTheme(R.style.AppThemecompat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);


        // Only these eleven views get text from code: even ids from 2 to 24, without 12.
        TextView txt2 = (TextView) findViewById(R.id.privacy2);
        TextView txt4 = (TextView) findViewById(R.id.privacy4);
        TextView txt6 = (TextView) findViewById(R.id.privacy6);
        TextView txt8 = (TextView) findViewById(R.id.privacy8);
        TextView txt10 = (TextView) findViewById(R.id.privacy10);
        TextView txt14 = (TextView) findViewById(R.id.privacy14);
        TextView txt16 = (TextView) findViewById(R.id.privacy16);
        TextView txt18 = (TextView) findViewById(R.id.privacy18);
        TextView txt20 = (TextView) findViewById(R.id.privacy20);
        TextView txt22 = (TextView) findViewById(R.id.privacy22);
        TextView txt24 = (TextView) findViewById(R.id.privacy24);


        // setText takes the string as plain text, so no markup is interpreted. Paragraph breaks
        // come only from the embedded double newlines.
        txt2.setText("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone." +
                "Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n"
                        +"\n"
                + "Developer is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n"
                        +"\n"
                + "There is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n"
                        +"\n"
                + "Developer is not responsible at all for any kind of damage or anything loss.\n"
                        +"\n"
                + "The app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");


        // The contact address sits inside ordinary text, and nothing in this class makes it
        // tappable.
        txt4.setText("You may opt out of any future contacts from us at any time, contacting us on by email at support@developer.example By contacting us via support@developer.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");

        txt6.setText("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer’s personal information.");

        txt8.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");

        txt10.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");

        txt14.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");

        txt16.setText("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");

        txt18.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");

        // Permissions are named here only as text; this class requests none of them.
        txt20.setText("Camera for Android asks for permissions to use READ_PHONE_STATE and READ_EXTERNAL_STORAGE feature provided by mobile device is used to is to share picture with friends, picture are safe by bringing social account to send to friends. Camera for Android asks for CAMERA permissions is for using the camera to take photoes and record videos. Camera for Android use the RECORD_AUDIO permissions is to record audio when recording videos.");

        txt22.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at support@developer.example");

        txt24.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : support@developer.example.");


    }

    /**
     * Hides the item at index 2 of R.menu.main, so the index must match the item order in that
     * resource. The scan screen hides indexes 0 and 1 of the same resource instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        menu.getItem(2).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to consume the press; any other id goes to the default
        // handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                StartAppAd.onBackPressed(this);
                super.onBackPressed();
                return true;
            case R.id.action_name:

                // ACTION_SEND with type text/plain reaches any app that accepts shared text. The
                // subject is fixed, and the body is a short recommendation followed by the app's
                // store page address.
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                intentShare.putExtra(Intent.EXTRA_SUBJECT, "My application name");

                // Write some text to share
                String shareTxtExtra = "\n" + "Let me recommend you this application" + "\n\n";
                shareTxtExtra += "https://play.google.com/store/apps/details?id=worldappsforu.com.evsania&hl=en";

                intentShare.putExtra(Intent.EXTRA_TEXT, shareTxtExtra);

                // createChooser makes the system show the list on every share instead of using a
                // remembered default app.
                PrivacyActivity.this.startActivity(Intent.createChooser(intentShare, "choose one"));

                return true;

            case R.id.action_rate:

                Intent i=new Intent(Intent.ACTION_VIEW);
                // market: URIs are handled by store apps, and the chooser lets the user pick one
                // of them.
                i.setData (Uri.parse("market://details?id=worldappsforu.com.evsania"));
                startActivity(Intent.createChooser(i, "Select"));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
