/*
 * Opens the app's store listing through the market scheme from a rate dialog, then dismisses that
 * dialog.
 */
package app.evsania.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateDialogClickListener implements View.OnClickListener {
  public final Context context;
  public final Dialog dialog;

  public RateDialogClickListener(Context context, Dialog dialog) {
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    Intent goMarket = new Intent(Intent.ACTION_VIEW);
    goMarket.setData(Uri.parse("market://details?id=com.example.detectorapp"));
    // Started directly with no chooser, so this relies on an installed app handling the market
    // scheme; the dialog closes only after this call returns.
    context.startActivity(goMarket);

    dialog.dismiss();
  }
}
