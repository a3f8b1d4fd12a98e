/*
 * Stand-in for the socket plug-in hspsockA, which no registry serves: one java.net.Socket per id,
 * written from the calls in start.java and ../shared/protocol.md.
 */
import hsplet.Context;
import hsplet.variable.Operand;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class hspsockA {

    private final Map<Integer, Socket> sockets = new HashMap<>();
    private final Map<Integer, InputStream> inputs = new HashMap<>();

    public hspsockA(Context context) {
    }

    public int sockinit() {
        return 0;
    }

    /** Connects id to host:port: 0 on success, 1 on failure. */
    public int sockopen(int id, String host, int port) {
        sockclose(id);
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), 5000);
            // each packet goes out at once, not held back for the one before it to be answered
            socket.setTcpNoDelay(true);
            inputs.put(id, new BufferedInputStream(socket.getInputStream()));
        } catch (IOException e) {
            return 1;
        }
        sockets.put(id, socket);
        return 0;
    }

    /** 1 once connected. */
    public int sockwait(int id) {
        Socket socket = sockets.get(id);
        return socket != null && socket.isConnected() ? 1 : 0;
    }

    /** 0 when received bytes are waiting, 1 when none. */
    public int sockcheck(int id) {
        try {
            InputStream in = inputs.get(id);
            return in != null && in.available() > 0 ? 0 : 1;
        } catch (IOException e) {
            return 1;
        }
    }

    /** Reads exactly size bytes into var's buffer at offset, waiting for them; the count read. */
    public int sockgetb(Operand var, int vi, int offset, int size, int id) {
        int count = 0;
        try {
            InputStream in = inputs.get(id);
            while (count < size) {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                var.poke(vi, offset + count++, b);
            }
        } catch (IOException e) {
            // the count read so far
        }
        return count;
    }

    /** Sends size bytes of var's buffer from offset; the count sent. */
    public int sockputb(Operand var, int vi, int offset, int size, int id) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) var.peek(vi, offset + i);
        }
        try {
            OutputStream out = sockets.get(id).getOutputStream();
            out.write(bytes);
            out.flush();
            return size;
        } catch (IOException e) {
            return 0;
        }
    }

    public int sockshut(int id) {
        try {
            sockets.get(id).shutdownOutput();
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }

    public int sockclose(int id) {
        Socket socket = sockets.remove(id);
        inputs.remove(id);
        try {
            if (socket != null) {
                socket.close();
            }
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }

    public int sockbye() {
        for (Integer id : sockets.keySet().toArray(new Integer[0])) {
            sockclose(id);
        }
        return 0;
    }
}
