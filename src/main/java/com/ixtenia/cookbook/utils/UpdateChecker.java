/*
 * Checks a remote properties file for a newer version and offers its download. check starts a
 * worker thread that fetches and parses the file into latest, then posts showResult to the
 * handler, which was made on the constructing thread and so runs there. showResult parses
 * versionCode, compares it with the installed code and shows either an update dialog or a toast.
 * The dialog's positive button calls back into onClick, which reads downloadUrl from that same
 * latest.
 */
package com.ixtenia.cookbook.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.sdofjsodjfo.dofjsd.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Asks the update server, at the address in R.string.updateUrl, for the latest version. It answers
 * a properties file: versionCode, versionName and downloadUrl. The request runs off the UI thread;
 * the answer is compared with the installed versionCode on the UI thread.
 */
public class UpdateChecker implements Runnable, DialogInterface.OnClickListener {
	private final Context context;
	/**
	 * Created with the object, so an UpdateChecker must be built on a thread that has a looper,
	 * normally the UI thread.
	 */
	private final Handler handler = new Handler();
	private Properties latest;

	public UpdateChecker(Context context) {
		this.context = context;
	}

	public void check() {
		new Thread(this).start();
	}

	/** On the worker thread: reads the server's answer, then hands over to the UI thread. */
	public void run() {
		Properties answer = new Properties();
		try (InputStream in = new URL(context.getString(R.string.updateUrl)).openStream()) {
			answer.load(in);
		} catch (Exception e) {
			// A failed fetch leaves latest null, and showResult's catch then reports the failure.
			answer = null;
		}
		latest = answer;
		handler.post(new Runnable() {
			public void run() {
				showResult();
			}
		});
	}

	private void showResult() {
		int latestCode;
		int installedCode;
		try {
			// A value such as "2 " parses to 2 after the trim, while "two" throws and is reported
			// as a failed check.
			latestCode = Integer.parseInt(latest.getProperty("versionCode").trim());
			installedCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			// unreachable server, or an answer without a readable versionCode
			Toast.makeText(context, R.string.updateFailed, Toast.LENGTH_LONG).show();
			return;
		}
		// Only a strictly higher code offers the download; an equal code counts as up to date.
		if (latestCode > installedCode) {
			new AlertDialog.Builder(context)
					.setTitle(R.string.updateTitle)
					.setMessage(context.getString(R.string.updateMessage,
							latest.getProperty("versionName", String.valueOf(latestCode))))
					.setPositiveButton(R.string.download, this)
					.setNegativeButton(R.string.later, null)
					.show();
		} else {
			Toast.makeText(context, R.string.upToDate, Toast.LENGTH_LONG).show();
		}
	}

	/** Download: opens the download page the server named. */
	public void onClick(DialogInterface dialog, int which) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(latest.getProperty("downloadUrl"))));
	}
}
