/*
 * Collects Spanish–Kurdish pairs into one static map through loadrecords, then loops reading keys
 * from standard input and printing the values stored for each. The map starts empty, so load must
 * run before lookup or main can answer anything; main calls it itself. The map is shared by every
 * caller and never cleared, so a repeated load adds nothing new.
 */
package spa.kur.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dictionary's start. It holds every Spanish–Kurdish pair that the word lists pass to
 * loadrecords, and answers Spanish words typed on standard input with their Kurdish values.
 */
public class Menu {

    /** Spanish key to its Kurdish values, each value once, in the order first passed. */
    private static final Map<String, Set<String>> records = new HashMap<>();

    /**
     * Stores one pair. Keys are compared exactly, so an accent, a period or a trailing no-break
     * space makes another key. A pair already stored is left as it is.
     */
    public static void loadrecords(String spanish, String kurdish) {
        // computeIfAbsent makes the set only on a key's first pair; the LinkedHashSet then drops a
        // repeated value and keeps first-insertion order, so passing ("abajo", "bin") twice leaves
        // one "bin".
        records.computeIfAbsent(spanish, key -> new LinkedHashSet<>()).add(kurdish);
    }

    /** The Kurdish values stored for one Spanish key, in stored order; none for an unknown key. */
    public static List<String> lookup(String spanish) {
        Set<String> values = records.get(spanish);
        // The copy keeps callers from altering the stored set, and an unknown key yields an empty
        // list, never null, which main tests with isEmpty.
        return values == null ? Collections.emptyList() : new ArrayList<>(values);
    }

    /** Runs every word list's load() once. The block OtherRecords7 is not in the project. */
    public static void load() {
        OtherRecords.load();
        OtherRecords1.load();
        OtherRecords2.load();
        OtherRecords3.load();
        OtherRecords4.load();
        OtherRecords5.load();
        OtherRecords6.load();
        OtherRecords8.load();
        OtherRecords9.load();
        OtherRecords10.load();
        OtherRecords11.load();
    }

    /** Reads one Spanish key a line from standard input until it ends, both sides in UTF-8. */
    public static void main(String[] args) throws IOException {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // UTF-8 is set explicitly so accented values such as "erê" print as the same bytes
        // whatever the platform default is.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        while (true) {
            out.print("Spanish word: ");
            // Autoflush fires only when a newline is written, so without this flush the prompt
            // could stay buffered while readLine blocks.
            out.flush();
            String line = in.readLine();
            // Null means the input has ended, so the program returns after printing one final
            // prompt.
            if (line == null) {
                return;
            }
            // Only a truly empty line gets this hint; a line of spaces is not empty and is looked
            // up as it stands.
            if (line.isEmpty()) {
                out.println("Please type a Spanish word.");
                continue;
            }
            List<String> values = lookup(line);
            if (values.isEmpty()) {
                out.println(line + " has no translation.");
            } else {
                out.println(line + ": " + String.join(", ", values));
            }
        }
    }
}
