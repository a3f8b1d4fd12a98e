/*
 * Stand-in for the hsplet runtime, which no registry serves: the type of a compiled program,
 * written from start.java and ../shared/runtime.md.
 */
package hsplet;

import hsplet.variable.Operand;

/** A compiled program: run(label) runs it from that label. */
public abstract class RunnableCode {

    public abstract Operand run(int label);
}
