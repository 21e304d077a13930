/*
 * Stand-in for Play services' wire-format helper, handing on to protobuf-javanano.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class pq {
	/** How many fields with the tag follow, the one whose tag was just read included; the reader stays where it was. */
	public static int a(pf reader, int tag) {
		try {
			return WireFormatNano.getRepeatedFieldArrayLength(reader.in, tag);
		} catch (IOException e) {
			throw pf.unreadable(e);
		}
	}
}
