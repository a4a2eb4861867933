/*
 * Runs the session test from a plain main so that a person can drive the app under Robolectric by
 * typing. The session starts a local HTTP server from SoapServiceStandIn and passes its address to
 * the app as a system property, then builds a Phone and prints its Screen. Each input line is
 * split into a command word and an argument. The command acts on the Screen or the Phone, some
 * time is let pass, and then either the screen text or a "not found" line is printed.
 */
package start;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import service.SoapServiceStandIn;

/**
 * The start: runs the app under Robolectric and reads typed commands from standard input, one a
 * line, printing what the screen shows after each (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    public static void main(String[] args) {
        // runClasses runs the @Test method inside the Robolectric runner named by @RunWith; each
        // failure's trace goes to standard error, and any failure makes the exit code 1.
        Result result = JUnitCore.runClasses(AppConsole.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        HttpServer service = SoapServiceStandIn.start(0);
        System.setProperty("ksoap2.endpoint",
                "http://127.0.0.1:" + service.getAddress().getPort() + "/units.asmx");
        // Frames come only as time passes: with native text measuring, a scrolling status line
        // would otherwise ask for frame after frame and run the clock on by minutes.
        ShadowChoreographer.setPaused(true);
        Phone phone = new Phone();
        Screen screen = phone.screen;
        // Three 100 ms steps let the work posted during startup run before the first screen is
        // printed.
        screen.waitSeconds(0.3);
        System.out.print(screen.show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splitting with a limit of 2 keeps spaces in the value: "type name Ann Lee" gives the
            // command "type", the name "name" and the value "Ann Lee". An argument with no space
            // leaves second empty.
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1].trim() : "";
            String[] pair = arg.split(" ", 2);
            String second = pair.length > 1 ? pair[1] : "";
            // Commands that cannot miss leave done true; a false result prints "not found" instead
            // of the screen.
            boolean done = true;
            switch (words[0]) {
                case "quit":
                    return;
                case "show":
                    break;
                case "tap":
                    done = screen.tap(arg);
                    break;
                case "type":
                    done = screen.type(pair[0], second);
                    break;
                case "pick":
                    done = screen.pick(pair[0], second);
                    break;
                case "pull":
                    done = screen.pull(arg);
                    break;
                case "doubletap":
                    done = screen.doubletap(arg);
                    break;
                case "seek":
                    done = screen.seek(pair[0], second);
                    break;
                case "rotate":
                    done = arg.equals("landscape") || arg.equals("portrait");
                    if (done) {
                        phone.rotate(arg.equals("landscape"));
                    }
                    break;
                case "pause":
                    phone.activity.pause();
                    break;
                case "resume":
                    phone.activity.resume();
                    break;
                case "nav":
                    done = screen.nav(arg);
                    break;
                case "menu":
                    done = screen.menu(arg);
                    break;
                case "back":
                    screen.back();
                    break;
                case "wait":
                    // A non-numeric argument throws NumberFormatException, which ends the session
                    // as a test failure.
                    screen.waitSeconds(Double.parseDouble(arg));
                    break;
                case "shot":
                    screen.shot(arg);
                    System.out.println("saved " + arg);
                    // Saving a picture changes nothing on screen, so the settle time and the print
                    // are skipped.
                    continue;
                case "":
                    continue;
                default:
                    System.out.println("commands: show, tap, doubletap, type, pick, pull, seek, nav, menu, back, rotate,"
                            + " pause, resume, wait, shot, quit");
                    continue;
            }
            // The wait command has already let its own time pass.
            if (done && !words[0].equals("wait")) {
                screen.waitSeconds(0.5); // the time a tap takes: the drawer, animations and dialogs settle
            }
            System.out.print(done ? screen.show() : "not found: " + arg + "\n");
        }
    }
}
