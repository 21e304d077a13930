/*
 * Stand-in for Play services' message helper: repeated fields' equality and hash, handing on to
 * protobuf-javanano (null and empty are alike).
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.InternalNano;

public final class pl {
	public static boolean a(Object[] a, Object[] b) {
		return InternalNano.equals(a, b);
	}

	public static int a(Object[] a) {
		return InternalNano.hashCode(a);
	}
}
