/*
 * Stand-in for the hsplet runtime, which no registry serves: window information, written from the
 * calls in start.java and ../shared/runtime.md.
 */
package hsplet.function;

import hsplet.Context;

public final class GuiFunction {

    private GuiFunction() {
    }

    /** 12, 13: window 0's client size; 16..18: the current colour's r, g, b. */
    public static int ginfo(Context context, int type) {
        switch (type) {
        case 12:
            return context.screen(0).width;
        case 13:
            return context.screen(0).height;
        case 16:
            return context.screen().color >> 16 & 255;
        case 17:
            return context.screen().color >> 8 & 255;
        case 18:
            return context.screen().color & 255;
        default:
            // Other types throw here, whereas HSP's ginfo answers many more.
            throw new IllegalArgumentException("ginfo " + type);
        }
    }

    public static int mousex(Context context) {
        return context.mouseX();
    }

    public static int mousey(Context context) {
        return context.mouseY();
    }
}
