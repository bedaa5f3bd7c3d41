/*
 * Helpers that drive the app under Robolectric from launch. splash sets up WelcomeActivity and
 * runs the main looper. next reads the intent an activity started and builds that screen from it.
 * main chains the two. Each call to next takes one intent off the activity's list, so calls must
 * follow the order the screens were started.
 */
package com.ixtenia.cookbook;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Carries the app as a user starts it: the splash, then the screens it opens. */
class Screens {
	/** Builds WelcomeActivity and moves the clock through the fade and the 2 s delay. */
	static ActivityController<WelcomeActivity> splash() {
		ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
		// Five seconds is longer than the splash wait, so any delayed start has already run before
		// next looks for the intent.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
		return welcome;
	}

	/** The screen that activity started last, built and shown. */
	static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails when nothing was started or another screen was, putting the intent (or null) in
		// the message.
		if (intent == null || !intent.getComponent().getClassName().equals(type.getName()))
			throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
		// Passing the started intent gives the new screen the same extras it would get in the app.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static MainActivity main() {
		return next(splash().get(), MainActivity.class);
	}
}
