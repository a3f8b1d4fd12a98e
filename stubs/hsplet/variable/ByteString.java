/*
 * Stand-in for the hsplet runtime, which no registry serves: the byte string that strlen, instr
 * and strmid take, written from the calls in start.java and ../shared/runtime.md.
 */
package hsplet.variable;

import java.nio.charset.Charset;
import java.util.Arrays;

/** The bytes of a string element up to its first NUL, in Shift_JIS (windows-31j). */
public final class ByteString {

    static final Charset SJIS = Charset.forName("windows-31j");

    final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString of(String text) {
        return new ByteString(text.getBytes(SJIS));
    }

    public int length() {
        return bytes.length;
    }

    /** The byte index of find at or after start, or -1. */
    public int indexOf(ByteString find, int start) {
        for (int i = Math.max(start, 0); i + find.bytes.length <= bytes.length; i++) {
            if (Arrays.equals(bytes, i, i + find.bytes.length, find.bytes, 0, find.bytes.length)) {
                return i;
            }
        }
        return -1;
    }

    /** length bytes from start, cut to the bytes that exist. */
    public ByteString mid(int start, int length) {
        int from = Math.min(Math.max(start, 0), bytes.length);
        int to = Math.min(from + Math.max(length, 0), bytes.length);
        return new ByteString(Arrays.copyOfRange(bytes, from, to));
    }

    ByteString concat(ByteString other) {
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteString(joined);
    }

    @Override
    public String toString() {
        return new String(bytes, SJIS);
    }
}
