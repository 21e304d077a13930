/*
 * Stand-in for Play services' analytics tracker: it sends nothing and keeps the hits it is sent,
 * each with the screen name set when it was sent (key "&cd").
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final String id;
	public final List<Map<String, String>> hits = new ArrayList<>();
	public boolean exceptionReporting;
	private String screenName;

	Tracker(String id) {
		this.id = id;
	}

	public void c(boolean exceptionReporting) {
		this.exceptionReporting = exceptionReporting;
	}

	public void a(String screenName) {
		this.screenName = screenName;
	}

	public void a(Map<String, String> hit) {
		Map<String, String> kept = new HashMap<>(hit);
		kept.put("&cd", screenName);
		hits.add(kept);
	}
}
