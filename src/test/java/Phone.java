import static org.junit.Assert.assertTrue;

import com.nokia.mid.sound.Sound;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;

/**
 * Test helper: starts the game in MicroEmulator's headless phone, as the emulator starts a MIDlet,
 * and drives it by keys and commands as a user would. One phone per test JVM (surefire forks a JVM
 * per test class): the game keeps its screen state in static fields.
 */
public abstract class Phone {

    static LongJump_N7650 game;
    static DisplayAccess display;

    /** Starts the game; its record stores are files under a fresh home, kept across restarts. */
    static void start() throws Exception {
        if (game == null) {
            System.setProperty("user.home", Files.createTempDirectory(Paths.get("target"), "phone").toString());
        }
        final LongJump_N7650 before = game;
        new Thread(() -> Headless.main(new String[] {"--rms", "file", "--appclassloader", "system",
                "--propertiesjad", "stubs/local.jad", "LongJump_N7650"})).start();
        waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof LongJump_N7650
                && MIDletBridge.getCurrentMIDlet() != before);
        game = (LongJump_N7650) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(game).getDisplayAccess();
        waitFor(() -> display.getCurrent() != null);
    }

    /** Starts the game and goes through the loading screen and the splash to the main menu. */
    static void startAtMenu() throws Exception {
        start();
        waitForState(1);
        press(Canvas.FIRE);
        waitForState(2);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("waited 20 s in vain in state " + LongJump_N7650.state, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    static void waitForState(final int state) throws Exception {
        waitFor(() -> LongJump_N7650.state == state);
    }

    /** Presses and releases a game action (Canvas.FIRE, RIGHT ...). */
    static void press(int action) throws Exception {
        key(game.intro.getKeyCode(action));
    }

    /** Presses and releases a key by its code: -6 and -7 are the soft keys, 48 to 57 the digits. */
    static void key(int code) throws Exception {
        display.keyPressed(code);
        display.keyReleased(code);
        settle();
    }

    /** Waits for the events queued now, then for the screen changes (setCurrent) that they queued. */
    static void settle() throws Exception {
        onDisplayThread(() -> { });
        onDisplayThread(() -> { });
    }

    /**
     * Runs this on the display's event thread after the events queued before it, and waits for it
     * (5 s at most: a game that has ended runs nothing more).
     */
    static void onDisplayThread(Runnable r) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        game.display.callSerially(() -> {
            r.run();
            done.countDown();
        });
        done.await(5, TimeUnit.SECONDS);
    }

    /** Presses the command of the form now showing that bears this label. */
    static void command(String label) throws Exception {
        Displayable form = display.getCurrent();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector<?>) commands.invoke(form)) {
            if (((Command) c).getLabel().equals(label)) {
                display.commandAction((Command) c, form);
                settle();
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /** In the main menu or the in-game menu, moves to the item with RIGHT and selects it with FIRE. */
    static void choose(String item) throws Exception {
        waitFor(() -> LongJump_N7650.state == 2 || LongJump_N7650.state == 15);
        boolean main = LongJump_N7650.state == 2;
        for (int i = 0; !(main ? game.menu[LongJump_N7650.dn] : game.menu1[LongJump_N7650.dn1]).equals(item); i++) {
            assertTrue("no menu item " + item, i < 8);
            press(Canvas.RIGHT);
        }
        press(Canvas.FIRE);
    }

    /** Taps RIGHT, as a player keeping up speed, until the track has scrolled to this barpan. */
    static void runTo(int barpan) throws Exception {
        waitFor(() -> {
            press(Canvas.RIGHT);
            Thread.sleep(30);
            return game.barpan <= barpan;
        });
    }

    /**
     * Runs up, FIRE at the mark shows the angle gauge, FIRE again commits it; waits for the landing
     * and for the distance to be kept as the best jump.
     */
    static void jump() throws Exception {
        runTo(-1650);
        press(Canvas.FIRE);
        waitFor(() -> game.power >= 10);
        press(Canvas.FIRE);
        waitFor(() -> game.ju == 25 && game.metres > 0 && game.maximum >= game.metres * 100 + game.hundredths);
    }

    /** Runs past the take-off line without jumping. */
    static void foul() throws Exception {
        runTo(-1935);
        waitFor(() -> game.foul);
    }

    /** A distance in hundredths as the game shows it: 705 is "7.05m". */
    static String metres(int hundredths) {
        return hundredths / 100 + "." + (hundredths % 100 < 10 ? "0" : "") + hundredths % 100 + "m";
    }

    /** The text of a form. */
    static String text(Form form) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            text.append(((StringItem) form.get(i)).getText());
        }
        return text.toString();
    }

    /** Paints the canvas now showing once more, on the display's thread, and gives the strings it drew. */
    static String shown() throws Exception {
        final StringBuffer text = new StringBuffer();
        BufferedImage image = new BufferedImage(LongJump_N7650.w, LongJump_N7650.h, BufferedImage.TYPE_INT_RGB);
        Graphics2D awt = image.createGraphics();
        awt.setClip(0, 0, image.getWidth(), image.getHeight());
        Graphics g = new J2SEDisplayGraphics(awt, null) {
            public void drawString(String s, int x, int y, int anchor) {
                text.append(s).append('\n');
                super.drawString(s, x, y, anchor);
            }
        };
        onDisplayThread(() -> {
            if (display.getCurrent() == game.gameCanvas) {
                game.gameCanvas.paint(g);
            } else {
                game.intro.paint(g);
            }
        });
        return text.toString();
    }

    static void assertShows(String text) throws Exception {
        String shown = shown();
        assertTrue(shown, shown.contains(text));
    }

    /** A tone that counts how often it is played. */
    static class Tone extends Sound {
        int plays;

        Tone() {
            super(new byte[1], Sound.FORMAT_TONE);
        }

        public void play(int loops) {
            plays++;
        }
    }
}
