package ixlevik;

import java.util.LinkedList;
import java.util.ListIterator;

/** 
 * <code>FDTools</code> class: Utility functions needed when doing text "manipulations", like
 * transforming arrays to strings and so on...
 *
 */
public class FDTools {
	/**
	 * Converts a String[] array to a String.
	 */
	public static String toString(String[] strArray) {
		String strOutput = ""; /* String output */
		
		/* Append to strOutput all the strings from strArray,
			keeping a ", " between them. */
		for (int i = 0; i < strArray.length; i++) {
			// The first element goes in as is so there is no leading separator: {"a","b","c"}
			// gives "a, b, c" and an empty array gives an empty string.
			if (i == 0) {
				strOutput = strArray[i];
			} else {
				strOutput += ", " + strArray[i];
			}
		}
		
		return strOutput;
	}
	
	/**
     * Calculates how many times a letter appears in a word.
     *
     * @param String \p  word that we want to check for repetitions.
     * @param char   \p  letter whose repetitions in word we want to check.
     *
     * @return Number of repetitions of letter in word.
     */
    public static int letAppear(String word, char letter) {

        /** Current index position of letter in word */
        int i = -1;
        
        /** Count how many times letter appears in word */
        int j = 0;

        // i is the index of the letter's first occurrence in the current suffix; the loop goes on
        // while another occurrence lies after it. For "abab" and 'a' the suffixes are "abab" then
        // "bab", giving 2. An absent letter gives 0.
        while ((i < word.lastIndexOf(letter)) && (word.indexOf(letter) != -1)) {
            // Cuts the word just past the previous match; only the local reference changes, not
            // the caller's string.
            word = word.substring(i+1);
            i = word.indexOf(letter);
            j++;
        }
        
        return j;
    }

    /**
     * Sorts an array of strings from biggest to smallest recursively.
     *
     * @param String[] arr the array to sort
     * @param int step We sort recursively by comparing 'step' nth element with 
     * everyone else... So next step we will start sorting with 'step'+1 nth element...
     *
     * @return String[] The sorted array
     */
    public static String[] sortArrayBySize (String[] arr, int step) {
        /** the size of the array to check */
        int arsize = arr.length;
        
        /** if step reaches the size of the array, end recursion */
        if (step >= arsize) {
            // Selection sort in place: the same array comes back, with one recursion level per
            // element.
            return arr;
        }

        /** the biggest size (of word) yet */
        int big = arr[step].length();

        /** the position (index) in array with the biggest word yet */
        int bigposition = 0;

        /** flag to note if we need to change values between the nth and the biggest position elements */
        boolean changed = false;

        // Only a strictly longer word replaces the candidate, so arr[step] stays put when nothing
        // after it is longer, and bigposition is used only once changed is set.
        for (int i = step; i < arr.length; i++) {
           if (arr[i].length() > big) {
               big = arr[i].length();
               bigposition = i;
               changed = true;
           }
        }
        if (changed) {
            /** if current nth element is less than the biggest element of the rest array, replace them... */
            String tmp = arr[step];              // use temp & swap values
            arr[step] = arr[bigposition];
            arr[bigposition] = tmp;
        }

        /** go on with the next step */
        step++;

        return sortArrayBySize(arr, step);
    }

    /**
     * Transforms a LinkedList into a String[] array
     *
     * @return String[] array where LinkedList's elements were converted into String objects
     */
    public static String[] toStringArray(LinkedList llist) {
        String[] result = new String[llist.size()];
        ListIterator i = llist.listIterator();

        int j = 0;

        while (i.hasNext()) {
               result[j] = i.next().toString();
               j++;
        }
        return result;
    }

}
