/*
 * A bare socket to the server that reads fixed 512-byte packets on a daemon thread into a list
 * that tests poll. The constructor first reads the server's greeting, whose byte 3 is this
 * connection's id. Every later packet is then kept in arrival order. A packet holds the sender's
 * id in byte 0 and a little-endian command in bytes 1 and 2; packet builds that layout and command
 * reads it.
 */
import static org.junit.jupiter.api.Assertions.fail;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** A bare connection to the room server: it sees every packet the server relays. */
final class Peer implements AutoCloseable {

    final Socket socket;
    final int id;
    /**
     * Copy-on-write, so tests can scan the list while the reader thread adds to it.
     */
    final List<byte[]> received = new CopyOnWriteArrayList<>();

    Peer() throws IOException {
        socket = new Socket("localhost", 4423);
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] hello = new byte[512];
        in.readFully(hello);
        id = hello[3] & 255;
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] packet = new byte[512];
                    in.readFully(packet);
                    received.add(packet);
                }
            } catch (IOException closed) {
                // done
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    static int word(byte[] packet, int offset) {
        // Little-endian: the bytes 0x64, 0x00 give 100.
        return packet[offset] & 255 | (packet[offset + 1] & 255) << 8;
    }

    static int command(byte[] packet) {
        return word(packet, 1);
    }

    /** The first packet received that matches. */
    byte[] await(Predicate<byte[]> match) {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            for (byte[] packet : received) {
                if (match.test(packet)) {
                    return packet;
                }
            }
            Client.sleep(5);
        }
        // fail throws, so null is never returned.
        fail("no such packet");
        return null;
    }

    byte[] await(int command) {
        return await(command, 0);
    }

    /** The n-th packet (from 0) with that command. */
    byte[] await(int command, int n) {
        // n counts matches since this Peer connected, so n = 1 is the second packet with that
        // command.
        Client.await(() -> received.stream().filter(p -> command(p) == command).count() > n);
        return received.stream().filter(p -> command(p) == command).skip(n).findFirst().get();
    }

    /** A packet with this command from this member id. */
    static byte[] packet(int id, int command) {
        byte[] packet = new byte[512];
        packet[0] = (byte) id;
        packet[1] = (byte) command;
        packet[2] = (byte) (command >> 8);
        return packet;
    }

    void send(byte[] packet) throws IOException {
        // Whole 512-byte packets keep the server's fixed-size reads aligned.
        socket.getOutputStream().write(packet);
    }

    void join(String name) throws IOException {
        byte[] join = packet(id, 0);
        byte[] bytes = name.getBytes(Charset.forName("windows-31j"));
        // The name goes in at offset 3, and the server keeps the 20 bytes from there.
        System.arraycopy(bytes, 0, join, 3, bytes.length);
        send(join);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
