/*
 * Receives the delegate once the creator has made it.
 */
package com.google.android.gms.dynamic;

public interface f {
	void a(LifecycleDelegate delegate);
}
