/*
 * An entry of ll$a. Its own fields are not known here, so all it reads is kept as unknown fields
 * and written back as it came.
 */
package com.google.android.gms.internal;

public final class ll$a$a extends ph {
	private static final ll$a$a[] EMPTY = new ll$a$a[0];

	public static ll$a$a[] a() {
		return EMPTY;
	}

	@Override
	public pn b(pf protoreader) {
		for (int tag = protoreader.a(); tag != 0 && a(protoreader, tag); tag = protoreader.a()) {
		}
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ll$a$a && a((ll$a$a) obj);
	}

	@Override
	public int hashCode() {
		return 527 + d();
	}
}
