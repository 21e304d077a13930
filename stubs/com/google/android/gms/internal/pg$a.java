/*
 * Stand-in for Play services' writer error: the buffer has no room left.
 */
package com.google.android.gms.internal;

import java.io.IOException;

public class pg$a extends IOException {
	pg$a(IOException cause) {
		super("out of space", cause);
	}
}
