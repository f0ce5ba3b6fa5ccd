/*
 * Saves a true "dontshowagain" flag through the given preferences editor, then dismisses the
 * dialog.
 */
package app.evsania.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class DontShowAgainListener implements View.OnClickListener {
  public final Dialog dialog;
  public final SharedPreferences.Editor editor;

  public DontShowAgainListener(SharedPreferences.Editor editor, Dialog dialog) {
    this.editor = editor;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // A null editor skips saving, but the dialog still closes; commit writes the flag
    // synchronously.
    if (editor != null) {
      editor.putBoolean("dontshowagain", true);
      editor.commit();
    }
    dialog.dismiss();
  }
}
