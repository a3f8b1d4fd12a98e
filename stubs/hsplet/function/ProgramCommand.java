/*
 * Stand-in for the hsplet runtime, which no registry serves: program flow and arrays, written from
 * the calls in start.java and ../shared/runtime.md.
 */
package hsplet.function;

import hsplet.Context;
import hsplet.variable.Operand;
import hsplet.variable.Variable;

public final class ProgramCommand {

    private ProgramCommand() {
    }

    public static void gosub(Context context, int label) {
        context.code.run(label);
    }

    /** Runs label and returns what run returned. */
    public static Operand call(Context context, int label) {
        return context.code.run(label);
    }

    /** Sleeps t x 10 ms after delivering pending events. */
    public static void wait(Context context, Operand t, int ti) {
        context.deliver();
        sleep(t.toInt(ti) * 10L);
    }

    /** Sleeps until t ms have passed since the last await, after delivering pending events. */
    public static void await(Context context, Operand t, int ti) {
        context.deliver();
        long until = context.lastAwait + t.toInt(ti);
        sleep(until - System.currentTimeMillis());
        context.lastAwait = System.currentTimeMillis();
    }

    /** Waits for events without end. */
    public static void stop(Context context) {
        while (true) {
            context.deliver();
            context.idle(100);
        }
    }

    public static void end(Context context, int code) {
        context.end(code);
    }

    /** An int array, all 0 (d1 0 = one element). */
    public static void dim(Context context, Operand v, int vi, int d1, int d2, int d3, int d4) {
        ((Variable) v).dim(Operand.INT, 0, d1, d2, d3, d4);
    }

    /** A string array of empty strings, each size bytes. */
    public static void sdim(Context context, Operand v, int vi, Operand size, int si, int d1, int d2, int d3,
            int d4) {
        ((Variable) v).dim(Operand.STRING, size.toInt(si), d1, d2, d3, d4);
    }

    private static void sleep(long millis) {
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
