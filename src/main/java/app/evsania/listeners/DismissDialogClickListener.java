/*
 * Dismisses whatever dialog the activity's dialog field holds when the click happens, not when the
 * listener is built.
 */
package app.evsania.listeners;

import android.view.View;

import com.example.lovetest.EvsaniaActivity;

public class DismissDialogClickListener implements View.OnClickListener {
	public final EvsaniaActivity activity;

	public DismissDialogClickListener(EvsaniaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
	}
}
