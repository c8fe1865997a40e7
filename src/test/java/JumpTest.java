/*
 * Plays one session on one game, with tests run in name order so each starts from the screen,
 * counters and stored table the one before it left: a jump, the distance display, a replay, trying
 * again, fouls, the session summary, naming the best jump, muting, and reading the table after a
 * restart. The counting tones replace the game's jumps, fouls and overs fields before the first
 * test, so later tests can compare play counts against earlier ones.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs 3 to 9 and 13 on one phone, one session after another, and the distance rule. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JumpTest extends Phone {

    /**
     * These are shared by all tests and never reset, so counts build up; t8 records the foul and
     * over counts before muting and checks that they have not grown.
     */
    static Tone jumpTone = new Tone(), foulTone = new Tone(), overTone = new Tone();

    @BeforeClass
    public static void startGame() throws Exception {
        startAtMenu();
        game.jumps = jumpTone;
        game.fouls = foulTone;
        game.overs = overTone;
    }

    @Test
    public void t1_job03_playAJump() throws Exception {
        choose("Start2play");
        waitFor(() -> display.getCurrent() == game.gameCanvas);
        press(Canvas.RIGHT);
        assertTrue(game.speed > 0);
        // This taps RIGHT until barpan is at most -1650, the same run-up that jump() uses before
        // its first FIRE.
        runTo(-1650);
        press(Canvas.FIRE);
        assertTrue(game.showangle);
        // The second FIRE waits until power reaches 10, and firePresses must then count both
        // presses.
        waitFor(() -> game.power >= 10);
        press(Canvas.FIRE);
        assertEquals(2, game.firePresses);
        waitFor(() -> game.ju >= 20);
        press(Canvas.FIRE);
        assertTrue(game.proper);
        // A ju value of 25 marks the landing, and the jump tone must have played exactly once by
        // then.
        waitFor(() -> game.ju == 25);
        assertEquals(1, jumpTone.plays);
        // maximum is kept in hundredths, so metres 7 and hundredths 5 give 705, which metres()
        // writes as "7.05m".
        waitFor(() -> game.maximum > 0 && game.maximum == game.metres * 100 + game.hundredths);
        assertShows("Jump Distance: " + metres(game.maximum));
    }

    @Test
    public void t2_distanceReadFromBarpan() throws Exception {
        // The fields are set directly rather than by play, and they stay changed for the next
        // test. These values pin the display: with proper false, -2345 shows 7.45m and -2305 shows
        // 7.05m; with proper true, -2305 shows 7.35m and -2370 shows 7.70m.
        game.proper = false;
        game.barpan = -2345;
        assertShows("Jump Distance: 7.45m");
        game.barpan = -2305;
        assertShows("Jump Distance: 7.05m");
        game.proper = true;
        assertShows("Jump Distance: 7.35m");
        game.barpan = -2370;
        assertShows("Jump Distance: 7.70m");
    }

    @Test
    public void t3_job05_replay() throws Exception {
        // The wait checks for replay true with ju back at 0 before waiting for 25 again, which
        // proves the jump ran a second time rather than staying landed.
        key('0');
        waitFor(() -> game.replay && game.ju == 0);
        waitFor(() -> game.ju == 25);
        assertShows("Press 0 for REPLAY again.");
    }

    @Test
    public void t4_job06_tryAgainAfterALanding() throws Exception {
        // After '9', attempt counts from zero, so a value of 1 is shown as "Attempt#2"; barpan, ju
        // and replay must all be cleared.
        key('9');
        assertEquals(1, game.attempt);
        assertEquals(0, game.barpan);
        assertEquals(0, game.ju);
        assertFalse(game.replay);
        assertShows("Attempt#2");
    }

    @Test
    public void t5_job04_foul() throws Exception {
        foul();
        assertShows("FOUL!");
        assertEquals(1, foulTone.plays);
        // '9' after a foul also moves on an attempt, and it must clear the foul flag.
        key('9');
        assertEquals(2, game.attempt);
        assertFalse(game.foul);
    }

    @Test
    public void t6_job07_sessionHistory() throws Exception {
        foul();
        // A foul on the third attempt followed by '7' ends the session in state 10, and the
        // summary counts all three attempts; FIRE then leads to state 13.
        key('7');
        assertEquals(10, LongJump_N7650.state);
        assertEquals(1, overTone.plays);
        String history = shown();
        assertTrue(history.contains("No of attempts : 3"));
        assertTrue(history.contains("Best Jump      : " + metres(game.maximum)));
        press(Canvas.FIRE);
        assertEquals(13, LongJump_N7650.state);
    }

    @Test
    public void t7_job08_keepTheScoreOnThePhone() throws Exception {
        int best = game.maximum;
        // The best jump is kept before the soft key, because the name form and saving must store
        // exactly that value.
        key(-7);
        waitFor(() -> display.getCurrent() instanceof LongJump_N7650.Entername);
        // Pressing OK with an empty name leaves state 13 and the form showing, so a name is
        // required before anything is saved.
        command("OK");
        assertEquals(13, LongJump_N7650.state);
        assertTrue(display.getCurrent() instanceof LongJump_N7650.Entername);
        game.name.setString("Ann");
        command("OK");
        assertEquals(2, LongJump_N7650.state);
        waitFor(() -> display.getCurrent() == game.intro);
        assertEquals("Ann", game.str[0]);
        assertEquals(best, game.scr[0]);
        // The stored string begins with the new first entry, name@score, followed by the next
        // entry "A.Hopkins" with 0, in the separator format that parseTable reads.
        assertTrue(SaveGame.getGameData().startsWith("Ann@" + best + "/A.Hopkins*0~"));
    }

    @Test
    public void t8_job13_soundOffSilencesTones_weakBestGoesStraightToMenu() throws Exception {
        int fouls = foulTone.plays, overs = overTone.plays;
        // The Sound item sits at index 3 of the main menu, and its label flips to show the current
        // setting.
        choose("Sound(on)");
        assertEquals("Sound(off)", game.menu[3]);
        choose("Play Again");
        foul();
        key('7');
        // With sound off, a foul and the end of the session must leave both tone counts unchanged.
        waitForState(10);
        assertEquals(fouls, foulTone.plays);
        assertEquals(overs, overTone.plays);
        press(Canvas.FIRE);
        // This session's best is only a foul, so the soft key leads straight to the main menu
        // (state 2) with no name form.
        key(-7);
        assertEquals(2, LongJump_N7650.state);
        waitFor(() -> display.getCurrent() == game.intro);
        choose("Sound(off)");
        assertEquals("Sound(on)", game.menu[3]);
        assertTrue(game.sound);
    }

    @Test
    public void t9_job09_topScoreSurvivesARestart() throws Exception {
        // best is read from the saved table, not from maximum, since a restart discards the game
        // object.
        int best = game.scr[0];
        choose("Top Score");
        assertShows("Ann\n" + metres(best));
        press(Canvas.FIRE);
        // start() launches a new MIDlet under the same user.home, so the table must come back from
        // the record store file.
        start();
        assertEquals("Ann", game.str[0]);
        assertEquals(best, game.scr[0]);
        choose("Top Score");
        assertShows("Ann\n" + metres(best));
    }
}
