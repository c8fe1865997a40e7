/*
 * Checks pausing and the in-game menu on one game, in name order, so the second test carries on
 * the session the first leaves on the game canvas. Pause is driven three ways: the right soft key,
 * another screen taking the display, and the MIDlet's pauseApp then startApp.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** Jobs 14 and 15 on one phone: pause and the in-game menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayMenuTest extends Phone {

    @BeforeClass
    public static void startGame() throws Exception {
        startAtMenu();
    }

    @Test
    public void t1_job14_pause() throws Exception {
        choose("Start2play");
        // A short run first, so that barpan and speed are nonzero and a freeze can be seen.
        runTo(-300);
        key(-7);
        assertTrue(game.checkPause);
        assertShows("PAUSED");
        int at = game.barpan, meter = game.speed;
        // 400 ms with neither barpan nor speed changing shows that the game's ticks stop, not just
        // the drawing.
        Thread.sleep(400);
        assertEquals(at, game.barpan);
        assertTrue(meter > 0);
        assertEquals(meter, game.speed);
        key(-7);
        // Running on past the paused point after unpausing shows that play resumes.
        runTo(at - 100);
        game.display.setCurrent(new Form("Incoming call"));
        // No key is pressed here: the test expects the display change alone to set checkPause.
        waitFor(() -> game.checkPause);
        game.display.setCurrent(game.gameCanvas);
        settle();
        key(-7);
        assertFalse(game.checkPause);
        // The timer thread count must match before and after pauseApp/startApp, so a resume that
        // starts a second timer would fail.
        long timers = timers();
        MIDletBridge.getMIDletAccess(game).pauseApp();
        MIDletBridge.getMIDletAccess(game).startApp();
        settle();
        assertEquals(game.gameCanvas, display.getCurrent());
        assertEquals(timers, timers());
    }

    /** The timer threads running: the game's ticks come from one. */
    static long timers() {
        // This counts threads named like java.util.Timer's default "Timer-N". Other timers in the
        // JVM count too, so only equality before and after is checked.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void t2_job15_inGameMenu() throws Exception {
        foul();
        // A foul then '9' gives attempt 1. The left soft key opens the in-game menu in state 15,
        // and Continue2play must keep that attempt.
        key('9');
        key(-6);
        assertEquals(15, LongJump_N7650.state);
        assertShows("Continue2play");
        choose("Continue2play");
        waitFor(() -> display.getCurrent() == game.gameCanvas);
        assertEquals(1, game.attempt);
        key(-6);
        // New Game goes to state 20 with attempt and barpan cleared.
        choose("New Game");
        assertEquals(20, LongJump_N7650.state);
        assertEquals(0, game.attempt);
        assertEquals(0, game.barpan);
        key(-6);
        // Main Menu must offer Continue2play, which leads back to the game canvas.
        choose("Main Menu");
        assertEquals(2, LongJump_N7650.state);
        assertShows("Continue2play");
        choose("Continue2play");
        waitFor(() -> display.getCurrent() == game.gameCanvas);
        key(-6);
        choose("Exit");
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != game);
    }
}
