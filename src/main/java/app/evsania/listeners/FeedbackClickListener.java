/*
 * Validates the feedback form and hands it to an email app. The subject is checked before the
 * body, and the first empty one gets an error and ends the click. A valid form becomes a
 * plain-text send intent shown in a chooser, and the activity then finishes.
 */
package app.evsania.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.lovetest.StartActivity;

public class FeedbackClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public FeedbackClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    StartActivity.getSendButton(activity).startAnimation(activity.zoomAnimation);

    final String comment = activity.bodyField.getText().toString();
    if (TextUtils.isEmpty(activity.subjectField.getText().toString())) {
      activity.subjectField.setError("Subject cannot be Empty");
      return;
    }

    if (TextUtils.isEmpty(comment)) {
      activity.bodyField.setError("Comment cannot be Empty");
      return;
    }

    // For a body "Hi", the message is "Hi", three line breaks, then the app name.
    String message = comment + "\n\n" + "\n" + "Lie Detector";
    String to = " feedback@example.com";
    String[] tos = {to};
    Intent email = new Intent(Intent.ACTION_SEND);
    email.setData(Uri.parse("mailto:"));
    email.setType("text/plain");
    email.putExtra(Intent.EXTRA_EMAIL, tos);
    email.putExtra(Intent.EXTRA_SUBJECT, activity.subjectField.getText().toString());
    email.putExtra(Intent.EXTRA_TEXT, message);
    try {
      activity.startActivity(Intent.createChooser(email, "Send mail..."));
      // Reached only if the chooser started; otherwise the toast shows and the form stays open.
      activity.finish();
    } catch (ActivityNotFoundException e) {
      Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
    }
  }
}
