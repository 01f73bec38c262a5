/*
 * Tests Dictionary's list filtering and result text without showing a window. Each test first
 * points the static GUI.formCombo at a one-item combo box, so Dictionary sees the wanted minimum
 * length. It then builds a Dictionary from a word list and a letter array and checks the pruned
 * list or the Greek text from makeResults. wordLines counts word lines in that text, and JobsTest
 * reuses it.
 */
package ixlevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;

import javax.swing.JComboBox;

import org.junit.Test;

public class DictionaryTest {

    /** Dictionary reads the minimum length from the GUI's combo box */
    private static void minimum(int letters) {
        // The field is static and shared, so every test sets it before building its Dictionary.
        GUI.formCombo = new JComboBox(new String[] {String.valueOf(letters)});
    }

    private static LinkedList words(String... words) {
        // Arrays.asList is fixed-size, so the words go into a LinkedList that cleanupList can
        // shrink in place and the test can read back.
        return new LinkedList(Arrays.asList(words));
    }

    /** the number of word lines in makeResults' text */
    static int wordLines(String results) {
        // Limit -1 keeps the trailing empty piece, so the piece count minus one equals the
        // separator count: "a\t3 γρ.\nb\t3 γρ.\n" gives three pieces, hence 2.
        return results.split(" γρ\\.\n", -1).length - 1;
    }

    @Test
    public void cleanupListKeepsOnlyWordsMadeOfTheGivenLetters() {
        minimum(4);
        LinkedList list = words("rate", "tease", "art", "stares", "sure", "stare");
        // split("") yields the one-letter strings s, t, a, r, e.
        new Dictionary(list, "stare".split("")).cleanupList();

        /** tease: an e too many, art: too short, stares: longer than the letters, sure: no u given */
        assertEquals(Arrays.asList("rate", "stare"), list);
    }

    @Test
    public void makeResultsSaysWhenNothingOrOnlyOneWordIsFound() {
        minimum(3);
        String none = new Dictionary(words(), new String[0]).makeResults(false);
        String one = new Dictionary(words("cab"), new String[0]).makeResults(false);

        assertTrue(none.contains("Δε βρήκα τίποτα"));
        assertTrue(one.contains("Να η μοναδική λέξη που βρήκα:\n\ncab\t3 γρ.\n"));
    }

    @Test
    public void makeResultsCutsTheListUnlessAllAreAsked() {
        minimum(3);
        Dictionary dictionary = new Dictionary(words("abc", "abd", "abe", "abf", "abg", "abh", "abi",
                "abj", "abk", "abl", "abm", "abn", "abo", "abp", "abq"), new String[0]);
        String cut = dictionary.makeResults(false);
        String all = dictionary.makeResults(true);

        // The shortened count is read back from the text, because the test fixes only that it is
        // below 15.
        assertTrue(cut.contains("Να " + wordLines(cut) + " από τις 15 λέξεις που βρήκα:"));
        assertTrue(wordLines(cut) < 15);
        assertTrue(all.contains("Να όλες οι 15 λέξεις που βρήκα:"));
        assertEquals(15, wordLines(all));
    }
}
