/*
 * Round-trips ll$a messages, whose array a holds ll$a$a entries, through the pg writer and pf
 * reader. The tests compare equality, hash, size and exact bytes, keep an unknown field through a
 * rewrite, merge two reads, stop at an end-group tag and reject cut input.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Arrays;

public class llTest {
	static byte[] write(ph message) throws Exception {
		// The buffer is exactly b() bytes, so a size below what a(pg) writes runs the writer out
		// of room, and one above leaves trailing zeros that the byte comparisons catch.
		byte[] out = new byte[message.b()];
		message.a(new pg(out));
		return out;
	}

	static ll$a$a entry(byte... fields) {
		ll$a$a e = new ll$a$a();
		e.b(new pf(fields));
		return e;
	}

	@Test
	public void entriesAndUnknownFieldsSurviveTheRoundTrip() throws Exception {
		ll$a message = new ll$a();
		// field 1 = 150 and field 2 = "ab", then field 1 = 1
		message.a = new ll$a$a[]{entry((byte) 0x08, (byte) 0x96, (byte) 0x01, (byte) 0x12, (byte) 2, (byte) 'a', (byte) 'b'),
				entry((byte) 0x08, (byte) 1)};
		byte[] bytes = write(message);
		ll$a back = new ll$a().a(new pf(bytes));
		assertEquals(message, back);
		assertEquals(message.hashCode(), back.hashCode());
		assertEquals(message.b(), back.b());
		assertArrayEquals(bytes, write(back));

		// The extra field goes last, where written unknown fields also go, so the rewrite must
		// match byte for byte.
		byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 2);
		withUnknown[bytes.length] = 0x28; // field 5, a varint
		withUnknown[bytes.length + 1] = 7;
		ll$a extended = new ll$a().a(new pf(withUnknown));
		assertNotEquals(message, extended);
		assertArrayEquals(withUnknown, write(extended));
	}

	@Test
	public void emptyMessageWritesNothing() throws Exception {
		assertEquals(0, write(new ll$a()).length);
		assertEquals(new ll$a(), new ll$a().a(new pf(new byte[0])));
	}

	@Test
	public void readingMergesBatchesAndStopsAtAnEndGroup() throws Exception {
		ll$a message = new ll$a();
		message.a = new ll$a$a[]{entry((byte) 0x08, (byte) 1), entry((byte) 0x08, (byte) 2)};
		byte[] bytes = write(message);
		ll$a merged = new ll$a().a(new pf(bytes));
		// A second read into the same message appends rather than replaces: 2 + 2 entries, the
		// last equal to the original second.
		merged.a(new pf(bytes));
		assertEquals(4, merged.a.length);
		assertEquals(message.a[1], merged.a[3]);

		byte[] endGroupFirst = new byte[bytes.length + 1];
		endGroupFirst[0] = 0x0c; // end of group 1
		System.arraycopy(bytes, 0, endGroupFirst, 1, bytes.length);
		// 0x0c is (1 << 3) | 4, so reading stops at it before any entry.
		assertEquals(0, new ll$a().a(new pf(endGroupFirst)).a.length);
	}

	@Test
	public void truncatedInputThrowsUnchecked() throws Exception {
		ll$a message = new ll$a();
		message.a = new ll$a$a[]{entry((byte) 0x08, (byte) 1)};
		byte[] bytes = write(message);
		// Dropping the last byte leaves the final field short of the bytes it needs; pf turns the
		// resulting IOException into IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> new ll$a().a(new pf(Arrays.copyOf(bytes, bytes.length - 1))));
	}
}
