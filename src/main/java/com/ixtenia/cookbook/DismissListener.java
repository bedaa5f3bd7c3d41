/*
 * Neutral-button handler of the exit dialog. It only dismisses the dialog, so the activity keeps
 * running; the stored activity is unused.
 */
package com.ixtenia.cookbook;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	DismissListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
