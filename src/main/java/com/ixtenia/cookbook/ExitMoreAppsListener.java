/*
 * Negative-button handler of the exit dialog that passes the stored activity to
 * AdManager.showMoreApps, leaving the dialog and activity as they are.
 */
package com.ixtenia.cookbook;

import android.content.DialogInterface;

import com.ixtenia.cookbook.utils.AdManager;

class ExitMoreAppsListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	ExitMoreAppsListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		AdManager.showMoreApps(activity);
	}
}
