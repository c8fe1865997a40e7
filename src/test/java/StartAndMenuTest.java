/*
 * Covers start-up, the main menu, the help screens and Exit on one game, plus two direct checks of
 * the Top Score table methods. The intro tone is set right after start(), so the single play the
 * first test expects is counted. Tests run in name order, and each leaves the main menu showing
 * for the next.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** Jobs 1, 2, 12 and 16 on one phone, and the rules of the Top Score table. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartAndMenuTest extends Phone {

    static Tone introTune = new Tone();

    @BeforeClass
    public static void startGame() throws Exception {
        start();
        game.intros = introTune;
    }

    @Test
    public void t1_job01_loadingScreenThenSplashThenMenu() throws Exception {
        // The game must still be on the loading screen (state 0 with loadflag set), then reach
        // state 1 on its own; FIRE leads to the menu.
        assertEquals(0, LongJump_N7650.state);
        assertTrue(game.loadflag);
        assertShows("Now Loading...");
        waitForState(1);
        assertEquals(1, introTune.plays);
        press(Canvas.FIRE);
        assertEquals(2, LongJump_N7650.state);
        assertShows("Start2play");
    }

    @Test
    public void t2_job02_menuCyclesWrapsAndSelects() throws Exception {
        // LEFT from the first item wraps to Exit, and RIGHT wraps back to index 0. Eight more
        // RIGHTs land on 0 again, so the menu cycles instead of stopping at its end.
        press(Canvas.LEFT);
        assertShows("Exit");
        press(Canvas.RIGHT);
        assertEquals(0, LongJump_N7650.dn);
        for (int i = 0; i < 8; i++) {
            press(Canvas.RIGHT);
        }
        assertEquals(0, LongJump_N7650.dn);
        press(Canvas.RIGHT);
        // The left soft key selects as FIRE does: item 1 opens state 3. The FIRE that follows
        // leaves it, and choose() then waits for the menu.
        key(-6);
        assertEquals(3, LongJump_N7650.state);
        press(Canvas.FIRE);
        choose("About");
        assertEquals(8, LongJump_N7650.state);
        press(Canvas.FIRE);
        assertEquals(2, LongJump_N7650.state);
    }

    @Test
    public void t3_job12_textScreensScrollAndReturn() throws Exception {
        choose("Game2play");
        // A g2ppan below -20 means the text has scrolled, so the later lines are drawn.
        waitFor(() -> game.g2ppan < -20);
        assertShows("warm-up exercises and get ready");
        press(Canvas.FIRE);
        choose("How2play");
        waitFor(() -> game.arrowf);
        // arrowf is set at the end of the scroll. UP must clear it and move h2ppan back above
        // -141, and DOWN must reach the end again.
        press(Canvas.UP);
        waitFor(() -> !game.arrowf);
        assertTrue(game.h2ppan > -141);
        press(Canvas.DOWN);
        waitFor(() -> game.arrowf);
        assertShows("Press RIGHT to Run.");
        press(Canvas.FIRE);
        choose("About");
        assertShows("Copyright");
        press(Canvas.FIRE);
        assertEquals(2, LongJump_N7650.state);
    }

    @Test
    public void t4_sortingRanksHighestFirstAndATieStaysBelow() {
        // Worked example: with New last at 500, the scores sort to 800,700,500,500,500,100 with B,
        // D and New in their original order, so a new score that ties ranks below the older ones.
        game.str = new String[] {"A", "B", "C", "D", "E", "New"};
        game.scr = new int[] {800, 500, 700, 500, 100, 500};
        game.Sorting();
        assertArrayEquals(new String[] {"A", "C", "B", "D", "New", "E"}, game.str);
        assertArrayEquals(new int[] {800, 700, 500, 500, 500, 100}, game.scr);
    }

    @Test
    public void t5_restartGameKeepsDefaultsFromAMalformedField() {
        game.str = new String[] {"A", "B", "C", "D", "E", "F"};
        game.scr = new int[] {6, 5, 4, 3, 2, 1};
        // A null table leaves everything unchanged. In the string, Ann/705 is read, Bob's name is
        // read but "x" is no number, so his 5 stays and reading stops there; C to F keep their
        // defaults.
        game.parseTable(null);
        game.parseTable("Ann@705/Bob*x~Cy^300(Di)200!Ed#100%Fe&50");
        assertArrayEquals(new String[] {"Ann", "Bob", "C", "D", "E", "F"}, game.str);
        assertArrayEquals(new int[] {705, 5, 4, 3, 2, 1}, game.scr);
    }

    @Test
    public void t6_job16_exitEndsTheGame() throws Exception {
        // Exit must end the MIDlet, which shows as the emulator's current MIDlet no longer being
        // this game.
        choose("Exit");
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != game);
    }
}
