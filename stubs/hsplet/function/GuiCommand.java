/*
 * Stand-in for the hsplet runtime, which no registry serves: drawing, window and object commands
 * on java.awt images and Swing, written from the calls in start.java and ../shared/runtime.md.
 */
package hsplet.function;

import hsplet.Context;
import hsplet.Screen;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.SystemColor;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class GuiCommand {

    private GuiCommand() {
    }

    // ---- windows and buffers ----

    public static void screen(Context context, int id, Operand w, int wi, Operand h, int hi, int mode,
            Operand x, int xi, Operand y, int yi, Operand sw, int swi, Operand sh, int shi) {
        // mode, position and client size are ignored here, unlike in HSP's screen.
        context.create(id, w.toInt(wi), h.toInt(hi));
        context.showWindow(w.toInt(wi), h.toInt(hi));
    }

    public static void buffer(Context context, int id, Operand w, int wi, Operand h, int hi) {
        context.create(id, w.toInt(wi), h.toInt(hi));
    }

    public static void gsel(Context context, int id, int mode) {
        // mode is ignored here, whereas HSP's gsel uses it to hide, activate or raise the window.
        context.select(id);
    }

    /** Also resets the object size; on window 0 it ends a redraw 0 hold. */
    public static void cls(Context context, int mode) {
        // mode is ignored here, whereas HSP's cls picks the clear colour by mode, from white at 0
        // to black at 4.
        context.screen().clear();
        context.clearObjects();
        context.objectWidth = 64;
        context.objectHeight = 24;
        if (context.screen() == context.screen(0)) {
            context.held = false;
        }
    }

    public static void title(Context context, String text) {
        context.setTitle(text);
    }

    /** The image file into the selected buffer, which takes its size. */
    public static void picload(Context context, String file, int mode) {
        try {
            // mode is ignored, so the buffer always takes the image's size, unlike HSP's picload
            // mode 1.
            context.screen().load(ImageIO.read(new File(file)));
        } catch (IOException e) {
            throw new IllegalStateException("picload: " + file, e);
        }
    }

    /** 0 holds window updates; 1 shows window 0 (or the region x, y, w, h) in the window. */
    public static void redraw(Context context, Operand mode, int mi, int x, int y, Operand w, int wi, Operand h,
            int hi) {
        context.held = mode.toInt(mi) == 0;
        if (!context.held) {
            Screen window = context.screen(0);
            context.show(x, y, w == null ? window.width : w.toInt(wi), h == null ? window.height : h.toInt(hi));
        }
    }

    // ---- drawing state ----

    public static void color(Context context, int r, int g, int b) {
        context.screen().color = (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }

    /** 13: the highlight colour, 14: the highlight text colour. */
    public static void syscolor(Context context, int index) {
        // Any index but 13 gives the highlight text colour here, whereas HSP's syscolor has a
        // colour for each index.
        context.screen().color = (index == 13 ? SystemColor.textHighlight : SystemColor.textHighlightText)
                .getRGB() & 0xFFFFFF;
    }

    public static void pos(Context context, Operand x, int xi, Operand y, int yi) {
        Screen screen = context.screen();
        if (x != null) {
            screen.x = x.toInt(xi);
        }
        if (y != null) {
            screen.y = y.toInt(yi);
        }
    }

    /**
     * size in pixels; a missing font falls back to IPAGothic (half-width glyphs half its size, as
     * the program's layout needs) where it is installed, else to a default one.
     */
    public static void font(Context context, String name, Operand size, int si, int style) {
        // style is ignored, so the font is always plain, unlike HSP's bold and italic styles.
        Font font = new Font(name, Font.PLAIN, size.toInt(si));
        Font gothic = new Font("IPAGothic", Font.PLAIN, size.toInt(si));
        // a font that is not installed comes back as the Dialog family
        boolean missing = font.getFamily(Locale.ROOT).equals(Font.DIALOG) && !name.equals(Font.DIALOG);
        context.screen().font = missing && !gothic.getFamily(Locale.ROOT).equals(Font.DIALOG) ? gothic : font;
    }

    public static void gmode(Context context, int mode, int w, int h, int rate) {
        // w and h are ignored here, whereas HSP's gmode keeps them as gcopy's default size.
        context.screen().mode = mode;
        context.screen().rate = rate;
    }

    // ---- drawing ----

    public static void mes(Context context, String text) {
        context.screen().mes(text);
    }

    /** Filled, both corners included; an omitted far corner is the buffer's far edge. */
    public static void boxf(Context context, int x1, int y1, Operand x2, int x2i, Operand y2, int y2i) {
        Screen screen = context.screen();
        screen.fill(x1, y1, x2 == null ? screen.width - 1 : x2.toInt(x2i),
                y2 == null ? screen.height - 1 : y2.toInt(y2i));
    }

    /** From (x1, y1), or from pos when they are omitted, to (x2, y2), which becomes pos. */
    public static void line(Context context, int x2, int y2, Operand x1, int x1i, Operand y1, int y1i) {
        Screen screen = context.screen();
        int fromX = x1 == null ? screen.x : x1.toInt(x1i);
        int fromY = y1 == null ? screen.y : y1.toInt(y1i);
        screen.graphics().drawLine(fromX, fromY, x2, y2);
        screen.x = x2;
        screen.y = y2;
    }

    /** The ellipse inside the box, filled unless fill is 0. */
    public static void circle(Context context, int x1, int y1, Operand x2, int x2i, Operand y2, int y2i,
            Operand fill, int fi) {
        int left = Math.min(x1, x2.toInt(x2i));
        int top = Math.min(y1, y2.toInt(y2i));
        int w = Math.abs(x2.toInt(x2i) - x1);
        int h = Math.abs(y2.toInt(y2i) - y1);
        if (fill == null || fill.toInt(fi) != 0) {
            context.screen().graphics().fillOval(left, top, w, h);
        } else if (w > 0 && h > 0) {
            context.screen().graphics().drawOval(left, top, w - 1, h - 1);
        }
    }

    public static void pset(Context context, int x, int y) {
        context.screen().set(x, y, context.screen().color);
    }

    /** The pixel becomes the current colour; outside the buffer, black. */
    public static void pget(Context context, int x, int y) {
        context.screen().color = context.screen().get(x, y);
    }

    /** id -1: the quadrilateral of the four points xs, ys, filled with the current colour. */
    public static void gsquare(Context context, int id, Operand xs, int xsi, Operand ys, int ysi, Operand tx,
            int txi, Operand ty, int tyi) {
        if (id != -1) {
            throw new UnsupportedOperationException("gsquare from buffer " + id);
        }
        int[] px = new int[4];
        int[] py = new int[4];
        for (int i = 0; i < 4; i++) {
            px[i] = xs.toInt(xsi + i);
            py[i] = ys.toInt(ysi + i);
        }
        context.screen().graphics().fillPolygon(px, py, 4);
        context.screen().graphics().drawPolygon(px, py, 4);
    }

    public static void gcopy(Context context, int id, int x, int y, Operand w, int wi, Operand h, int hi) {
        context.screen().copy(context.screen(id), x, y, w.toInt(wi), h.toInt(hi));
    }

    public static void gzoom(Context context, int dw, int dh, int id, int x, int y, Operand w, int wi, Operand h,
            int hi, int mode) {
        // mode is ignored here, whereas HSP's gzoom smooths the copy with mode 1.
        context.screen().zoom(context.screen(id), dw, dh, x, y, w.toInt(wi), h.toInt(hi));
    }

    // ---- input ----

    /** 1 left, 2 up, 4 right, 8 down, 16 space, 32 enter, 64 ctrl, 128 esc, 256 / 512 buttons. */
    public static void stick(Context context, Operand var, int vi, int mask) {
        var.assign(vi, Scalar.fromValue(context.stick(mask)), 0);
    }

    public static void getkey(Context context, Operand var, int vi, int code) {
        var.assign(vi, Scalar.fromValue(context.key(code) ? 1 : 0), 0);
    }

    // ---- objects ----

    public static void objsize(Context context, Operand w, int wi, Operand h, int hi, int space) {
        // space is ignored here, whereas HSP uses it as the gap after each object.
        context.objectWidth = w.toInt(wi);
        context.objectHeight = h.toInt(hi);
    }

    /** 2: objects use the current font. */
    public static void objmode(Context context, int mode, int tab) {
        context.objectFont = mode == 2;
    }

    /** A text field at pos bound to var; stat = its id. */
    public static void input(Context context, Operand var, int vi, Operand w, int wi, Operand h, int hi,
            int max) {
        int id = context.addField(var, vi, max, w == null ? context.objectWidth : w.toInt(wi),
                h == null ? context.objectHeight : h.toInt(hi));
        context.stat.assign(0, Scalar.fromValue(id), 0);
    }

    /** A button at pos that jumps to label; stat = its id. */
    public static void button(Context context, JumpStatement type, String text, int label) {
        context.stat.assign(0, Scalar.fromValue(context.addButton(text, type, label)), 0);
    }

    public static void objprm(Context context, int id, Operand value, int vi) {
        context.setObject(id, value.toString(vi));
    }

    // ---- outside the window ----

    /** A modal message box; printed when headless. */
    public static void dialog(Context context, String text, int type, String option) {
        // type and option are ignored and stat is left unset here, whereas HSP's dialog uses type
        // for yes/no and file boxes and sets stat to the choice.
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println("dialog: " + text);
            return;
        }
        try {
            SwingUtilities.invokeAndWait(() -> JOptionPane.showMessageDialog(null, text));
        } catch (InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens url with the desktop's browser; where there is none, prints it. */
    public static void exec(Context context, String url, int mode, String command) {
        try {
            if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported()
                    && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (IOException | URISyntaxException | UnsupportedOperationException e) {
            // no browser: printed below
        }
        System.out.println("exec: " + url);
    }
}
