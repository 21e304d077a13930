/*
 * Stand-in for Play services' Google Analytics, which is not rebuilt here: it sends nothing. It
 * makes the app's trackers and keeps the activity start and stop reports, so a run can read what
 * was tracked.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Context context;
	private final Logger logger = new Logger();
	/** "start Name" and "stop Name" for each report, in order. */
	public final List<String> reports = new ArrayList<>();

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	/** The instance of the application the context belongs to. */
	public static synchronized GoogleAnalytics a(Context context) {
		if (instance == null || instance.context != context.getApplicationContext())
			instance = new GoogleAnalytics(context.getApplicationContext());
		return instance;
	}

	public Logger d() {
		return logger;
	}

	/** A tracker for the tracking id. */
	public Tracker a(String trackingId) {
		return new Tracker(trackingId);
	}

	/** A tracker set up by the tracker XML resource, named after it. */
	public Tracker a(int xmlId) {
		return new Tracker(context.getResources().getResourceEntryName(xmlId));
	}

	public void a(Activity activity) {
		reports.add("start " + activity.getClass().getSimpleName());
	}

	public void c(Activity activity) {
		reports.add("stop " + activity.getClass().getSimpleName());
	}
}
