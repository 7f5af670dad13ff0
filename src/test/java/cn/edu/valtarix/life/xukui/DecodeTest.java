/*
 * Checks that Decode turns clique files of numeric ids back into names, using a map file of
 * name-tab-id lines. Each clique is written to a .de file beside the input as its size followed by
 * the names. The read, write and stderrOf helpers come from EncodeTest.
 */
package cn.edu.valtarix.life.xukui;

import static cn.edu.valtarix.life.xukui.EncodeTest.read;
import static cn.edu.valtarix.life.xukui.EncodeTest.stderrOf;
import static cn.edu.valtarix.life.xukui.EncodeTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecodeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void decodesCliquesToSizeThenNames() throws IOException {
        // Decode keeps its id-to-name map in a static field, so it is emptied first to keep
        // entries from another test out.
        Decode.strMap.clear();
        File map = tmp.newFile("edges.txt.map");
        write(map, "x\t0\ny\t1\nz\t2\nw\t3\n");
        File cliques = tmp.newFile("cliques.txt");
        write(cliques, "0 1 2\n3 0\n2 9\n");

        Decode.main(new String[] {map.getPath(), cliques.getPath()});

        // Names keep input order, so "3 0" gives w then x, and id 9 has no map entry so it decodes
        // as null.
        assertEquals("3\tx\ty\tz\n2\tw\tx\n2\tz\tnull\n", read(new File(cliques.getPath() + ".de")));
    }

    @Test
    public void missingInputFileIsReportedAndWritesNothing() throws IOException {
        final File map = tmp.newFile("edges.txt.map");
        write(map, "x\t0\n");
        final String missing = new File(tmp.getRoot(), "absent.txt").getPath();

        // Each input is made missing in turn, first the clique file and then the map file. Either
        // way the error must reach stderr and no .de file may appear.
        String err = stderrOf(() -> Decode.main(new String[] {map.getPath(), missing}));

        assertTrue(err, err.contains("FileNotFoundException"));
        assertFalse(new File(missing + ".de").exists());

        final File cliques = tmp.newFile("cliques.txt");
        err = stderrOf(() -> Decode.main(new String[] {missing, cliques.getPath()}));

        assertTrue(err, err.contains("FileNotFoundException"));
        assertFalse(new File(cliques.getPath() + ".de").exists());
    }
}
