/*
 * A new RoomServer on port 4423 before each test and its close afterwards give every test an empty
 * room, with ids counted from 0 again. Subclasses send console commands through server.
 */
import java.io.IOException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Tests that run against a room server stand-in on this machine, port 4423, at its default canvas size. */
abstract class ServerTest {

    static final int WHITE = 0xFFFFFF;

    RoomServer server;

    @BeforeEach
    void startServer() throws IOException {
        server = new RoomServer(4423, RoomServer.WIDTH, RoomServer.HEIGHT);
    }

    @AfterEach
    void stopServer() throws IOException {
        server.close();
    }
}
