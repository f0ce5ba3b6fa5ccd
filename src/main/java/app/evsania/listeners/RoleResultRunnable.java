package app.evsania.listeners;

import com.example.lovetest.EvsaniaActivity;

public class RoleResultRunnable implements Runnable {
    public final EvsaniaActivity activity;

    public RoleResultRunnable(EvsaniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Roles other than "role1" and "role2" show no result; a null role throws, as any switch
        // on a null String does.
        switch (activity.role){
            case "role1":
                // Clears the signal image before the result animation, sound and text appear.
                activity.signalImage.setImageResource(android.R.color.transparent);
                activity.resultText="You are telling the Truth..";
                activity.playAnimation("result", activity.detectorView);
                activity.playSound("truth.mp3");
                activity.showResult(activity.resultText);
                break;

            case "role2":
                activity.signalImage.setImageResource(android.R.color.transparent);
                activity.resultText="You are Lying..";
                activity.playAnimation("result", activity.detectorView);
                activity.playSound("lying.mp3");
                activity.showResult(activity.resultText);
                break;
        }
    }
}
