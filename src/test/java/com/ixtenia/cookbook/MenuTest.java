/*
 * Drives the main screen's options menu and back key: sharing, the about dialog, the version check
 * and the leave dialog. Dialogs are reached through Robolectric's latest dialog. The version check
 * runs against a local HTTP server bound to the host, port and path of R.string.updateUrl, whose
 * answer the test swaps between checks. Because UpdateChecker answers from a worker thread,
 * checkVersion polls until a new toast or dialog appears.
 */
package com.ixtenia.cookbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sdofjsodjfo.dofjsd.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void press(int button) {
		latestDialog().getButton(button).performClick();
		// Idling the main looper runs whatever the click posted before the test checks the
		// outcome.
		shadowOf(getMainLooper()).idle();
	}

	private static void assertSharesTheApp(MainActivity main) {
		Intent chooser = shadowOf(main).getNextStartedActivity();
		// Sharing goes through a chooser that wraps the actual send intent, whose text is the
		// recommend message.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(main.getString(R.string.recommendFriendMessage), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreOpensTheMenuWhoseShareStartsAChooserWithTheRecommendMessage() {
		MainActivity main = Screens.main();
		main.findViewById(R.id.bottom_more).performClick();
		// The More button opens the options menu, which holds three items.
		assertEquals(3, shadowOf(main).getOptionsMenu().size());
		shadowOf(main).clickMenuItem(R.id.recommend);
		assertSharesTheApp(main);
	}

	@Test
	public void aboutShowsTheReadmeWithAClickableLinkAndRecommendShares() {
		MainActivity main = Screens.main();
		shadowOf(main).clickMenuItem(R.id.about);
		TextView message = latestDialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("Everyday recipes"));
		Spanned text = (Spanned) message.getText();
		// The readme is rendered from HTML, so exactly one link span must survive, and
		// LinkMovementMethod makes it tappable.
		assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
		assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
		// The about dialog's positive button shares the app just as the menu item does.
		press(DialogInterface.BUTTON_POSITIVE);
		assertSharesTheApp(main);
	}

	/** Picks Check version and waits for the worker thread's answer to show. */
	private static void checkVersion(MainActivity main) throws InterruptedException {
		// Snapshots the toast count and the latest dialog, so a change in either marks the
		// answer's arrival.
		int toasts = ShadowToast.shownToastCount();
		Dialog dialog = ShadowDialog.getLatestDialog();
		shadowOf(main).clickMenuItem(R.id.checkVesion);
		// Gives up after 100 rounds of 50 ms, about five seconds, and leaves the failure to the
		// caller's assertion.
		for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts
				&& ShadowDialog.getLatestDialog() == dialog; i++) {
			Thread.sleep(50);
			// Each idle runs the posted showResult once the worker thread has handed it over.
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void checkVersionComparesTheServersVersionWithTheInstalledOne() throws Exception {
		MainActivity main = Screens.main();
		// No server is listening yet, so the fetch fails and the failure toast shows.
		checkVersion(main);
		assertEquals(main.getString(R.string.updateFailed), ShadowToast.getTextOfLatestToast());

		URL url = new URL(main.getString(R.string.updateUrl));
		// A one-element array lets the handler lambda read an answer the test changes later.
		final String[] answer = { "" };
		// Binds to the exact host and port the app requests.
		HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext(url.getPath(), exchange -> {
			byte[] body = answer[0].getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			// Code 1 is not above the installed code, so the check reports up to date.
			answer[0] = "versionCode=1\n";
			checkVersion(main);
			assertEquals(main.getString(R.string.upToDate), ShadowToast.getTextOfLatestToast());

			// A non-numeric code fails to parse and is reported like an unreachable server.
			answer[0] = "versionCode=two\n";
			checkVersion(main);
			assertEquals(main.getString(R.string.updateFailed), ShadowToast.getTextOfLatestToast());

			// A higher code opens the update dialog showing versionName, and Download then opens
			// downloadUrl.
			answer[0] = "versionCode=2\nversionName=2.0\ndownloadUrl=http://127.0.0.1/cookbook.apk\n";
			checkVersion(main);
			TextView message = latestDialog().findViewById(android.R.id.message);
			assertEquals(main.getString(R.string.updateMessage, "2.0"), message.getText().toString());
			press(DialogInterface.BUTTON_POSITIVE);
			Intent download = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, download.getAction());
			assertEquals("http://127.0.0.1/cookbook.apk", download.getDataString());
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = Screens.main();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back is consumed and opens a three-button dialog instead of closing the screen.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		// Neutral only dismisses the dialog, negative shows the More apps message, and positive
		// finishes the screen.
		press(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(latestDialog().isShowing());
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(main.getString(R.string.moreAppsMessage), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}
