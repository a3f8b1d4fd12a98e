/*
 * A plain stand-in for the room's server, which cannot be had: it hands out ids, keeps the
 * members' names, points picture requests at a member, and relays every other packet to every
 * member (../shared/protocol.md). Not a rebuild of the real server.
 */
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * java -cp target/classes RoomServer [port [width height]] (4423, 800, 600 by default). Console
 * lines: "kick ID" removes that member, "clear ID R G B" clears the canvas in that colour.
 */
public class RoomServer implements AutoCloseable {

    static final int SIZE = 512;
    /** The canvas size by default: the program's canvas view. */
    static final int WIDTH = 800;
    static final int HEIGHT = 600;
    private static final byte[] CLOSE = new byte[0];

    /** One connection: its id, its name once it joined, and its queue of packets to send. */
    private final class Member {
        final int id;
        final Socket socket;
        final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        byte[] name;
        long joined;
        boolean gone;

        Member(int id, Socket socket) {
            this.id = id;
            this.socket = socket;
        }

        void send(byte[] packet) {
            queue.add(packet);
        }

        void write() {
            try (OutputStream out = socket.getOutputStream()) {
                for (byte[] packet = queue.take(); packet != CLOSE; packet = queue.take()) {
                    out.write(packet);
                    out.flush();
                }
            } catch (IOException | InterruptedException e) {
                // the connection ended
            }
            close();
        }

        void read() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] packet = new byte[SIZE];
                    in.readFully(packet);
                    receive(this, packet);
                }
            } catch (IOException e) {
                // the connection ended
            }
            leave(this);
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private final ServerSocket server;
    private final Thread accept = new Thread(this::accept, "room-accept");
    private final int width;
    private final int height;
    private final Member[] members = new Member[32];
    private long joins;

    public RoomServer(int port, int width, int height) throws IOException {
        this.server = new ServerSocket(port);
        this.width = width;
        this.height = height;
        accept.setDaemon(true);
        accept.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 4423;
        int width = args.length > 2 ? Integer.parseInt(args[1]) : WIDTH;
        int height = args.length > 2 ? Integer.parseInt(args[2]) : HEIGHT;
        RoomServer room = new RoomServer(port, width, height);
        System.out.println("room server on port " + port + ", canvas " + width + " x " + height);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            System.out.println(room.command(line));
        }
        // no console: serve until the process is stopped
        while (true) {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Runs a console line; says what it did. */
    public String command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("kick") && words.length == 2) {
                return kick(Integer.parseInt(words[1]));
            }
            if (words[0].equals("clear") && words.length == 5) {
                byte[] packet = packet(Integer.parseInt(words[1]), 4099);
                for (int i = 0; i < 3; i++) {
                    packet[4 + i] = (byte) Integer.parseInt(words[2 + i]);
                }
                broadcast(packet);
                return "cleared";
            }
        } catch (NumberFormatException e) {
            // usage below
        }
        return "usage: kick ID | clear ID R G B";
    }

    private synchronized String kick(int id) {
        if (id < 0 || id >= members.length || members[id] == null) {
            return "no member " + id;
        }
        Member member = members[id];
        broadcast(packet(id, 4100));
        member.gone = true;
        members[id] = null;
        member.send(CLOSE);
        return "kicked " + id;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                socket.setTcpNoDelay(true);
                Member member = enter(socket);
                if (member == null) {
                    socket.close();
                    continue;
                }
                start(member::write, "room-write-" + member.id);
                start(member::read, "room-read-" + member.id);
            } catch (IOException e) {
                // closed, or one connection failed
            }
        }
    }

    private static void start(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** The lowest free id, told to the new connection with the canvas size. */
    private synchronized Member enter(Socket socket) {
        for (int id = 0; id < members.length; id++) {
            if (members[id] == null) {
                Member member = new Member(id, socket);
                members[id] = member;
                byte[] hello = packet(id, 16384);
                hello[3] = (byte) id;
                word(hello, 7, width);
                word(hello, 9, height);
                member.send(hello);
                return member;
            }
        }
        return null;
    }

    private synchronized void receive(Member from, byte[] packet) {
        if (from.gone) {
            return;
        }
        int command = packet[1] & 255 | (packet[2] & 255) << 8;
        if (command == 0) {
            from.name = java.util.Arrays.copyOfRange(packet, 3, 23);
            from.joined = ++joins;
            for (Member m : members) {
                if (m != null && m != from && m.name != null) {
                    byte[] present = packet(m.id, 8192);
                    System.arraycopy(m.name, 0, present, 3, 20);
                    from.send(present);
                }
            }
            byte[] entered = packet(from.id, 16385);
            System.arraycopy(from.name, 0, entered, 3, 20);
            broadcast(entered);
            return;
        }
        if (command == 4102 && (packet[3] & 255) == 255) {
            Member longest = null;
            for (Member m : members) {
                if (m != null && m != from && m.name != null && (longest == null || m.joined < longest.joined)) {
                    longest = m;
                }
            }
            if (longest == null) {
                return;
            }
            packet[3] = (byte) longest.id;
        }
        if (command == 4096) {
            from.gone = true;
        }
        broadcast(packet);
    }

    /** A connection ended: its id is free, and the others hear that it left unless it said so. */
    private synchronized void leave(Member member) {
        if (members[member.id] == member) {
            members[member.id] = null;
        }
        boolean told = member.gone;
        member.gone = true;
        member.send(CLOSE);
        if (!told && member.name != null) {
            broadcast(packet(member.id, 4096));
        }
    }

    private synchronized void broadcast(byte[] packet) {
        for (Member m : members) {
            if (m != null) {
                m.send(packet);
            }
        }
    }

    private static byte[] packet(int id, int command) {
        byte[] packet = new byte[SIZE];
        packet[0] = (byte) id;
        word(packet, 1, command);
        return packet;
    }

    private static void word(byte[] packet, int offset, int value) {
        packet[offset] = (byte) value;
        packet[offset + 1] = (byte) (value >> 8);
    }

    /** Stops listening (the port is free when this returns) and ends every connection. */
    @Override
    public void close() throws IOException {
        server.close();
        try {
            accept.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            for (Member m : members) {
                if (m != null) {
                    m.send(CLOSE);
                }
            }
        }
    }

}
