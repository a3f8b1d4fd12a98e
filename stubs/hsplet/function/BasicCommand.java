/*
 * Stand-in for the hsplet runtime, which no registry serves: memory, file and interrupt commands,
 * written from the calls in start.java and ../shared/runtime.md.
 */
package hsplet.function;

import hsplet.Context;
import hsplet.variable.Operand;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class BasicCommand {

    private BasicCommand() {
    }

    /** One byte: the value's low 8 bits. */
    public static void poke(Context context, Operand var, int vi, int offset, Operand value, int valueIndex) {
        var.poke(vi, offset, value.toInt(valueIndex));
    }

    public static void wpoke(Context context, Operand var, int vi, int offset, int value) {
        var.poke(vi, offset, value);
        var.poke(vi, offset + 1, value >> 8);
    }

    public static void lpoke(Context context, Operand var, int vi, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            var.poke(vi, offset + i, value >> i * 8);
        }
    }

    /** size bytes from src at srcOffset to dst at dstOffset; overlap allowed. */
    public static void memcpy(Context context, Operand dst, int dsti, Operand src, int srci, int size,
            int dstOffset, int srcOffset) {
        int[] bytes = new int[Math.max(size, 0)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = src.peek(srci, srcOffset + i);
        }
        for (int i = 0; i < bytes.length; i++) {
            dst.poke(dsti, dstOffset + i, bytes[i]);
        }
    }

    /** The file's bytes into var at offset, no more than size (when given). */
    public static void bload(Context context, String file, Operand var, int vi, Operand size, int si,
            int offset) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(file));
        } catch (IOException e) {
            throw new IllegalStateException("bload: " + file, e);
        }
        int count = size == null ? bytes.length : Math.min(bytes.length, size.toInt(si));
        for (int i = 0; i < count; i++) {
            try {
                var.poke(vi, offset + i, bytes[i]);
            } catch (ArrayIndexOutOfBoundsException full) {
                return;
            }
        }
    }

    /** A label sets the key interrupt; a plain value removes it. */
    public static void onkey(Context context, JumpStatement type, Operand label, int li) {
        context.onKey(type, label);
    }

    /** A label sets the close interrupt; a plain value removes it. */
    public static void onexit(Context context, JumpStatement type, Operand label, int li) {
        context.onExit(type, label);
    }
}
