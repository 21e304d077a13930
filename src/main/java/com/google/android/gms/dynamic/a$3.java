/*
 * Queues the create call and gives the delegate the saved state captured when it was queued; its
 * state 1 follows inflate.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

/** Create. */
class a$3 implements a$a {
	final a outer;
	private final Bundle savedInstanceState;

	a$3(a outer, Bundle savedInstanceState) {
		this.outer = outer;
		this.savedInstanceState = savedInstanceState;
	}

	@Override
	public int a() {
		return 1;
	}

	@Override
	public void a(LifecycleDelegate delegate) {
		delegate.a(savedInstanceState);
	}
}
