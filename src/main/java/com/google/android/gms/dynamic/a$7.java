/*
 * Queues the resume call, state 5, delivered as the delegate's b().
 */
package com.google.android.gms.dynamic;

/** Resume. */
class a$7 implements a$a {
	final a outer;

	a$7(a outer) {
		this.outer = outer;
	}

	@Override
	public int a() {
		return 5;
	}

	@Override
	public void a(LifecycleDelegate delegate) {
		delegate.b();
	}
}
