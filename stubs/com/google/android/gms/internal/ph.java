/*
 * Stand-in for Play services' message with unknown fields: the fields a message does not know are
 * kept as read, tags included, in r (null when there are none) and written back after its own.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class ph extends pn {
	protected byte[] r;
	/** Cached size; -1 while not known. */
	protected int s = -1;

	/** Keeps the field whose tag was just read; false at an end-group tag, which ends parsing. */
	protected final boolean a(pf reader, int tag) {
		CodedInputByteBufferNano in = reader.in;
		int start = in.getPosition();
		try {
			if (!in.skipField(tag)) return false;
			byte[] field = in.getData(start, in.getPosition() - start);
			int kept = r == null ? 0 : r.length;
			byte[] all = new byte[kept + CodedOutputByteBufferNano.computeRawVarint32Size(tag) + field.length];
			CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(all);
			if (r != null) out.writeRawBytes(r);
			out.writeRawVarint32(tag);
			out.writeRawBytes(field);
			r = all;
			return true;
		} catch (IOException e) {
			throw pf.unreadable(e);
		}
	}

	@Override
	public void a(pg writer) throws pg$a, UnsupportedEncodingException {
		if (r == null) return;
		try {
			writer.out.writeRawBytes(r);
		} catch (IOException e) {
			throw new pg$a(e);
		}
	}

	@Override
	protected int b() {
		return r == null ? 0 : r.length;
	}

	/** The hash of the unknown fields. */
	protected final int d() {
		return Arrays.hashCode(r);
	}

	/** Are the unknown fields equal? */
	protected final boolean a(ph other) {
		return Arrays.equals(r, other.r);
	}
}
