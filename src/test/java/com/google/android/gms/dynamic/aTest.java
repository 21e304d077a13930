/*
 * Drives an anonymous subclass of a through its calls before and after a LifecycleDelegate is
 * handed over through the f that a(f) captured, recording each call the delegate receives by name.
 * The tests check which queued calls reach the delegate and in what order, and where the
 * delegate's view lands. They also check what layout is returned while no delegate exists, which
 * depends on the static GooglePlayServicesUtil.status.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class aTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final LayoutInflater inflater = LayoutInflater.from(activity);
	final List<String> calls = new ArrayList<>();
	final View view = new View(activity);
	/**
	 * Set only by the host's a(f) override below.
	 */
	f creator;

	/** Records the calls it is given, as a fragment's delegate would take them. */
	final LifecycleDelegate delegate = new LifecycleDelegate() {
		public void a(Activity a, Bundle attributes, Bundle saved) { calls.add("inflate"); }
		// Records the "k" value of the bundle it gets, so a test can tell which saved state
		// reached it.
		public void a(Bundle saved) { calls.add("create " + saved.getString("k")); }
		public View a(LayoutInflater i, ViewGroup container, Bundle saved) { calls.add("view"); return view; }
		public void a() { calls.add("start"); }
		public void b() { calls.add("resume"); }
		// Writes to the bundle instead of recording, so a test can see that the save call reached
		// it.
		public void b(Bundle out) { out.putString("saved", "by delegate"); }
		public void c() { calls.add("pause"); }
		public void d() { calls.add("stop"); }
		public void e() { calls.add("destroyView"); }
		public void f() { calls.add("destroy"); }
		public void g() { calls.add("lowMemory"); }
	};

	/** A host whose delegate is made later, when the test hands it over. */
	final a host = new a() {
		@Override
		protected void a(f f) {
			creator = f;
		}
	};

	static Bundle bundle(String key, String value) {
		Bundle b = new Bundle();
		b.putString(key, value);
		return b;
	}

	@Test
	public void queuedCallsReachTheDelegateInOrderButTrimmedOnes() {
		host.a(activity, null, null);
		Bundle first = bundle("k", "1");
		host.a(first);
		FrameLayout frame = (FrameLayout) host.a(inflater, null, bundle("k", "2"));
		host.b();
		host.c();
		host.d();
		host.e();
		Bundle out = new Bundle();
		host.b(out);
		// Before any delegate exists, b(out) puts in the "k" = "2" given with the view call, while
		// the bundle given to create keeps its "k" = "1".
		assertEquals("2", out.getString("k"));
		assertEquals("1", first.getString("k"));
		creator.a(delegate);
		// Only the first three queued calls reach the delegate; b() through e(), made before it
		// existed, are not replayed.
		assertEquals(List.of("inflate", "create 1", "view"), calls);
		assertSame(view, frame.getChildAt(0));
		host.c();
		host.g();
		host.b(out);
		// Once the delegate is set, host.c() arrives as resume and host.g() as destroy, so host
		// and delegate method names do not match one to one.
		assertEquals(List.of("inflate", "create 1", "view", "resume", "destroy"), calls);
		assertEquals("by delegate", out.getString("saved"));
	}

	@Test
	public void destroyDropsAllButTheInflateAndLowMemoryDropsNothing() {
		host.a(activity, null, null);
		host.a(bundle("k", "1"));
		host.b();
		host.h();
		host.g();
		creator.a(delegate);
		assertEquals(List.of("inflate"), calls);
	}

	@Test
	public void withoutADelegateTheFallbackOffersAFixWhereThereIsOne() {
		LinearLayout column = (LinearLayout) ((FrameLayout) host.a(inflater, null, null)).getChildAt(0);
		assertEquals(1, column.getChildCount());
		assertEquals("Google Play services is available.", ((TextView) column.getChildAt(0)).getText().toString());
		// status is static and shared by every test, so the finally block puts it back to 0.
		GooglePlayServicesUtil.status = 2;
		try {
			column = (LinearLayout) ((FrameLayout) host.a(inflater, null, null)).getChildAt(0);
			assertEquals("Google Play services must be updated.", ((TextView) column.getChildAt(0)).getText().toString());
			assertFalse(calls.contains("view"));
			// With status 2 the column has a second child; the test clicks it and expects the
			// store page Intent to have been started.
			column.getChildAt(1).performClick();
			Intent fix = shadowOf(activity).getNextStartedActivity();
			assertEquals("market://details?id=com.google.android.gms", fix.getDataString());
		} finally {
			GooglePlayServicesUtil.status = 0;
		}
	}
}
