/*
 * Exercises the online features on one game, in name order, against a local HTTP score server on
 * port 18650. The first Hall of Fame fetch and the first submit find nothing listening, so they
 * check the failure paths. The server started partway through t2 stays up for t3 and is stopped
 * after the class. The last test calls two formatting helpers directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs 10 and 11 on one phone, against the score server stand-in (stubs/local.jad points at it). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnlineTest extends Phone {

    /**
     * This stays null until t2 starts the server, so stopServer skips the stop if t2 never reached
     * that point.
     */
    static HttpServer server;

    @BeforeClass
    public static void startGame() throws Exception {
        startAtMenu();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The text of the form now showing, once it has some; the game's timer may be changing it. */
    static String formShowing() throws Exception {
        // A one-slot array lets the lambda, which can only capture effectively final locals, hand
        // the read text out.
        String[] text = {""};
        waitFor(() -> {
            try {
                text[0] = text((Form) display.getCurrent());
            } catch (RuntimeException changing) {
                return false;
            }
            return text[0].length() > 0;
        });
        return text[0];
    }

    /** Plays to the end of a session and says Yes at the submit prompt. */
    static void endSessionAndSayYes(String name) throws Exception {
        // '7' ends the session and gameend becomes 1. After two FIREs the name form must be
        // showing. Only the name is set here, and the caller presses the form's command.
        key('7');
        waitFor(() -> LongJump_N7650.gameend == 1);
        press(Canvas.FIRE);
        press(Canvas.FIRE);
        waitFor(() -> display.getCurrent() instanceof LongJump_N7650.Entername);
        game.name.setString(name);
    }

    @Test
    public void t1_job11_unreachableServerShowsTheAlertThenTheMenu() throws Exception {
        // The first visit to Hall of Fame stops at state 7, and the soft key backs out to the menu
        // without fetching.
        choose("Hall of Fame");
        assertEquals(7, LongJump_N7650.state);
        key(-7);
        assertEquals(2, LongJump_N7650.state);
        choose("Hall of Fame");
        // FIRE fetches, but no server is listening yet, so the alert must carry the game's exact
        // text and then give way to the menu by itself.
        press(Canvas.FIRE);
        waitFor(() -> display.getCurrent() instanceof Alert);
        assertEquals("Couldn't retirve data from the server.", ((Alert) display.getCurrent()).getString());
        waitFor(() -> display.getCurrent() == game.intro);
        assertEquals(2, LongJump_N7650.state);
    }

    @Test
    public void t2_job10_submitFailsThenTryAgainSends() throws Exception {
        choose("Start2play");
        jump();
        // The forms put a space before "m", unlike metres(), so 705 becomes "7.05 m".
        String best = metres(game.maximum).replace("m", " m");  // the forms write "7.05 m"
        endSessionAndSayYes("Bob");
        command("OK");
        assertEquals("Name Bob\nScore " + best + "\n", formShowing());
        // The table is saved to the phone as soon as the name is confirmed, before any send
        // succeeds.
        assertTrue(SaveGame.getGameData().startsWith("Bob@" + game.maximum + "/"));
        command("OK");
        // No server is up yet, so this first send must end on the failure form.
        waitFor(() -> formShowing().equals("Connection Failed\n"));
        server = ScoreServer.start(18650);
        // An entry for Ann at 999 is posted directly with the same game and series, so the fetched
        // list has a known first place, 9.99 m, above Bob.
        new URL("http://127.0.0.1:18650/wapsite/SubmitScore.asp?game=LongJump&name=Ann&score=999&series=60")
                .openStream().close();
        // Try Again resends now that the server is listening, and must return to the main menu.
        command("Try Again");
        waitForState(2);
        waitFor(() -> display.getCurrent() == game.intro);
        choose("Hall of Fame");
        press(Canvas.FIRE);
        // The wait is for a second ranked line, because the form can show text before both entries
        // are filled in.
        waitFor(() -> formShowing().contains("\n2. "));
        assertEquals("Top 10 scores\n1. Ann - 9.99 m\n2. Bob - " + best + "\n", formShowing());
        command("Back");
        assertEquals(2, LongJump_N7650.state);
    }

    @Test
    public void t3_job08_job10_cancelReturnsToTheMenu() throws Exception {
        choose("Play Again");
        foul();
        endSessionAndSayYes("Cy");
        // Cancel on the name form returns to the menu. The second round checks Cancel on the score
        // form after OK.
        command("Cancel");
        assertEquals(2, LongJump_N7650.state);
        choose("Play Again");
        foul();
        endSessionAndSayYes("Di");
        command("OK");
        formShowing();
        command("Cancel");
        assertEquals(2, LongJump_N7650.state);
        waitFor(() -> display.getCurrent() == game.intro);
    }

    @Test
    public void t4_distancesKeepTheirLeadingZero_hexTakesLowercase() {
        // The inner form is built against this game object and then given game as well; 705 must
        // keep its leading zero as "7.05 m".
        LongJump_N7650.SubmitPoints form = game.new SubmitPoints(game);
        form.setData(705, "Ann");
        assertEquals("Name Ann\nScore 7.05 m\n", text(form));
        // "1f" must parse as hex 0x1f, which is 31, so lowercase digits are accepted.
        assertEquals(31, LongJump_N7650.toBytes("1f")[0]);
    }
}
