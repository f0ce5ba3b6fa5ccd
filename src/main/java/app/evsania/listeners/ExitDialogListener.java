package app.evsania.listeners;

import android.content.DialogInterface;

import com.example.lovetest.StartActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
  public final StartActivity activity;

  public ExitDialogListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Finishes this activity, then passes it to a.b.g.a.a_2.a; an exception repeats both calls.
    try {
      activity.finish();
      a.b.g.a.a_2.a(activity);
    } catch (Exception e) {
      activity.finish();
      a.b.g.a.a_2.a(activity);
    }
  }
}
