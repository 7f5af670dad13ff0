/*
 * Checks that Encode replaces the names in a tab-separated edge list with integer ids. It writes
 * three files next to the input: the name-to-id map (.map), the encoded edges (.en) and two counts
 * (.nv). The class also holds UTF-8 file helpers and a stderr capture that DecodeTest reuses.
 */
package cn.edu.valtarix.life.xukui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EncodeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static void write(File file, String content) throws IOException {
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs a program's main and returns what it printed on stderr. */
    static String stderrOf(Runnable program) {
        // System.err is replaced for the whole process, so the old stream is kept to be put back
        // afterwards.
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        try {
            program.run();
        } finally {
            // Restoring in finally means a main that throws still leaves stderr working for later
            // tests.
            System.setErr(old);
        }
        return err.toString();
    }

    @Test
    public void encodesNamesToIdsInOrderOfFirstAppearance() throws IOException {
        // Encode keeps its node set and name map in static fields, so both are cleared before the
        // run.
        Encode.nodeSet.clear();
        Encode.strMap.clear();
        File edges = tmp.newFile("edges.txt");
        write(edges, "x\ty\ny\tz\nz\tz\nx\ty\nw\tx\n");

        Encode.main(new String[] {edges.getPath()});

        // Ids follow first appearance: x=0, y=1, z=2, w=3. The z z self-loop and the repeated x y
        // edge are still kept in .en.
        assertEquals("x\t0\ny\t1\nz\t2\nw\t3\n", read(new File(edges.getPath() + ".map")));
        assertEquals("0\t1\n1\t2\n2\t2\n0\t1\n3\t0\n", read(new File(edges.getPath() + ".en")));
        // 4 is the count of distinct names and 5 the count of edge lines, with the duplicate
        // included.
        assertEquals("4\n5\n", read(new File(edges.getPath() + ".nv")));
    }

    @Test
    public void missingEdgeListIsReportedAndWritesNothing() {
        final String missing = new File(tmp.getRoot(), "absent.txt").getPath();

        String err = stderrOf(() -> Encode.main(new String[] {missing}));

        assertTrue(err, err.contains("FileNotFoundException"));
        // A missing input must leave none of the three output files behind.
        assertFalse(new File(missing + ".map").exists());
        assertFalse(new File(missing + ".en").exists());
        assertFalse(new File(missing + ".nv").exists());
    }
}
