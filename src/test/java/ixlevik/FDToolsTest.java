/*
 * Checks that FDTools.letAppear counts a character in a string and that sortArrayBySize orders
 * words longest first.
 */
package ixlevik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FDToolsTest {

    @Test
    public void letAppearCountsEveryOccurrenceOfTheLetter() {
        // A missing letter counts as 0.
        assertEquals(0, FDTools.letAppear("banana", 'x'));
        assertEquals(1, FDTools.letAppear("banana", 'b'));
        assertEquals(3, FDTools.letAppear("banana", 'a'));
    }

    @Test
    public void sortArrayBySizePutsTheLongestWordsFirst() {
        String[] sorted = FDTools.sortArrayBySize(new String[] {"ab", "abcd", "a", "abc"}, 0);
        assertArrayEquals(new String[] {"abcd", "abc", "ab", "a"}, sorted);
    }
}
