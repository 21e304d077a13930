/*
 * Queues the start call, state 4, delivered as the delegate's a().
 */
package com.google.android.gms.dynamic;

/** Start. */
class a$6 implements a$a {
	final a outer;

	a$6(a outer) {
		this.outer = outer;
	}

	@Override
	public int a() {
		return 4;
	}

	@Override
	public void a(LifecycleDelegate delegate) {
		delegate.a();
	}
}
