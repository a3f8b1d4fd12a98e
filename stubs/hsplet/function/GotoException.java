/*
 * Stand-in for the hsplet runtime, which no registry serves: a goto, written from start.java and
 * ../shared/runtime.md.
 */
package hsplet.function;

/** Makes run restart its dispatch at label. */
public class GotoException extends RuntimeException {

    public final int label;

    public GotoException(int label) {
        super("goto " + label, null, false, false);
        this.label = label;
    }
}
