/*
 * Queues the inflate call with the activity, attributes and saved state captured when it was
 * queued, and hands all three unchanged to the delegate once it exists; its state is 0.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;

/** Inflate. */
class a$2 implements a$a {
	final a outer;
	private final Activity activity;
	private final Bundle attributes;
	private final Bundle savedInstanceState;

	a$2(a outer, Activity activity, Bundle attributes, Bundle savedInstanceState) {
		this.outer = outer;
		this.activity = activity;
		this.attributes = attributes;
		this.savedInstanceState = savedInstanceState;
	}

	@Override
	public int a() {
		return 0;
	}

	@Override
	public void a(LifecycleDelegate delegate) {
		delegate.a(activity, attributes, savedInstanceState);
	}
}
