/*
 * Stand-in for the hsplet runtime, which no registry serves: how an interrupt or a button jumps to
 * its label (null means Goto), written from start.java and ../shared/runtime.md.
 */
package hsplet.function;

public enum JumpStatement {
    Goto,
    Gosub
}
