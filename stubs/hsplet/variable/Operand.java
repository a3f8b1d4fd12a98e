/*
 * Stand-in for the hsplet runtime, which no registry serves: the value model that start.java
 * computes with, written from its calls and ../shared/runtime.md.
 */
package hsplet.variable;

import java.util.Locale;

/**
 * An array of one type: int, double or string. Every binary operation takes (index, other,
 * otherIndex) and returns a new Scalar of the left element's type; comparisons give int 1 or 0.
 */
public abstract class Operand {

    public static final int INT = 4;
    public static final int DOUBLE = 3;
    public static final int STRING = 2;

    public abstract int getType();

    /** Length of the first dimension, for getIndex. */
    abstract int length0();

    public abstract int toInt(int index);

    public abstract double toDouble(int index);

    public abstract ByteString toByteString(int index);

    public abstract void assign(int index, Operand src, int srcIndex);

    /** Byte offset in element index's bytes, 0..255. */
    public abstract int peek(int index, int offset);

    public abstract void poke(int index, int offset, int value);

    public String toString(int index) {
        return toByteString(index).toString();
    }

    public int getIndex(int i, int j) {
        return i + j * length0();
    }

    /** The operand itself, so that reads through it see its current contents. */
    public Operand ref(int index) {
        return this;
    }

    public Scalar dup(int index) {
        switch (getType()) {
        case INT:
            return Scalar.fromValue(toInt(index));
        case DOUBLE:
            return Scalar.fromValue(toDouble(index));
        default:
            return Scalar.fromValue(toByteString(index));
        }
    }

    public void inc(int index) {
        assign(index, add(index, Scalar.fromValue(1), 0), 0);
    }

    public void assignAdd(int index, Operand other, int otherIndex) {
        assign(index, add(index, other, otherIndex), 0);
    }

    public void assignSub(int index, Operand other, int otherIndex) {
        assign(index, sub(index, other, otherIndex), 0);
    }

    public Scalar add(int i, Operand o, int oi) {
        switch (getType()) {
        case INT:
            return Scalar.fromValue(toInt(i) + o.toInt(oi));
        case DOUBLE:
            return Scalar.fromValue(toDouble(i) + o.toDouble(oi));
        default:
            return Scalar.fromValue(toByteString(i).concat(o.toByteString(oi)));
        }
    }

    public Scalar sub(int i, Operand o, int oi) {
        return getType() == DOUBLE ? Scalar.fromValue(toDouble(i) - o.toDouble(oi))
                : Scalar.fromValue(intOnly(i) - o.toInt(oi));
    }

    public Scalar mul(int i, Operand o, int oi) {
        return getType() == DOUBLE ? Scalar.fromValue(toDouble(i) * o.toDouble(oi))
                : Scalar.fromValue(intOnly(i) * o.toInt(oi));
    }

    public Scalar div(int i, Operand o, int oi) {
        return getType() == DOUBLE ? Scalar.fromValue(toDouble(i) / o.toDouble(oi))
                : Scalar.fromValue(intOnly(i) / o.toInt(oi));
    }

    public Scalar mod(int i, Operand o, int oi) {
        return getType() == DOUBLE ? Scalar.fromValue(toDouble(i) % o.toDouble(oi))
                : Scalar.fromValue(intOnly(i) % o.toInt(oi));
    }

    public Scalar and(int i, Operand o, int oi) {
        return sameType(intOnly(i) & o.toInt(oi));
    }

    public Scalar or(int i, Operand o, int oi) {
        return sameType(intOnly(i) | o.toInt(oi));
    }

    public Scalar xor(int i, Operand o, int oi) {
        return sameType(intOnly(i) ^ o.toInt(oi));
    }

    public Scalar eq(int i, Operand o, int oi) {
        return Scalar.fromValue(compare(i, o, oi) == 0 ? 1 : 0);
    }

    public Scalar ne(int i, Operand o, int oi) {
        return Scalar.fromValue(compare(i, o, oi) != 0 ? 1 : 0);
    }

    public Scalar lt(int i, Operand o, int oi) {
        return Scalar.fromValue(order(i, o, oi) < 0 ? 1 : 0);
    }

    public Scalar le(int i, Operand o, int oi) {
        return Scalar.fromValue(order(i, o, oi) <= 0 ? 1 : 0);
    }

    public Scalar gt(int i, Operand o, int oi) {
        return Scalar.fromValue(order(i, o, oi) > 0 ? 1 : 0);
    }

    public Scalar ge(int i, Operand o, int oi) {
        return Scalar.fromValue(order(i, o, oi) >= 0 ? 1 : 0);
    }

    private Scalar sameType(int value) {
        return getType() == DOUBLE ? Scalar.fromValue((double) value) : Scalar.fromValue(value);
    }

    private int intOnly(int i) {
        if (getType() == STRING) {
            throw new UnsupportedOperationException("arithmetic on a string");
        }
        return toInt(i);
    }

    private int compare(int i, Operand o, int oi) {
        if (getType() == STRING) {
            return toString(i).equals(o.toString(oi)) ? 0 : 1;
        }
        return order(i, o, oi);
    }

    private int order(int i, Operand o, int oi) {
        switch (getType()) {
        case INT:
            return Integer.compare(toInt(i), o.toInt(oi));
        case DOUBLE:
            return Double.compare(toDouble(i), o.toDouble(oi));
        default:
            throw new UnsupportedOperationException("ordering of strings");
        }
    }

    /** The leading integer of a text, as the runtime reads a string as a number. */
    static int leadingInt(ByteString s) {
        return (int) leadingDouble(s, false);
    }

    static double leadingDouble(ByteString s, boolean fraction) {
        String text = s.toString().trim();
        int end = 0;
        if (end < text.length() && (text.charAt(end) == '-' || text.charAt(end) == '+')) {
            end++;
        }
        while (end < text.length() && (Character.isDigit(text.charAt(end))
                || fraction && text.charAt(end) == '.' && text.indexOf('.') == end)) {
            end++;
        }
        try {
            return Double.parseDouble(text.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static ByteString text(double value) {
        return ByteString.of(String.format(Locale.ROOT, "%f", value));
    }
}
