/*
 * Shows the scan verdict chosen by the activity's role string: role1 gives the truth message and
 * sound, and role2 gives the lying ones. Both cases clear the bulb image, load the result image,
 * store the text on the activity and open the result dialog.
 */
package app.evsania.listeners;

import com.example.lovetest.EvsaniaActivity;

public class RoleResultRunnable implements Runnable {
    public final EvsaniaActivity activity;

    public RoleResultRunnable(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any other role value matches no case and leaves the screen unchanged.
        switch (activity.role){
            case "role1":
                activity.bulbImage.setImageResource(android.R.color.transparent);
                activity.text="You are telling the Truth..";
                activity.loadImage("result", activity.analyzeImage);
                activity.playAsset("truth.mp3");
                activity.showResultDialog(activity.text);
                break;

            case "role2":
                activity.bulbImage.setImageResource(android.R.color.transparent);
                activity.text="You are Lying..";
                activity.loadImage("result", activity.analyzeImage);
                activity.playAsset("lying.mp3");
                activity.showResultDialog(activity.text);
                break;
        }
    }
}
