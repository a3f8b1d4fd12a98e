/*
 * Tests chat from the client's side against a RoomServer. The client types and sends lines, a Peer
 * catches the relayed 4098 packet and feeds in lines of its own, and shown looks for the result in
 * history buffer 4. The Peer always connects before the Client, so the Peer has id 0 and the
 * client id 1. The expected "a(1):" and "p(0):" prefixes rely on those ids.
 */
import static java.awt.event.MouseEvent.BUTTON1;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.SystemColor;
import java.io.IOException;
import java.nio.charset.Charset;
import org.junit.jupiter.api.Test;

/** Jobs 11, 12 and 17: chat, the chat history, and leaving. */
class ChatTest extends ServerTest {

    /** A chat line of member id in colour rgb. */
    static byte[] chat(int id, String text, int rgb) {
        // The text starts at offset 8 and the colour fills bytes 125 to 127. The encoded text must
        // therefore stay within 117 bytes, or the colour overwrites its end.
        byte[] p = Peer.packet(id, 4098);
        byte[] bytes = text.getBytes(Charset.forName("windows-31j"));
        System.arraycopy(bytes, 0, p, 8, bytes.length);
        p[125] = (byte) (rgb >> 16);
        p[126] = (byte) (rgb >> 8);
        p[127] = (byte) rgb;
        return p;
    }

    /** Whether history (buffer 4) printed text in colour rgb. */
    static boolean shown(Client client, String text, int rgb) {
        // Compares the whole text and colour of each printed piece. A part printed on its own,
        // such as an address, is matched only by its own exact text.
        return client.context.texts(4).stream().anyMatch(t -> t.text().equals(text) && t.rgb() == rgb);
    }

    @Test
    void enterOrTheSendButtonSendsTheLineThatEveryMemberSees() throws IOException {
        try (Peer peer = new Peer()) {
            peer.join("p");
            try (Client a = new Client("a")) {
                a.context.type(0, "hello");
                a.ticks(3);
                // Key code 13 is Enter. The three ticks before it let the program take in the
                // typed text first.
                a.context.keyDown(13);
                a.context.keyUp(13);
                byte[] line = peer.await(4098);
                // Five bytes, because "hello" takes one byte per character in windows-31j.
                assertEquals("hello", new String(line, 8, 5, Charset.forName("windows-31j")));
                Client.await(() -> shown(a, "a(1):hello", 0));
                assertEquals("", a.context.objectText(0));

                a.context.type(0, "again");
                a.click(BUTTON1, 930, 748);
                Client.await(() -> shown(a, "a(1):again", 0));

                // The test expects the dark colour to be kept and the near-white one to be shown
                // in black (0).
                peer.send(chat(peer.id, "dark", 0x0000C8));
                peer.send(chat(peer.id, "light", 0xF0F0F0));
                Client.await(() -> shown(a, "p(0):dark", 0x0000C8) && shown(a, "p(0):light", 0));
            }
        }
    }

    @Test
    void theHistoryScrollsHighlightsRowsAndOpensAddresses() throws IOException {
        try (Peer peer = new Peer()) {
            peer.join("p");
            try (Client a = new Client("a")) {
                assertEquals(0x408060, a.pixel(4, 652, 3), "the up arrow");
                peer.send(chat(peer.id, "see http://example.com/a there", 0));
                Client.await(() -> shown(a, "http://example.com/a", 0x0000FF));
                // x = 9 * 6 + 10 = 64 falls under the address, which follows the nine characters
                // "p(0):see ".
                assertEquals(0x0000FF, a.pixel(4, 9 * 6 + 10, 104 + 11), "underlined");
                // The program's opening of an address is seen in what it prints to System.out.
                try (Client.Output out = new Client.Output()) {
                    a.click(BUTTON1, 387, 730);
                    Client.await(() -> out.has("exec: http://example.com/a\n"));
                }

                // Only lines printed after mark count, so the row's earlier black print cannot
                // satisfy the wait.
                long mark = a.mark(4);
                a.drag(BUTTON1, 500, 730, 500, 718, 500, 706);
                int highlighted = SystemColor.textHighlightText.getRGB() & 0xFFFFFF;
                Client.await(() -> a.context.texts(4).stream().anyMatch(
                        t -> t.number() > mark && t.rgb() == highlighted && t.text().equals("p(0):see http://example.com/a there")));

                long mark2 = a.mark(4);
                a.move(950, 625);
                // Holding the button for 30 ticks at (950, 625) scrolls the history. The row that
                // stood at y 104 must then be redrawn lower.
                a.context.mouseDown(BUTTON1);
                a.ticks(30);
                a.context.mouseUp(BUTTON1);
                a.ticks(3);
                assertTrue(a.context.texts(4).stream().anyMatch(t -> t.number() > mark2
                        && t.text().startsWith("p(0):see") && t.y() > 104 + 12), "the rows moved down");
            }
        }
    }

    @Test
    void closingTheWindowSaysGoodbyeClosesTheSocketAndEnds() throws IOException {
        try (Peer peer = new Peer()) {
            Client a = new Client("a");
            a.close();
            byte[] bye = peer.await(4096);
            // Byte 0 is the sender's id, which is 1 for the client because the Peer holds 0.
            assertEquals(1, bye[0]);
            assertTrue(a.ended());
            // the server saw the connection end: its id is free again
            Client.await(() -> {
                // A new Peer gets id 1 only after the server has freed the client's slot. Each
                // attempt closes its Peer at once, so that Peer does not keep an id itself.
                try (Peer next = new Peer()) {
                    return next.id == 1;
                } catch (IOException e) {
                    return false;
                }
            });
        }
    }
}
