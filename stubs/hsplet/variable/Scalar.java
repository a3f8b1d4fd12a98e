/*
 * Stand-in for the hsplet runtime, which no registry serves: a single value, written from the
 * calls in start.java and ../shared/runtime.md.
 */
package hsplet.variable;

/** One value: a constant, a result, a loop counter or a label number. */
public final class Scalar extends Operand {

    private final int type;
    private final boolean label;
    private int intValue;
    private double doubleValue;
    private ByteString stringValue;

    private Scalar(int type, boolean label) {
        this.type = type;
        this.label = label;
    }

    public static Scalar fromValue(int v) {
        Scalar s = new Scalar(INT, false);
        s.intValue = v;
        return s;
    }

    public static Scalar fromValue(double v) {
        Scalar s = new Scalar(DOUBLE, false);
        s.doubleValue = v;
        return s;
    }

    public static Scalar fromValue(String v) {
        return fromValue(ByteString.of(v));
    }

    public static Scalar fromValue(ByteString v) {
        Scalar s = new Scalar(STRING, false);
        s.stringValue = v;
        return s;
    }

    /** A label number; toInt gives it back. */
    public static Scalar fromLabel(int label) {
        Scalar s = new Scalar(INT, true);
        s.intValue = label;
        return s;
    }

    /** Whether this names a label rather than holding a plain value. */
    public boolean isLabel() {
        return label;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    int length0() {
        return 1;
    }

    @Override
    public int toInt(int index) {
        switch (type) {
        case INT:
            return intValue;
        case DOUBLE:
            return (int) doubleValue;
        default:
            return leadingInt(stringValue);
        }
    }

    @Override
    public double toDouble(int index) {
        switch (type) {
        case INT:
            return intValue;
        case DOUBLE:
            return doubleValue;
        default:
            return leadingDouble(stringValue, true);
        }
    }

    @Override
    public ByteString toByteString(int index) {
        switch (type) {
        case INT:
            return ByteString.of(Integer.toString(intValue));
        case DOUBLE:
            return text(doubleValue);
        default:
            return stringValue;
        }
    }

    @Override
    public void assign(int index, Operand src, int srcIndex) {
        switch (type) {
        case INT:
            intValue = src.toInt(srcIndex);
            break;
        case DOUBLE:
            doubleValue = src.toDouble(srcIndex);
            break;
        default:
            stringValue = src.toByteString(srcIndex);
        }
    }

    @Override
    public int peek(int index, int offset) {
        if (type == STRING) {
            return offset < stringValue.bytes.length ? stringValue.bytes[offset] & 255 : 0;
        }
        return toInt(0) >>> offset * 8 & 255;
    }

    @Override
    public void poke(int index, int offset, int value) {
        throw new UnsupportedOperationException("bytes of a constant");
    }
}
