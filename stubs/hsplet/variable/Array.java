/*
 * Stand-in for the hsplet runtime, which no registry serves: the live array behind a Variable or
 * a Scalar, written from the calls in start.java and ../shared/runtime.md.
 */
package hsplet.variable;

import java.util.Arrays;

/**
 * Elements of one type in up to four dimensions. An int element is 4 bytes little-endian; a
 * string element is a NUL-terminated byte buffer of at least 64 bytes, grown for longer text.
 * Assigning past the end of a one-dimensional array grows it.
 */
final class Array extends Operand {

    private final int type;
    private final int[] dims;
    private final int size;
    private int[] ints;
    private double[] doubles;
    private byte[][] strings;

    Array(int type, int size, int d1, int d2, int d3, int d4) {
        this.type = type;
        this.size = Math.max(size, 64);
        this.dims = new int[] {Math.max(d1, 1), d2, d3, d4};
        int count = 1;
        for (int d : dims) {
            count *= Math.max(d, 1);
        }
        switch (type) {
        case INT:
            ints = new int[count];
            break;
        case DOUBLE:
            doubles = new double[count];
            break;
        default:
            strings = new byte[count][];
            for (int i = 0; i < count; i++) {
                strings[i] = new byte[this.size];
            }
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    int length0() {
        return dims[0];
    }

    private int count() {
        return type == INT ? ints.length : type == DOUBLE ? doubles.length : strings.length;
    }

    private void ensure(int index) {
        if (index < count() || dims[1] != 0) {
            return;
        }
        int count = index + 1;
        dims[0] = count;
        switch (type) {
        case INT:
            ints = Arrays.copyOf(ints, count);
            break;
        case DOUBLE:
            doubles = Arrays.copyOf(doubles, count);
            break;
        default:
            int old = strings.length;
            strings = Arrays.copyOf(strings, count);
            for (int i = old; i < count; i++) {
                strings[i] = new byte[size];
            }
        }
    }

    @Override
    public int toInt(int index) {
        switch (type) {
        case INT:
            return ints[index];
        case DOUBLE:
            return (int) doubles[index];
        default:
            return leadingInt(toByteString(index));
        }
    }

    @Override
    public double toDouble(int index) {
        switch (type) {
        case INT:
            return ints[index];
        case DOUBLE:
            return doubles[index];
        default:
            return leadingDouble(toByteString(index), true);
        }
    }

    @Override
    public ByteString toByteString(int index) {
        switch (type) {
        case INT:
            return ByteString.of(Integer.toString(ints[index]));
        case DOUBLE:
            return text(doubles[index]);
        default:
            byte[] buffer = strings[index];
            int end = 0;
            while (end < buffer.length && buffer[end] != 0) {
                end++;
            }
            return new ByteString(Arrays.copyOf(buffer, end));
        }
    }

    /** The element is made first (growing the array), then the source is read, as the runtime does. */
    @Override
    public void assign(int index, Operand src, int srcIndex) {
        ensure(index);
        switch (type) {
        case INT:
            ints[index] = src.toInt(srcIndex);
            break;
        case DOUBLE:
            doubles[index] = src.toDouble(srcIndex);
            break;
        default:
            byte[] text = src.toByteString(srcIndex).bytes;
            if (strings[index].length <= text.length) {
                strings[index] = Arrays.copyOf(strings[index], text.length + 1);
            }
            System.arraycopy(text, 0, strings[index], 0, text.length);
            strings[index][text.length] = 0;
        }
    }

    @Override
    public int peek(int index, int offset) {
        if (type == STRING) {
            return strings[index][offset] & 255;
        }
        int at = intByte(index, offset);
        return ints[at >> 2] >>> ((at & 3) * 8) & 255;
    }

    @Override
    public void poke(int index, int offset, int value) {
        if (type == STRING) {
            strings[index][offset] = (byte) value;
            return;
        }
        int at = intByte(index, offset);
        int shift = (at & 3) * 8;
        ints[at >> 2] = ints[at >> 2] & ~(255 << shift) | (value & 255) << shift;
    }

    private int intByte(int index, int offset) {
        if (type != INT) {
            throw new UnsupportedOperationException("bytes of a double array");
        }
        return index * 4 + offset;
    }
}
