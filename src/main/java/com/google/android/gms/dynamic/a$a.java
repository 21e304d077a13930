/*
 * A lifecycle call queued until the delegate exists. Its state orders the calls: 0 inflate,
 * 1 create, 2 create view, 4 start, 5 resume; a teardown drops those at or above its own.
 */
package com.google.android.gms.dynamic;

interface a$a {
	int a();

	void a(LifecycleDelegate delegate);
}
