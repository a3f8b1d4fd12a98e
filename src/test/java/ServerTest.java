import java.io.IOException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Tests that run against a room server stand-in on this machine, port 4423, canvas 640 x 480. */
abstract class ServerTest {

    static final int WHITE = 0xFFFFFF;

    RoomServer server;

    @BeforeEach
    void startServer() throws IOException {
        server = new RoomServer(4423, 640, 480);
    }

    @AfterEach
    void stopServer() throws IOException {
        server.close();
    }
}
