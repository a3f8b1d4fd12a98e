/*
 * Tests drawing end to end. The Client drags over window points, a Peer receives the stroke packet
 * the server relays, and the canvas (buffer 2) is checked after the echo returns. The packet's
 * command tells which tool made the stroke: 4097 pen, 4103 line, 4108 polygon, 4104 and 4105
 * outlined and filled rectangle, 4106 and 4107 outlined and filled ellipse. A left click on the
 * tool already chosen steps to its next sub-tool, which the repeated tool calls rely on.
 */
import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.BUTTON3;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import org.junit.jupiter.api.Test;

/** Jobs 3, 4, 5, 8 and 9: drawing on the canvas. Canvas (x, y) is window (x + 4, y + 4). */
class DrawingTest extends ServerTest {

    /** Clicks on tool button t (0 pen, 1 rectangles, 2 ellipses). */
    static void tool(Client client, int button, int t) {
        // Buttons sit 16 pixels apart from x 66 on row 708.
        client.click(button, 66 + 16 * t, 708);
    }

    @Test
    void aPenDragIsPreviewedThenSentAndDrawnWhenTheServerEchoesIt() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            a.move(104, 104);
            a.context.mouseDown(BUTTON1);
            a.ticks(3);
            a.move(154, 104, 204, 104);
            // While the button is still down, window 0 shows the stroke but buffer 2 does not.
            assertEquals(0, a.pixel(0, 154, 104), "the preview");
            assertEquals(WHITE, a.pixel(2, 150, 100), "the canvas");
            a.context.mouseUp(BUTTON1);
            byte[] stroke = peer.await(4097);
            // Offsets 41 and 43 hold the first point as little-endian words. Window 104 minus the
            // 4-pixel offset is canvas 100.
            assertEquals(100, Peer.word(stroke, 41));
            assertEquals(100, Peer.word(stroke, 43));
            Client.await(() -> a.pixel(2, 150, 100) == 0 && a.pixel(2, 200, 100) == 0);
        }
    }

    @Test
    void lineAndPolygonAreThePensSecondAndThirdSubTools() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            tool(a, BUTTON1, 0);
            a.drag(BUTTON1, 104, 104, 130, 130, 164, 164);
            byte[] line = peer.await(4103);
            // The end point's x: window 164 is canvas 160.
            assertEquals(160, Peer.word(line, 45));
            Client.await(() -> a.pixel(2, 130, 130) == 0);
            assertEquals(WHITE, a.pixel(2, 130, 100));

            tool(a, BUTTON1, 0);
            a.drag(BUTTON1, 204, 104, 304, 104, 204, 204, 204, 104);
            peer.await(4108);
            // The closed path makes the triangle (200, 100), (300, 100), (200, 200), whose long
            // side lies on x + y = 400. Point (220, 120) sums to 340 and is inside; (290, 190)
            // sums to 480 and is outside.
            Client.await(() -> a.pixel(2, 220, 120) == 0);
            assertEquals(WHITE, a.pixel(2, 290, 190));
        }
    }

    @Test
    void rectanglesAndEllipsesOutlinedAndFilled() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            tool(a, BUTTON1, 1);
            a.drag(BUTTON1, 104, 104, 164, 164);
            peer.await(4104);
            tool(a, BUTTON1, 1);
            a.drag(BUTTON1, 204, 104, 264, 164);
            peer.await(4105);
            tool(a, BUTTON1, 2);
            a.drag(BUTTON1, 304, 104, 364, 164);
            peer.await(4106);
            tool(a, BUTTON1, 2);
            a.drag(BUTTON1, 404, 104, 464, 164);
            peer.await(4107);
            // Waiting on the last shape is enough, because the server relays one member's packets
            // in the order they were sent.
            Client.await(() -> a.pixel(2, 430, 130) == 0);
            assertEquals(0, a.pixel(2, 130, 100), "rectangle, edge");
            assertEquals(WHITE, a.pixel(2, 130, 130), "rectangle, inside");
            assertEquals(0, a.pixel(2, 230, 130), "filled rectangle");
            assertEquals(0, a.pixel(2, 300, 130), "ellipse, edge");
            assertEquals(WHITE, a.pixel(2, 330, 130), "ellipse, inside");
            // The corner of the 400 to 460 box lies outside the ellipse.
            assertEquals(WHITE, a.pixel(2, 401, 101), "filled ellipse, corner");
        }
    }

    @Test
    void theWidthAndOpacitySlidersChangeHowStrokesAreDrawn() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            // The width slider clicked at 18 + 16 * 5 + 2 = 100 gives width 5, carried in byte 9.
            a.click(BUTTON1, 18 + 16 * 5 + 2, 690);
            a.drag(BUTTON1, 104, 204, 204, 204);
            assertEquals(5, peer.await(4097)[9]);
            Client.await(() -> a.pixel(2, 150, 199) == 0 && a.pixel(2, 150, 201) == 0);
            assertEquals(WHITE, a.pixel(2, 150, 204));

            a.click(BUTTON1, 18 + 16 + 2, 690);
            // Opacity 127 of 255, carried in byte 8.
            a.click(BUTTON1, 29 + 128, 675);
            a.drag(BUTTON1, 104, 304, 204, 304);
            assertEquals(127, peer.await(4097, 1)[8] & 255);
            Client.await(() -> a.pixel(2, 150, 300) != WHITE);
            assertEquals(0x7F7F7F, a.pixel(2, 150, 300), "half way from white to black");
        }
    }

    @Test
    void eachModeDrawsWithItsOwnBlend() throws IOException {
        try (Peer peer = new Peer(); Client a = new Client("a")) {
            // Grey background. A right click on cell 1 sets the mask colour, and a click 50 pixels
            // into the slider at y 627 gives the pen red 0x32.
            server.command("clear 0 128 128 128");
            Client.await(() -> a.pixel(2, 5, 5) == 0x808080);
            a.click(BUTTON3, 44 + 16 + 8, 728);
            a.click(BUTTON1, 30 + 50, 627);
            // 通常, マスク1 (keeps the mask colour), マスク2 (only on it), 加算, 減算; then a right click
            int[] modes = {0, 1, 2, 3, 4, 3};
            // The pen is 0x320000 over 0x808080. Normal paints 0x320000; add gives 0x80 + 0x32 =
            // 0xB2 red; subtract gives 0x80 - 0x32 = 0x4E. The mask results fit a mask colour
            // equal to the grey.
            int[] expected = {0x320000, 0x808080, 0x320000, 0xB28080, 0x4E8080, 0xB28080};
            for (int n = 0; n < modes.length; n++) {
                // Each mode draws on its own row, 60 pixels below the last.
                int y = 50 + 60 * n;
                a.drag(BUTTON1, 104, y + 4, 204, y + 4);
                peer.await(4097, n);
                a.ticks(10);
                assertEquals(expected[n], a.pixel(2, 150, y), "mode " + modes[n]);
                // After each stroke, a left click on the mode button at (28, 708) steps forward,
                // up to 減算. A right click then steps back to 加算 for the last row.
                a.click(n < 4 ? BUTTON1 : BUTTON3, 28, 708);
            }
        }
    }
}
