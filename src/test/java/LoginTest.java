/*
 * Checks the login screen, and a connection with no server running; it does not extend ServerTest,
 * so no server is started.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hsplet.variable.Operand;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

/** Jobs 1 and 2 (without a server): the login screen, and a connection that fails. */
class LoginTest {

    @Test
    void startShowsTheLoginScreen() throws ReflectiveOperationException {
        Client client = new Client();
        // The title must equal start's private field c56, read by reflection.
        Field c56 = start.class.getDeclaredField("c56");
        c56.setAccessible(true);
        assertEquals(((Operand) c56.get(client.context.code)).toString(0), client.context.title());
        assertTrue(client.shows(0, "名前"));
        assertEquals("名無し", client.context.objectText(0));
        assertTrue(client.shows(0, "接続先:localhost"));
        assertEquals("接続", client.context.objectText(1));
    }

    @Test
    void connectingWithNoServerSaysSoAndShowsTheLoginScreenAgain() {
        Client client = new Client();
        try (Client.Output out = new Client.Output()) {
            // Object 1 is the 接続 button. The failure shows as a dialog line on System.out, and
            // then the login screen returns with the name kept.
            client.context.click(1);
            Client.await(() -> out.has("dialog: 接続に失敗しました\n"));
        }
        Client.await(() -> client.shows(0, "接続先:localhost") && "接続".equals(client.context.objectText(1)));
        assertEquals("名無し", client.context.objectText(0));
    }
}
