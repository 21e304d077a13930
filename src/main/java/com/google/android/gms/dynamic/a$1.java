/*
 * Takes the delegate when it is created: keeps it in a's field a, delivers the queued calls in
 * order, then drops the queue and the saved state.
 */
package com.google.android.gms.dynamic;

class a$1 implements f {
	final a outer;

	a$1(a outer) {
		this.outer = outer;
	}

	@Override
	public void a(LifecycleDelegate delegate) {
		outer.a = delegate;
		if (outer.c != null) {
			for (a$a pending : outer.c) pending.a(delegate);
			outer.c.clear();
		}
		outer.b = null;
	}
}
