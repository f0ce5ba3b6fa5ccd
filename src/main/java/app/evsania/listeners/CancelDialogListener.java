/*
 * Dialog button handler that only cancels the dialog; the activity passed to the constructor is
 * ignored.
 */
package app.evsania.listeners;

import android.content.DialogInterface;

import com.example.lovetest.StartActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
  public CancelDialogListener(StartActivity activity) {}

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.cancel();
  }
}
