/*
 * Stand-in for Play services' message base (its runtime is not served): what a message reads,
 * writes and sizes. The coding is protobuf-javanano's.
 */
package com.google.android.gms.internal;

import java.io.UnsupportedEncodingException;

public abstract class pn {
	/** Merges the fields that the reader holds up to its end into this message. */
	public abstract pn b(pf reader);

	public abstract void a(pg writer) throws pg$a, UnsupportedEncodingException;

	/** The number of bytes a(pg) writes. */
	protected abstract int b();
}
