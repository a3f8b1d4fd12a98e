/*
 * Drives the tool buttons, palette, sliders and view buttons by clicking fixed window points. Each
 * effect is checked in the packets a Peer sees or in pixels. Buffer 2 is the canvas itself and
 * window 0 is what is shown of it; the zoom test relies on that difference to tell zoom and scroll
 * apart from drawing.
 */
import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.BUTTON3;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import org.junit.jupiter.api.Test;

/** Jobs 6, 7 and 10: the tool buttons, the colours, zoom and scroll. */
class ControlsTest extends ServerTest {

    /** The three bytes of a colour in a packet, from offset. */
    static int[] rgb(byte[] packet, int offset) {
        // Masked with 255 because Java bytes are signed.
        return new int[] {packet[offset] & 255, packet[offset + 1] & 255, packet[offset + 2] & 255};
    }

    @Test
    void aLeftClickSelectsAToolOrStepsItAndARightClickStepsBack() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            // A right click on the pen steps back to its third sub-tool, the polygon (4108). The
            // rectangles have two sub-tools, so stepping back from outlined (4104) reaches filled
            // (4105), just as stepping forward would.
            DrawingTest.tool(a, BUTTON3, 0);
            a.drag(BUTTON1, 104, 104, 204, 104, 104, 204, 104, 104);
            peer.await(4108);
            DrawingTest.tool(a, BUTTON1, 1);
            a.drag(BUTTON1, 304, 104, 364, 164);
            peer.await(4104);
            DrawingTest.tool(a, BUTTON3, 1);
            a.drag(BUTTON1, 404, 104, 464, 164);
            peer.await(4105);
        }
    }

    @Test
    void paletteCellsSlidersAndARightClickOnTheCanvasSetTheColours() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            // Palette cells are 16 pixels wide from x 44, and + 8 hits the middle of cell 2. A
            // left click sets the pen colour and a right click the mask colour; the packet carries
            // them at offsets 4 and 10.
            a.click(BUTTON1, 44 + 2 * 16 + 8, 728);
            a.click(BUTTON3, 44 + 6 * 16 + 8, 728);
            a.drag(BUTTON1, 104, 104, 204, 104);
            // n counts pen packets since the Peer connected, so each later stroke asks for the
            // next n.
            byte[] red = peer.await(4097, 0);
            assertArrayEquals(new int[] {255, 0, 0}, rgb(red, 4), "pen colour: the cell's");
            assertArrayEquals(new int[] {0, 0, 255}, rgb(red, 10), "mask colour: the cell's");
            Client.await(() -> a.pixel(2, 150, 100) == 0xFF0000);

            // Clicking 100 pixels into the slider that starts at x 30 sets green to 100, giving
            // 255, 100, 0.
            a.click(BUTTON1, 30 + 100, 644);
            a.drag(BUTTON1, 104, 124, 204, 124);
            assertArrayEquals(new int[] {255, 100, 0}, rgb(peer.await(4097, 1), 4), "the green slider");

            // A right click on canvas point (150, 300), still white, picks white as the pen
            // colour.
            a.click(BUTTON3, 154, 304);
            a.drag(BUTTON1, 104, 144, 204, 144);
            assertArrayEquals(new int[] {255, 255, 255}, rgb(peer.await(4097, 2), 4), "picked from the canvas");
            a.click(BUTTON1, 44 + 8, 728);
            a.click(BUTTON1, 44 + 2 * 16 + 8, 728);
            a.drag(BUTTON1, 104, 164, 204, 164);
            assertArrayEquals(new int[] {255, 255, 255}, rgb(peer.await(4097, 3), 4), "the cell keeps it");
        }
    }

    @Test
    void zoomInScrollAndZoomOut() {
        try (Client a = new Client("a")) {
            a.drag(BUTTON1, 104, 104, 105, 104);
            a.drag(BUTTON1, 604, 104, 605, 104);
            Client.await(() -> a.pixel(2, 600, 100) == 0 && a.pixel(2, 100, 100) == 0);
            a.click(BUTTON1, 812, 612);
            Client.await(() -> a.pixel(0, 204, 204) == 0);
            // Canvas (100, 100) now covers window 204 and 205, since 4 + 2 * 100 = 204.
            assertEquals(0, a.pixel(0, 205, 205), "two window pixels a canvas pixel");
            a.drag(BUTTON1, 20, 609, 400, 609, 790, 609);
            // The dot at canvas x 600, now at window x 404, fits a view starting at canvas x 400:
            // 4 + 2 * (600 - 400) = 404.
            Client.await(() -> a.pixel(0, 404, 204) == 0);
            assertEquals(WHITE, a.pixel(0, 204, 204), "scrolled away");
            a.click(BUTTON1, 806, 606);
            Client.await(() -> a.pixel(0, 604, 104) == 0 && a.pixel(0, 104, 104) == 0);
            assertEquals(WHITE, a.pixel(0, 105, 105));
        }
    }
}
