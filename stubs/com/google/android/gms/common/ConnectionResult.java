/*
 * Stand-in for Play services' connection result: an error code and, where the user can fix it,
 * the resolution to start.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult {
	private final int errorCode;
	private final PendingIntent resolution;

	public ConnectionResult(int errorCode, PendingIntent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	/** Has a resolution? */
	public boolean a() {
		return resolution != null;
	}

	/** Starts the resolution; its result comes back to the activity with the request code. */
	public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}

	public int c() {
		return errorCode;
	}
}
