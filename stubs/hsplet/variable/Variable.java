/*
 * Stand-in for the hsplet runtime, which no registry serves: a program variable, written from the
 * calls in start.java and ../shared/runtime.md.
 */
package hsplet.variable;

/**
 * A variable: value is its live array. dim and sdim replace it, and so does an assign at index 0
 * of a value of another type, which gives the variable that type. A new Variable is one int 0.
 */
public class Variable extends Operand {

    public Operand value = new Array(INT, 0, 1, 0, 0, 0);

    /** Replaces the contents with an array of type (string elements of size bytes), all empty. */
    public void dim(int type, int size, int d1, int d2, int d3, int d4) {
        value = new Array(type, size, d1, d2, d3, d4);
    }

    @Override
    public int getType() {
        return value.getType();
    }

    @Override
    int length0() {
        return value.length0();
    }

    @Override
    public int toInt(int index) {
        return value.toInt(index);
    }

    @Override
    public double toDouble(int index) {
        return value.toDouble(index);
    }

    @Override
    public ByteString toByteString(int index) {
        return value.toByteString(index);
    }

    @Override
    public void assign(int index, Operand src, int srcIndex) {
        if (index == 0 && src.getType() != value.getType()) {
            Scalar copy = src.dup(srcIndex);
            dim(copy.getType(), 64, 1, 0, 0, 0);
            value.assign(0, copy, 0);
            return;
        }
        value.assign(index, src, srcIndex);
    }

    @Override
    public int peek(int index, int offset) {
        return value.peek(index, offset);
    }

    @Override
    public void poke(int index, int offset, int value) {
        this.value.poke(index, offset, value);
    }
}
