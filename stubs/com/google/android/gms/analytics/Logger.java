/*
 * Stand-in for Play services' analytics logger: it keeps the log level it is given.
 */
package com.google.android.gms.analytics;

public class Logger {
	public int level;

	public void a(int level) {
		this.level = level;
	}
}
