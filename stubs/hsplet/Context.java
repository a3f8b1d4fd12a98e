/*
 * Stand-in for the hsplet runtime, which no registry serves: the running program's context (its
 * windows and buffers, objects, loops, interrupts and input), written from start.java and
 * ../shared/runtime.md.
 */
package hsplet;

import hsplet.function.GotoException;
import hsplet.function.JumpStatement;
import hsplet.function.ProgramCommand;
import hsplet.variable.ByteString;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.IllegalComponentStateException;
import java.awt.KeyboardFocusManager;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Window 0 is shown in a JFrame, or in no frame when java.awt.headless is true. The Swing
 * listeners report input through the same public methods that tests call; clicks, typing, key
 * presses and a close request wait in a queue until the program's next wait, await or stop.
 */
public class Context {

    /** A line that mes printed: its number (counting from 1 per window or buffer), pos, colour (0xRRGGBB) and text. */
    public record Text(long number, int x, int y, int rgb, String text) {
    }

    /** An object: a text field bound to an element of a variable, or a button. */
    private static final class Obj {
        Operand var;
        int index;
        int max;
        int label;
        JumpStatement type;
        String text;
        JComponent component;
    }

    /** Thrown by end: the program's thread unwinds and ends. */
    static final class End extends Error {
        final int code;

        End(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    public final Variable stat = new Variable();
    public final Variable iparam = new Variable();
    /** The innermost loop counter: a new Scalar every time it changes. */
    public Operand cnt = Scalar.fromValue(0);
    /** How many times the program has waited (wait, await, stop) so far. */
    public volatile long ticks;

    public RunnableCode code;
    /** objsize and objmode. */
    public int objectWidth = 64;
    public int objectHeight = 24;
    public boolean objectFont;
    /** redraw 0 holds window updates. */
    public boolean held;
    public long lastAwait;

    private final Map<Integer, Screen> screens = new HashMap<>();
    private Screen current;
    private final List<Obj> objects = new CopyOnWriteArrayList<>();
    private volatile String title = "";

    private final ArrayDeque<int[]> loops = new ArrayDeque<>();
    private final ArrayDeque<Operand> outerCounters = new ArrayDeque<>();
    private final ArrayDeque<Runnable> events = new ArrayDeque<>();
    private final boolean[] keys = new boolean[256];
    private int mouseX;
    private int mouseY;
    private int sticks;
    private int pressed;
    private Scalar keyLabel;
    private JumpStatement keyType;
    private Scalar exitLabel;
    private JumpStatement exitType;
    private volatile JFrame frame;
    private volatile JPanel panel;
    private BufferedImage shown;
    private final Object shownLock = new Object();

    public Context() {
        screens.put(0, new Screen(640, 480));
        current = screens.get(0);
        if (!GraphicsEnvironment.isHeadless()) {
            onSwing(this::createFrame);
        }
    }

    /** Runs code from label 0 until it ends; returns the code given to end. */
    public int execute(RunnableCode code) {
        this.code = code;
        try {
            code.run(0);
            return 0;
        } catch (End e) {
            return e.code;
        }
    }

    // ---- loops (repeat / loop / break) ----

    public boolean startLoop(int count, int start) {
        if (count == 0) {
            return false;
        }
        loops.push(new int[] {count, start, start});
        outerCounters.push(cnt);
        cnt = Scalar.fromValue(start);
        return true;
    }

    public boolean nextLoop() {
        int[] loop = loops.peek();
        loop[2]++;
        if (loop[0] < 0 || loop[2] - loop[1] < loop[0]) {
            cnt = Scalar.fromValue(loop[2]);
            return true;
        }
        endLoop();
        return false;
    }

    public void endLoop() {
        loops.pop();
        cnt = outerCounters.pop();
    }

    // ---- interrupts and events ----

    public void onKey(JumpStatement type, Operand label) {
        keyType = type;
        keyLabel = label instanceof Scalar && ((Scalar) label).isLabel() ? (Scalar) label : null;
    }

    public void onExit(JumpStatement type, Operand label) {
        exitType = type;
        exitLabel = label instanceof Scalar && ((Scalar) label).isLabel() ? (Scalar) label : null;
    }

    private void jump(JumpStatement type, int label) {
        if (type == JumpStatement.Gosub) {
            ProgramCommand.gosub(this, label);
        } else {
            throw new GotoException(label);
        }
    }

    private void post(Runnable event) {
        synchronized (events) {
            events.add(event);
            events.notifyAll();
        }
    }

    /** Delivers what waits in the queue; a jump to a label leaves the rest for later. */
    public void deliver() {
        ticks++;
        pointer();
        if (!held) {
            show(0, 0, screens.get(0).width, screens.get(0).height);
        }
        while (true) {
            Runnable event;
            synchronized (events) {
                event = events.poll();
            }
            if (event == null) {
                return;
            }
            event.run();
        }
    }

    /** Waits up to millis for an event to be queued. */
    public void idle(long millis) {
        synchronized (events) {
            if (events.isEmpty()) {
                try {
                    events.wait(millis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** end: closes the window and ends the program's thread. */
    public void end(int code) {
        if (frame != null) {
            onSwing(frame::dispose);
        }
        throw new End(code);
    }

    // ---- input, from the Swing listeners or from tests ----

    public synchronized void moveMouse(int x, int y) {
        mouseX = x;
        mouseY = y;
    }

    /** button: MouseEvent.BUTTON1 (left) or BUTTON3 (right). */
    public synchronized void mouseDown(int button) {
        int bit = button == MouseEvent.BUTTON1 ? 256 : button == MouseEvent.BUTTON3 ? 512 : 0;
        sticks |= bit;
        pressed |= bit;
    }

    public synchronized void mouseUp(int button) {
        sticks &= ~(button == MouseEvent.BUTTON1 ? 256 : button == MouseEvent.BUTTON3 ? 512 : 0);
    }

    /** A key with its Windows code (Enter 13) goes down; onkey sees it at the next wait. */
    public void keyDown(int code) {
        synchronized (this) {
            keys[code & 255] = true;
            sticks |= stickBit(code);
            pressed |= stickBit(code);
        }
        post(() -> {
            if (keyLabel != null) {
                iparam.assign(0, Scalar.fromValue(code), 0);
                jump(keyType, keyLabel.toInt(0));
            }
        });
    }

    public synchronized void keyUp(int code) {
        keys[code & 255] = false;
        sticks &= ~stickBit(code);
    }

    private static int stickBit(int code) {
        switch (code) {
        case 37: return 1;
        case 38: return 2;
        case 39: return 4;
        case 40: return 8;
        case 32: return 16;
        case 13: return 32;
        case 17: return 64;
        case 27: return 128;
        default: return 0;
        }
    }

    /** Typing into text field id: its variable takes the text at the next wait. */
    public void type(int id, String text) {
        type(objects.get(id), text);
    }

    private void type(Obj obj, String text) {
        post(() -> {
            String cut = text;
            while (obj.max > 0 && ByteString.of(cut).length() > obj.max) {
                cut = cut.substring(0, cut.length() - 1);
            }
            obj.text = cut;
            obj.var.assign(obj.index, Scalar.fromValue(cut), 0);
        });
    }

    /** A click on button id. */
    public void click(int id) {
        click(objects.get(id));
    }

    private void click(Obj obj) {
        post(() -> jump(obj.type, obj.label));
    }

    /** The window's close box: onexit's label, or the end of the program. */
    public void requestClose() {
        post(() -> {
            if (exitLabel == null) {
                end(0);
            }
            jump(exitType, exitLabel.toInt(0));
        });
    }

    public synchronized int mouseX() {
        return mouseX;
    }

    public synchronized int mouseY() {
        return mouseY;
    }

    /**
     * With a window, the pointer is where the screen's pointer is, over a text field or not; it is
     * read when events are delivered, so that x and y come from the same moment.
     */
    private void pointer() {
        PointerInfo info = panel == null ? null : MouseInfo.getPointerInfo();
        try {
            if (info != null && panel.isShowing()) {
                Point origin = panel.getLocationOnScreen();
                moveMouse(info.getLocation().x - origin.x, info.getLocation().y - origin.y);
            }
        } catch (IllegalComponentStateException hidden) {
            // not on the screen: the last position stays
        }
    }

    /** stick: the bits in mask while held, any other once after it was pressed. */
    public synchronized int stick(int mask) {
        int value = sticks & mask | pressed & ~mask;
        pressed = 0;
        return value;
    }

    public synchronized boolean key(int code) {
        return keys[code & 255];
    }

    // ---- windows and buffers ----

    /** The selected window or buffer. */
    public Screen screen() {
        return current;
    }

    public Screen screen(int id) {
        return screens.get(id);
    }

    /** screen and buffer: a new white one of that size, selected. */
    public Screen create(int id, int width, int height) {
        Screen screen = screens.get(id);
        if (screen == null || id != 0) {
            screen = new Screen(width, height);
            screens.put(id, screen);
        } else {
            screen.resize(width, height);
        }
        current = screen;
        return screen;
    }

    public void select(int id) {
        current = screens.get(id);
    }

    // ---- what the program shows ----

    public String title() {
        return title;
    }

    /** The image of window 0 (id 0) or of a buffer. */
    public BufferedImage image(int id) {
        return screens.get(id).image;
    }

    /** The lines mes printed on window or buffer id, oldest first. */
    public List<Text> texts(int id) {
        List<Text> texts = screens.get(id).texts;
        synchronized (texts) {
            return new ArrayList<>(texts);
        }
    }

    /** The text of object id: a field's contents or a button's caption. */
    public String objectText(int id) {
        return objects.get(id).text;
    }

    // ---- the window ----

    private static void onSwing(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
        } else {
            SwingUtilities.invokeLater(task);
        }
    }

    private void createFrame() {
        frame = new JFrame();
        panel = new JPanel(null) {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                synchronized (shownLock) {
                    g.drawImage(shown, 0, 0, null);
                }
            }
        };
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                mouseDown(e.getButton());
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                mouseUp(e.getButton());
            }
        };
        panel.addMouseListener(mouse);
        frame.setContentPane(panel);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                requestClose();
            }
        });
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            int code = e.getKeyCode() == KeyEvent.VK_ENTER ? 13 : e.getKeyCode();
            if (e.getID() == KeyEvent.KEY_PRESSED) {
                keyDown(code);
            } else if (e.getID() == KeyEvent.KEY_RELEASED) {
                keyUp(code);
            }
            return false;
        });
    }

    /** Window 0 takes its size; the frame fits it. */
    public void showWindow(int width, int height) {
        if (!GraphicsEnvironment.isHeadless()) {
            onSwing(() -> {
                panel.setPreferredSize(new Dimension(width, height));
                frame.pack();
                frame.setVisible(true);
            });
        }
    }

    public void setTitle(String text) {
        title = text;
        if (!GraphicsEnvironment.isHeadless()) {
            onSwing(() -> frame.setTitle(text));
        }
    }

    /** Shows that region of window 0's image in the window. */
    public void show(int x, int y, int w, int h) {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        Screen window = screens.get(0);
        synchronized (shownLock) {
            if (shown == null || shown.getWidth() != window.width || shown.getHeight() != window.height) {
                shown = new BufferedImage(window.width, window.height, BufferedImage.TYPE_INT_RGB);
                x = 0;
                y = 0;
                w = window.width;
                h = window.height;
            }
            int x0 = Math.max(x, 0);
            int y0 = Math.max(y, 0);
            int x1 = Math.min(x + w, window.width);
            int y1 = Math.min(y + h, window.height);
            if (x1 > x0 && y1 > y0) {
                shown.setRGB(x0, y0, x1 - x0, y1 - y0, window.pixels, y0 * window.width + x0, window.width);
            }
        }
        if (panel != null) {
            panel.repaint();
        }
    }

    /** input: a text field at pos in window 0, bound to element index of var. */
    public int addField(Operand var, int index, int max, int width, int height) {
        Obj obj = new Obj();
        obj.var = var;
        obj.index = index;
        obj.max = max;
        obj.text = var.toString(index);
        return addObject(obj, false, width, height);
    }

    /** button: at pos in window 0, it jumps to label. */
    public int addButton(String text, JumpStatement type, int label) {
        Obj obj = new Obj();
        obj.text = text;
        obj.type = type;
        obj.label = label;
        return addObject(obj, true, objectWidth, objectHeight);
    }

    private int addObject(Obj obj, boolean button, int width, int height) {
        Screen window = screens.get(0);
        int id = objects.size();
        objects.add(obj);
        int x = window.x;
        int y = window.y;
        window.y += height;
        if (!GraphicsEnvironment.isHeadless()) {
            java.awt.Font font = objectFont ? window.font : null;
            onSwing(() -> {
                JComponent component;
                if (button) {
                    JButton b = new JButton(obj.text);
                    b.addActionListener(e -> click(obj));
                    component = b;
                } else {
                    JTextField field = new JTextField(obj.text);
                    field.getDocument().addDocumentListener(new DocumentListener() {
                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            type(obj, field.getText());
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            type(obj, field.getText());
                        }

                        @Override
                        public void changedUpdate(DocumentEvent e) {
                        }
                    });
                    component = field;
                }
                if (font != null) {
                    component.setFont(font);
                }
                component.setBounds(x, y, width, height);
                obj.component = component;
                panel.add(component);
                panel.revalidate();
            });
        }
        return id;
    }

    /** objprm on a text field: its text and its variable. */
    public void setObject(int id, String text) {
        Obj obj = objects.get(id);
        obj.text = text;
        obj.var.assign(obj.index, Scalar.fromValue(text), 0);
        if (!GraphicsEnvironment.isHeadless()) {
            onSwing(() -> {
                if (obj.component instanceof JTextField && !((JTextField) obj.component).getText().equals(text)) {
                    ((JTextField) obj.component).setText(text);
                }
            });
        }
    }

    public void clearObjects() {
        List<Obj> gone = new ArrayList<>(objects);
        objects.clear();
        if (!GraphicsEnvironment.isHeadless()) {
            onSwing(() -> {
                for (Obj obj : gone) {
                    if (obj.component != null) {
                        panel.remove(obj.component);
                    }
                }
                panel.repaint();
            });
        }
    }
}
