/*
 * Confirm handler of the exit dialog. It closes the dialog, runs the activity's onExitConfirmed
 * hook while the activity is still alive, and then finishes it.
 */
package com.ixtenia.cookbook;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	ExitConfirmListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.onExitConfirmed();			
		activity.finish();
	}
}
