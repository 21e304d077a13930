/*
 * Stand-in for Play services' message reader, handing on to protobuf-javanano's coded input.
 * Malformed input throws IllegalArgumentException.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class pf {
	final CodedInputByteBufferNano in;

	public pf(byte[] data) {
		in = CodedInputByteBufferNano.newInstance(data);
	}

	/** The next tag, 0 at the end. */
	public int a() {
		try {
			return in.readTag();
		} catch (IOException e) {
			throw unreadable(e);
		}
	}

	/** Reads one length-delimited message into the given one. */
	public void a(pn message) {
		try {
			int outer = in.pushLimit(in.readRawVarint32());
			message.b(this);
			in.checkLastTagWas(0);
			in.popLimit(outer);
		} catch (IOException e) {
			throw unreadable(e);
		}
	}

	static IllegalArgumentException unreadable(IOException e) {
		return new IllegalArgumentException("malformed message", e);
	}
}
