/*
 * Ties the detail screen's back button to finishing that activity, its only reference.
 */
package com.ixtenia.cookbook;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final DetailActivity activity;

	FinishClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * The detail's back button closes it.
	 */
	public void onClick(View v) {
		activity.finish();
	}
}
