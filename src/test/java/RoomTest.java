/*
 * Tests the room features over a RoomServer. They cover joining and the picture request, the
 * member list in window 0, and notices in history buffer 4. They also cover the picture handed to
 * a newcomer and strokes drawn by another member. The server gives out the lowest free id, so the
 * order of connecting fixes the ids: with a Peer first the client is 1, otherwise the first Client
 * is 0 and the next is 1. stroke builds by hand the packet layout the drawing tests observe, so
 * other members' strokes can be fed in directly.
 */
import static java.awt.event.MouseEvent.BUTTON1;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** Jobs 2 (with a server), 13, 14, 15 and 16: the room, against the server stand-in. */
class RoomTest extends ServerTest {

    @Test
    void connectingShowsTheMainScreenJoinsAndAsksForThePicture() throws IOException {
        try (Peer peer = new Peer()) {
            peer.join("peer");
            try (Client client = new Client("")) {
                assertTrue(client.shows(0, "接続成功"));
                Client.await(() -> client.shows(0, "名無し(1)") && client.shows(0, "peer(0)"));
                assertTrue(client.shows(0, "送信") && client.shows(0, "通常"));
                assertEquals(0xFFFFFF, client.pixel(0, 300, 200), "the canvas");
                assertEquals(0x00C080, client.pixel(0, 815, 200), "the background");
                // The join packet (16385) from id 1. With an empty name typed, the client joins as
                // 名無し, which is six bytes in windows-31j.
                byte[] join = peer.await(p -> Peer.command(p) == 16385 && p[0] == 1);
                assertEquals("名無し", new String(join, 3, 6, Charset.forName("windows-31j")));
                byte[] ask = peer.await(4102);
                assertEquals(1, ask[0]);
                // The picture request (4102) names the Peer in byte 3, since the Peer is the only
                // other member that joined.
                assertEquals(peer.id, ask[3]);
                assertEquals(0, Peer.word(ask, 4) | Peer.word(ask, 6));
            }
        }
    }

    @Test
    void theMemberListFollowsWhoEntersLeavesAndIsRemoved() {
        try (Client a = new Client("a")) {
            Client b = new Client("b");
            Client.await(() -> a.shows(0, "b(1)") && b.shows(0, "a(0)") && b.shows(0, "b(1)"));
            long mark = a.mark(0);
            b.close();
            // A fresh a(0) after mark shows the list was redrawn. Three more ticks let the redraw
            // finish before b(1) is checked as absent.
            Client.await(() -> a.showsSince(0, mark, "a(0)"));
            a.ticks(3);
            assertFalse(a.showsSince(0, mark, "b(1)"));

            // c takes the freed id 1.
            Client c = new Client("c");
            Client.await(() -> a.shows(0, "c(1)"));
            long mark2 = a.mark(0);
            server.command("kick 1");
            Client.await(() -> a.showsSince(0, mark2, "a(0)"));
            a.ticks(3);
            assertFalse(a.showsSince(0, mark2, "c(1)"));
            c.close();
        }
    }

    @Test
    void noticesOfEnteringLeavingRemovalAndAClearedCanvas() {
        try (Client a = new Client("a")) {
            Client b = new Client("b");
            Client.await(() -> a.shows(4, "b(1)さんが入室しました"));
            b.close();
            Client.await(() -> a.shows(4, "b(1)さんが退室しました"));

            Client c = new Client("c");
            // c prints an address into its history, so the reconnect below can check what remains
            // of that link.
            c.context.type(0, "see http://example.com/c");
            c.ticks(3);
            c.context.keyDown(13);
            c.context.keyUp(13);
            Client.await(() -> ChatTest.shown(c, "http://example.com/c", 0x0000FF));
            try (Client.Output out = new Client.Output()) {
                server.command("kick 1");
                Client.await(() -> out.has("dialog: 管理者により強制退室させられました"));
            }
            Client.await(() -> "接続".equals(c.context.objectText(1)));
            assertTrue(c.shows(0, "名前"));
            // After the kick the login screen is back: the window is no longer held, and object 1
            // has the 接続 button's width.
            assertFalse(c.context.held, "the window shows the login screen");
            assertEquals(64, c.context.objectWidth, "the 接続 button's width");
            Client.await(() -> a.shows(4, "c(1)さんが退室しました"));

            long mark = c.mark(4);
            c.context.click(1);
            Client.await(() -> c.showsSince(4, mark, "名無し(1)さんが入室しました"));
            c.ticks(5);
            // After reconnecting, the row with the old address is the third, at y 80. That row has
            // no underline, and a click on it (window y 706) opens nothing.
            assertEquals(0xFFFFFF, c.pixel(4, 9 * 6 + 10, 80 + 11), "the address's row, now the third, has no underline");
            try (Client.Output out = new Client.Output()) {
                c.click(BUTTON1, 387, 706);
                c.ticks(5);
                assertFalse(out.has("exec:"), "a click there opens nothing");
            }
            c.close();

            // A clear from id 0 fills the whole canvas, corner to corner, in red.
            server.command("clear 0 255 0 0");
            Client.await(() -> a.shows(4, "a(0)さんがキャンバスを初期化しました"));
            assertEquals(0xFF0000, a.pixel(2, 0, 0));
            assertEquals(0xFF0000, a.pixel(2, RoomServer.WIDTH - 1, RoomServer.HEIGHT - 1));
        }
    }

    @Test
    void aNewcomerReceivesThePictureFromAMemberThere() {
        try (Client a = new Client("a")) {
            server.command("clear 0 0 0 255");
            Client.await(() -> a.pixel(2, 320, 240) == 0x0000FF);
            // Set directly in a's buffer with no packet, so only the picture handover can bring
            // this pixel to b.
            a.context.image(2).setRGB(10, 20, 0x123456);
            try (Client b = new Client("b")) {
                Client.await(() -> b.shows(4, "画像の受信が完了しました。"));
                assertTrue(b.shows(4, "画像の受信状況 ■■■■■■■■■■ 100% "));
                assertArrayEquals(rgb(a.context.image(2)), rgb(b.context.image(2)));
            }
        }
    }

    private static int[] rgb(BufferedImage image) {
        // Masked to drop the alpha byte.
        int[] rgb = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        return Arrays.stream(rgb).map(p -> p & 0xFFFFFF).toArray();
    }

    /** A stroke packet of another member: black, opaque, width w, normal mode, over the whole canvas. */
    private static byte[] stroke(int from, int command, int width, int... points) {
        // Byte 8 is opacity and byte 9 width; bytes 10 to 12 hold the mask colour. Bytes 32 to 33
        // and 36 to 37 hold the canvas size as little-endian words (800 is 0x20, 0x03). Byte 40 is
        // the point count, and bytes 41 to 44 hold the first point.
        byte[] p = Peer.packet(from, command);
        p[8] = (byte) 255;
        p[9] = (byte) width;
        p[10] = p[11] = p[12] = (byte) 255;
        p[23] = 1;
        p[32] = (byte) RoomServer.WIDTH;
        p[33] = (byte) (RoomServer.WIDTH >> 8);
        p[36] = (byte) RoomServer.HEIGHT;
        p[37] = (byte) (RoomServer.HEIGHT >> 8);
        p[40] = (byte) (points.length / 2);
        for (int i = 0; i < 2; i++) {
            p[41 + 2 * i] = (byte) points[i];
            p[42 + 2 * i] = (byte) (points[i] >> 8);
        }
        // Pen and polygon carry each later coordinate as one byte of change from the previous x or
        // y, starting at byte 47. Bit 7 marks a negative step, so 260 to 200 gives 60 ^ 128 = 188.
        // Steps must stay under 128, and the count must stay under 256.
        if (command == 4097 || command == 4108) {
            for (int i = 2; i < points.length; i++) {
                int step = points[i] - points[i - 2];
                p[45 + i] = (byte) (step < 0 ? -step ^ 128 : step);
            }
        } else {
            // Line, rectangle and ellipse carry the second point as words at 45 and 47.
            for (int i = 0; i < 2; i++) {
                p[45 + 2 * i] = (byte) points[2 + i];
                p[46 + 2 * i] = (byte) (points[2 + i] >> 8);
            }
        }
        return p;
    }

    @Test
    void strokesOfOtherMembersAppearInTheCanvas() throws IOException {
        try (Peer peer = new Peer(); Client client = new Client("a")) {
            peer.send(stroke(peer.id, 4097, 1, 100, 100, 150, 100, 150, 130));
            peer.send(stroke(peer.id, 4108, 1, 200, 100, 260, 100, 200, 160));
            peer.send(stroke(peer.id, 4103, 1, 300, 100, 360, 160));
            peer.send(stroke(peer.id, 4104, 1, 400, 100, 460, 160));
            peer.send(stroke(peer.id, 4105, 1, 100, 300, 160, 360));
            peer.send(stroke(peer.id, 4106, 1, 200, 300, 260, 360));
            peer.send(stroke(peer.id, 4107, 1, 300, 300, 360, 360));
            // Waiting on the last stroke covers the rest, because the server relays one member's
            // packets in order.
            Client.await(() -> client.pixel(2, 330, 330) == 0);
            assertEquals(0, client.pixel(2, 125, 100), "pen");
            assertEquals(0, client.pixel(2, 150, 115), "pen, second segment");
            // The triangle (200, 100), (260, 100), (200, 160) has its long side on x + y = 360.
            // Point (215, 115) sums to 330 and is inside; (250, 150) sums to 400 and is outside.
            assertEquals(0, client.pixel(2, 215, 115), "polygon, inside");
            assertEquals(0xFFFFFF, client.pixel(2, 250, 150), "polygon, outside");
            assertEquals(0, client.pixel(2, 330, 130), "line");
            assertEquals(0, client.pixel(2, 430, 100), "rectangle, edge");
            assertEquals(0xFFFFFF, client.pixel(2, 430, 130), "rectangle, inside");
            assertEquals(0, client.pixel(2, 130, 330), "filled rectangle, inside");
            assertEquals(0xFFFFFF, client.pixel(2, 230, 330), "ellipse, inside");
            assertEquals(0, client.pixel(2, 200, 330), "ellipse, edge");
            assertEquals(0, client.pixel(2, 330, 330), "filled ellipse, inside");
        }
    }
}
