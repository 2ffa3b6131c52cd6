/*
 * Runs whole sessions through Server.main, feeding commands on standard input and checking the
 * printed output. Each test starts without config.yml or homes.yml. Files then persist between
 * calls to run, so a second run within one test acts as a restart.
 */
package me.david.havenHomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Drives the stand-in server as a person would.
class HavenHomesTest {

    static final Path CONFIG = Path.of("plugins/HavenHomes/config.yml");
    static final Path HOMES = Path.of("plugins/HavenHomes/homes.yml");
    /**
     * Ends on a chat line; callers append the home name and its newline.
     */
    static final String ADD = "Ann /homes\nAnn click 11\nAnn chat ";
    static final String VIEW = "Ann /homes\nAnn click 13\n";

    @BeforeEach
    void clear() throws Exception {
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(HOMES);
        Files.createDirectories(CONFIG.getParent());
    }

    // Ann has joined; the expected lines must come out in this order.
    static String run(String lines, String... expected) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setIn(new ByteArrayInputStream(("join Ann\n" + lines).getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            Server.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        int at = 0;
        for (String line : expected) {
            at = out.toString().indexOf(line, at);
            assertTrue(at >= 0, line + " missing, or out of order, in:\n" + out);
        }
        return out.toString();
    }

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        run("");
        assertTrue(Files.readString(CONFIG).contains("max-homes: 7") && Files.exists(HOMES));
        Files.writeString(CONFIG, "max-homes: 1\n");
        run("");
        assertEquals("max-homes: 1\n", Files.readString(CONFIG));
    }

    @Test
    void homesNamedInChatComeBackInOrderAtTheirExactPlacesAfterARestart() throws Exception {
        // Base is made at the spawn point. Ann then moves, so my home.v2 is saved at 1.1 70.3 -8.7
        // with yaw 33.3 and pitch -12.9.
        run(ADD + "Base\nAnn move 1.1 70.3 -8.7 33.3 -12.9\n" + ADD + "my home.v2", "Type the name", "Created home Base.");
        // This second run is a restart: slot 11 holds the second home, and the teleport must land
        // on those exact numbers.
        run(VIEW + "Ann click 11\ntick 80", "10: Base", "11: my home.v2", "teleport: world 1.1 70.3 -8.7 33.3 -12.9");
    }

    @Test
    void homesOpensTheMenuForPlayersOnly() throws Exception {
        // Slot 4 is a border pane, so nothing may be taken out of the menu; the console gets no
        // menu.
        String out = run("Ann /homes\nAnn click 4\nconsole /homes", "11: Add Home",
                "13: View Homes", "15: Delete Home", "console: Only players");
        assertFalse(out.contains("took") || out.contains("console menu"));
    }

    @Test
    void namingRules() throws Exception {
        Files.writeString(CONFIG, "max-homes: 2\n");
        // In order: a blank name and a 25-character name are refused while naming goes on, and B
        // is made. A second B is refused but b is made. CANCEL ends naming, so hi is plain chat.
        // At two homes C hits the limit, so bye is chat.
        String out = run(ADD + " \nAnn chat " + "x".repeat(25) + "\nAnn chat B\n" + ADD + "B\nAnn chat b\n" + ADD
                + "CANCEL\nAnn chat hi\n" + ADD + "C\nAnn chat bye", "be empty", "24 characters", "home named B", "Created home b",
                "cancelled", "<Ann> hi", "limit of 2", "<Ann> bye");
        assertFalse(out.contains("<Ann> B"));
    }

    @Test
    void aHomeClickedInViewHomesIsReachedAfterTheCountdownOnlyOnceAndNotAfterLeaving() throws Exception {
        String teleport = VIEW + "Ann click 10\n";
        // Quitting mid-countdown stops that teleport. After rejoining, a click 60 ticks in is
        // refused as already teleporting, and 20 more ticks finish the first countdown.
        String out = run(ADD + "Base\n" + teleport + "quit Ann\ntick 100\njoin Ann\n" + teleport + "tick 60\n" + teleport + "tick 20",
                "Ann left", "menu closed", "| 3", "| 2", "| 1", "already teleporting", "teleport:", "Teleported to home: Base");
        assertEquals(2, out.split("teleport:").length);
    }

    @Test
    void movingCancelsTheTeleportAndTurningDoesNot() throws Exception {
        // The move to 0 64 0 changes only yaw and pitch, so it is just a turn. The step to z 1
        // cancels, and the step to z 2 finds nothing left to cancel.
        String out = run(ADD + "Base\n" + VIEW + "Ann click 10\nAnn move 0 64 0 45 30\nAnn move 0 64 1\nAnn move 0 64 2\ntick 100",
                "Cancelled | You moved.", "Teleport cancelled because you moved.");
        assertEquals(2, out.split("Cancelled").length);
        assertFalse(out.contains("teleport:"));
    }

    @Test
    void deleteHomeDeletesOnlyAfterConfirmAndViewHomesForgetsIt() throws Exception {
        // Back leaves the empty list, and Mine is deleted through its confirm menu. Base's confirm
        // menu is left with slot 15, and View Homes then teleports rather than deleting.
        run(VIEW + "Ann click 22\n" + ADD + "Base\n" + ADD + "Mine\nAnn /homes\nAnn click 15\nAnn click 11\nAnn click 11\nAnn /homes\n"
                + "Ann click 15\nAnn click 10\nAnn click 15\n" + VIEW + "Ann click 10", "No homes", "menu: Haven Homes",
                "Delete: Mine", "Deleted home Mine", "Delete: Base", "menu: Haven Homes", "Teleporting to Base");
        assertFalse(Files.readString(HOMES).contains("Mine"));
    }
}
