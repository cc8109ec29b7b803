/*
 * Checks Menu against the loaded word lists: repeated loads neither duplicate nor reorder values,
 * keys match only exactly, and main's console loop answers each typed line. All tests share Menu's
 * static map, so each one calls load itself and expects the same results whichever test runs
 * first.
 */
package spa.kur.dictionary;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MenuTest {

    @Test
    public void loadKeepsEachPairOnceInTheOrderFirstPassed() {
        Menu.load();
        // "abajo"/"bin" comes from OtherRecords and again from OtherRecords1.
        assertEquals(asList("bin", "binî", "jêr"), Menu.lookup("abajo"));
        // The second load passes every pair again, and the list must come back unchanged.
        Menu.load();
        assertEquals(asList("bin", "binî", "jêr"), Menu.lookup("abajo"));
    }

    @Test
    public void keysAreComparedExactly() {
        Menu.load();
        assertEquals("ji", Menu.lookup("si").get(0));
        assertEquals(asList("erê", "belê"), Menu.lookup("sí"));
        // Plain "acción" finds nothing, while the same word ending in U+00A0 finds five values.
        assertEquals(emptyList(), Menu.lookup("acción"));
        assertEquals(asList("bandor", "bizav", "çalakî", "kirin", "tevger"), Menu.lookup("acción\u00a0"));
        assertEquals(asList("jin", "pîrek", "stî", "xanim"), Menu.lookup("sra."));
        assertEquals(emptyList(), Menu.lookup("sra"));
        assertEquals(emptyList(), Menu.lookup("Abajo"));
    }

    @Test
    public void mainAnswersEachTypedLineInUtf8() throws Exception {
        // The four lines cover a found word, a key containing a space, an empty line and an
        // unknown word; after the last one readLine returns null and main returns.
        String typed = "sí\na menudo\n\nxyz\n";
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        try {
            System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
            // Menu wraps this stream in its own UTF-8 PrintStream, so the captured bytes are UTF-8
            // and are decoded that way below.
            System.setOut(new PrintStream(printed, true));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // Input is not echoed, so each answer follows its prompt on the same line, and the closing
        // bare prompt comes from the pass that met end of input.
        assertEquals("Spanish word: sí: erê, belê\n"
                + "Spanish word: a menudo: pir\n"
                + "Spanish word: Please type a Spanish word.\n"
                + "Spanish word: xyz has no translation.\n"
                + "Spanish word: ", printed.toString(StandardCharsets.UTF_8));
    }
}
