package com.elberen.kuiskontak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elberen.kuiskontak.util.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import java.time.Duration;

/** What a player does in the tests: wait, press what they read, and land on the next screen. */
public final class Ui {
	/**
	 * The host's part: time moves only while a test waits (not with the endless background spin),
	 * the quiz server refuses, and its update runs at once on the caller's thread.
	 */
	public static void setUp() throws IOException {
		ShadowChoreographer.setPaused(true);
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			AppConfig.serverUrl = "http://localhost:" + closed.getLocalPort();
		}
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static void idle(long ms) {
		for (long waited = 0; waited < ms; waited += 100)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static void click(Activity a, String label) {
		View v = find(a.getWindow().getDecorView(), label);
		assertNotNull(label, v);
		assertTrue(label, v.performClick());
	}

	private static View find(View v, String label) {
		if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), label);
				if (found != null) return found;
			}
		return null;
	}

	/** Opens the screen the activity started last, as Android would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
