/*
 * Stand-in for the hsplet runtime, which no registry serves: memory, number and string functions,
 * written from the calls in start.java and ../shared/runtime.md.
 */
package hsplet.function;

import hsplet.Context;
import hsplet.variable.ByteString;
import hsplet.variable.Operand;

public final class BasicFunction {

    private BasicFunction() {
    }

    public static int peek(Context context, Operand var, int vi, int offset) {
        return var.peek(vi, offset);
    }

    public static int wpeek(Context context, Operand var, int vi, int offset) {
        return var.peek(vi, offset) | var.peek(vi, offset + 1) << 8;
    }

    public static int lpeek(Context context, Operand var, int vi, int offset) {
        return wpeek(context, var, vi, offset) | wpeek(context, var, vi, offset + 2) << 16;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int limit(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int int_(int value) {
        return value;
    }

    public static double double_(double value) {
        return value;
    }

    public static int strlen(Context context, ByteString s) {
        return s.length();
    }

    /** The byte index of find from start, or -1. */
    public static int instr(Context context, ByteString s, int start, ByteString find) {
        int at = s.indexOf(find, start);
        return at < 0 ? -1 : at - start;
    }

    public static ByteString strmid(Context context, ByteString s, int start, int length) {
        // A negative start is clamped to 0 here, whereas HSP's strmid with start -1 takes the last
        // length bytes.
        return s.mid(start, length);
    }
}
