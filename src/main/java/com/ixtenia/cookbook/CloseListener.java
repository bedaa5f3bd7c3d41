/*
 * Handler for the about dialog's neutral button. It does nothing, so closing is left to the
 * dialog's own button handling.
 */
package com.ixtenia.cookbook;

import android.content.DialogInterface;

class CloseListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	CloseListener(BaseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
