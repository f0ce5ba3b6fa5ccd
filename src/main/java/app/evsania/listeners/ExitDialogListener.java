package app.evsania.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.example.lovetest.StartActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
  public final StartActivity activity;

  public ExitDialogListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Finishes this activity, then every activity below it in the task; an exception repeats both
    // calls.
    try {
      activity.finish();
      ActivityCompat.finishAffinity(activity);
    } catch (Exception e) {
      activity.finish();
      ActivityCompat.finishAffinity(activity);
    }
  }
}
