/*
 * Chooses which tracker configuration Analytics.getTracker builds and caches.
 */
package com.elberen.kuiskontak;

public enum TrackerType{
	APP_TRACKER,

    GLOBAL_TRACKER,

    ECOMMERCE_TRACKER,
}
