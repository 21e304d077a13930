/*
 * Stand-in for Play services' message writer, handing on to protobuf-javanano's coded output over
 * a buffer of the message's size.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class pg {
	final CodedOutputByteBufferNano out;

	public pg(byte[] buffer) {
		out = CodedOutputByteBufferNano.newInstance(buffer);
	}

	/** Writes the message as a length-delimited field. */
	public void a(int field, pn message) throws pg$a, UnsupportedEncodingException {
		try {
			out.writeTag(field, 2); // wire type 2: length-delimited
			out.writeRawVarint32(message.b());
		} catch (IOException e) {
			throw new pg$a(e);
		}
		message.a(this);
	}

	/** The bytes a(field, message) writes. */
	public static int c(int field, pn message) {
		int size = message.b();
		return CodedOutputByteBufferNano.computeTagSize(field) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
	}
}
