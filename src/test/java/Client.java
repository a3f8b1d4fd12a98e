/*
 * Runs the program under test on its own daemon thread and gives tests blocking helpers over its
 * Context. Every helper polls: await re-checks a condition every 5 ms for up to 60 seconds. move,
 * drag and click wait on Context.ticks after each input, so the program's loop has seen one input
 * before the next arrives. Text checks read what mes printed per window or buffer, and mark with
 * showsSince limits a check to later lines. Output captures System.out, where the program's dialog
 * and exec lines appear.
 */
import static org.junit.jupiter.api.Assertions.fail;

import hsplet.Context;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/** One program, started as the host starts it, on its own thread; tests drive it through its Context. */
final class Client implements AutoCloseable {

    final Context context = new Context();
    private final Thread thread = new Thread(() -> context.execute(new start(context)));

    Client() {
        // Daemon, so a program that never ends does not keep the test JVM running.
        thread.setDaemon(true);
        thread.start();
        // Object 1 existing means the login screen is up.
        await(() -> context.objectText(1) != null);
        // the pointer rests in the window, as a user's does
        context.moveMouse(900, 300);
    }

    /** Connects with that name and waits for the main screen. */
    Client(String name) {
        this();
        context.type(0, name);
        context.click(1);
        // Buffer 4 printing 画像の受信状況 marks the main screen.
        await(() -> shows(4, "画像の受信状況"));
        ticks(5);
    }

    /** The number of the last line mes printed on id so far. */
    long mark(int id) {
        List<Context.Text> texts = context.texts(id);
        return texts.isEmpty() ? 0 : texts.get(texts.size() - 1).number();
    }

    /** Whether mes printed exactly text on id after the line numbered mark. */
    boolean showsSince(int id, long mark, String text) {
        return context.texts(id).stream().anyMatch(t -> t.number() > mark && t.text().equals(text));
    }

    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < deadline) {
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException changing) {
                // the program is changing what is read: try again
            }
            sleep(5);
        }
        // fail throws, so a condition that is never met ends the test after 60 seconds.
        fail("timed out");
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    /** Whether mes printed exactly text on window or buffer id. */
    boolean shows(int id, String text) {
        return context.texts(id).stream().anyMatch(t -> t.text().equals(text));
    }

    /** Lets the program pass its loop n more times. */
    void ticks(int n) {
        long target = context.ticks + n;
        await(() -> context.ticks >= target);
    }

    /** The pointer goes to each point in turn, the program seeing it at each. */
    void move(int... xy) {
        // Coordinates come in x, y pairs; an odd count throws on the last x.
        for (int i = 0; i < xy.length; i += 2) {
            context.moveMouse(xy[i], xy[i + 1]);
            ticks(3);
        }
    }

    /** A drag with button (MouseEvent.BUTTON1 or BUTTON3) through the points. */
    void drag(int button, int... xy) {
        // The pointer reaches the first point before the press, and move passes it again while the
        // button is down. click, a drag of a single point, is therefore move, press, move, release
        // on one spot.
        move(xy[0], xy[1]);
        context.mouseDown(button);
        ticks(3);
        move(xy);
        context.mouseUp(button);
        ticks(3);
    }

    void click(int button, int x, int y) {
        drag(button, x, y);
    }

    /** The colour of a pixel of window 0 or of a buffer. */
    int pixel(int id, int x, int y) {
        return context.image(id).getRGB(x, y) & 0xFFFFFF;
    }

    boolean ended() {
        return !thread.isAlive();
    }

    /** Closes the window and waits for the program to end. */
    @Override
    public void close() {
        // Returns only once the program has finished; await fails if the thread still runs after
        // 60 seconds.
        context.requestClose();
        await(this::ended);
    }

    /** Catches what System.out receives until it is closed. */
    static final class Output implements AutoCloseable {
        /**
         * The stream in place at construction comes back on close, so overlapping Outputs must
         * close in reverse order.
         */
        private final PrintStream old = System.out;
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Output() {
            // Autoflush makes each println visible to has without delay.
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        }

        boolean has(String text) {
            return out.toString(StandardCharsets.UTF_8).contains(text);
        }

        @Override
        public void close() {
            System.setOut(old);
        }
    }
}
