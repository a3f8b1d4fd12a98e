/*
 * Stand-in for the hsplet runtime, which no registry serves: one window or off-screen buffer,
 * written from the drawing calls in start.java and ../shared/runtime.md.
 */
package hsplet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.ArrayList;
import java.util.List;

/** An RGB image with its own colour, pos, font and gmode. */
public final class Screen {

    public static final Font DEFAULT_FONT = new Font(Font.MONOSPACED, Font.PLAIN, 12);
    private static final int TEXTS_KEPT = 4000;

    public BufferedImage image;
    public int[] pixels;
    public int width;
    public int height;
    public int color;
    public int x;
    public int y;
    public Font font = DEFAULT_FONT;
    public int mode;
    public int rate = 256;
    /** What mes printed since cls, newest last, and how many lines it printed in all. */
    final List<Context.Text> texts = new ArrayList<>();
    private long printed;
    private Graphics2D graphics;

    Screen(int width, int height) {
        resize(width, height);
    }

    public void resize(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
        image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_RGB);
        pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
        graphics = image.createGraphics();
        java.util.Arrays.fill(pixels, 0xFFFFFF);
    }

    /** cls: white, pos 0, black, the default font; what mes printed is gone. */
    public void clear() {
        java.util.Arrays.fill(pixels, 0xFFFFFF);
        synchronized (texts) {
            texts.clear();
        }
        x = 0;
        y = 0;
        color = 0;
        font = DEFAULT_FONT;
    }

    public void load(BufferedImage picture) {
        resize(picture.getWidth(), picture.getHeight());
        graphics.drawImage(picture, 0, 0, null);
    }

    public Graphics2D graphics() {
        graphics.setColor(new Color(color));
        graphics.setFont(font);
        return graphics;
    }

    public int get(int px, int py) {
        return px < 0 || py < 0 || px >= width || py >= height ? 0 : pixels[py * width + px] & 0xFFFFFF;
    }

    public void set(int px, int py, int rgb) {
        if (px >= 0 && py >= 0 && px < width && py < height) {
            pixels[py * width + px] = rgb;
        }
    }

    public void fill(int x1, int y1, int x2, int y2) {
        for (int py = Math.max(Math.min(y1, y2), 0); py <= Math.min(Math.max(y1, y2), height - 1); py++) {
            for (int px = Math.max(Math.min(x1, x2), 0); px <= Math.min(Math.max(x1, x2), width - 1); px++) {
                pixels[py * width + px] = color;
            }
        }
    }

    public void mes(String text) {
        Graphics2D g = graphics();
        g.drawString(text, x, y + g.getFontMetrics().getAscent());
        synchronized (texts) {
            texts.add(new Context.Text(++printed, x, y, color, text));
            if (texts.size() > TEXTS_KEPT) {
                texts.remove(0);
            }
        }
        y += g.getFontMetrics().getHeight();
    }

    /** gcopy: w x h of source from (sx, sy) to pos, put by the gmode. */
    public void copy(Screen source, int sx, int sy, int w, int h) {
        zoom(source, w, h, sx, sy, w, h);
    }

    /** gzoom: w x h of source from (sx, sy) scaled to dw x dh at pos, nearest pixel. */
    public void zoom(Screen source, int dw, int dh, int sx, int sy, int w, int h) {
        if (dw <= 0 || dh <= 0 || w <= 0 || h <= 0) {
            return;
        }
        int[] from = source == this ? pixels.clone() : source.pixels;
        for (int j = 0; j < dh; j++) {
            int ty = y + j;
            int fy = sy + (int) ((long) j * h / dh);
            if (ty < 0 || ty >= height || fy < 0 || fy >= source.height) {
                continue;
            }
            for (int i = 0; i < dw; i++) {
                int tx = x + i;
                int fx = sx + (int) ((long) i * w / dw);
                if (tx >= 0 && tx < width && fx >= 0 && fx < source.width) {
                    put(ty * width + tx, from[fy * source.width + fx] & 0xFFFFFF);
                }
            }
        }
    }

    private void put(int at, int src) {
        int dst = pixels[at] & 0xFFFFFF;
        int r = Math.max(0, Math.min(rate, 256));
        switch (mode) {
        case 2:
            if (src != 0) {
                pixels[at] = src;
            }
            return;
        case 3:
            pixels[at] = blend(src, dst, r);
            return;
        case 4:
            if (src != color) {
                pixels[at] = blend(src, dst, r);
            }
            return;
        case 5:
        case 6:
            int sign = mode == 5 ? 1 : -1;
            int out = 0;
            for (int shift = 0; shift < 24; shift += 8) {
                int c = (dst >> shift & 255) + sign * ((src >> shift & 255) * r >> 8);
                out |= Math.max(0, Math.min(255, c)) << shift;
            }
            pixels[at] = out;
            return;
        default:
            pixels[at] = src;
        }
    }

    private static int blend(int src, int dst, int r) {
        int out = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            out |= ((src >> shift & 255) * r + (dst >> shift & 255) * (256 - r) >> 8) << shift;
        }
        return out;
    }
}
