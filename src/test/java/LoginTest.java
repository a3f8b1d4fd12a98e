import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 1 and 2 (without a server): the login screen, and a connection that fails. */
class LoginTest {

    @Test
    void startShowsTheLoginScreen() {
        Client client = new Client();
        assertEquals("ペイソトExpress@HSPLet ver 1.08", client.context.title());
        assertTrue(client.shows(0, "名前"));
        assertEquals("名無し", client.context.objectText(0));
        assertTrue(client.shows(0, "接続先:localhost"));
        assertEquals("接続", client.context.objectText(1));
    }

    @Test
    void connectingWithNoServerSaysSoAndShowsTheLoginScreenAgain() {
        Client client = new Client();
        try (Client.Output out = new Client.Output()) {
            client.context.click(1);
            Client.await(() -> out.has("dialog: 接続に失敗しました\n"));
        }
        Client.await(() -> client.shows(0, "接続先:localhost") && "接続".equals(client.context.objectText(1)));
        assertEquals("名無し", client.context.objectText(0));
    }
}
