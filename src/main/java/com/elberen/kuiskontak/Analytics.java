/*
 * Lazily builds one analytics Tracker per TrackerType and caches it in trackers; because
 * getTracker is synchronized, concurrent callers cannot build two trackers for the same type.
 */
package com.elberen.kuiskontak;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class Analytics extends Application {
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
	public static int GENERAL_TRACKER = 0;
	
	HashMap<TrackerType, Tracker> trackers = new HashMap<>();
	
	public synchronized Tracker getTracker(TrackerType tt){
		if(!trackers.containsKey(tt)){
			GoogleAnalytics ga=GoogleAnalytics.a(this);
			ga.d().a(0);
			Tracker t;
			
			// APP_TRACKER uses PROPERTY_ID, GLOBAL_TRACKER the global_tracker XML, and any other
			// type the ecommerce_tracker XML.
			if(tt==TrackerType.APP_TRACKER){
				t=ga.a(PROPERTY_ID);
			}else if(tt==TrackerType.GLOBAL_TRACKER){
				t=ga.a(R.xml.global_tracker);
			}else{
				t=ga.a(R.xml.ecommerce_tracker);
			}
			
			t.c(true);
			trackers.put(tt, t);
		}
			
		return trackers.get(tt);
	}
}
