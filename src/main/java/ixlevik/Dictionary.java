package ixlevik;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.ListIterator;

/** 
 * <code>Dictionary</code> class: Selects all the possible words from a given words list
 * (LinkedList) that use only the given letters and no more of each letter
 * than the given String array argument.
 *
 */
public class Dictionary extends LinkedList {
    
    /** Holds the word list (after reading it from disk or filling it with possible words) */
    private LinkedList _dictionary;
    
    /** The given input we will try to find similar words to */
    private String[] _letters;

    /**
     * Initializes a <code>Dictionary</code> object.
     *
     * @param LinkedList dictionary where the words (Strings) object are stored
     * @param String[] letters that constitute the given input
     */
    public Dictionary(LinkedList dictionary, String[] letters) {
        
        /** Just initialize a new <code>Dictionary</code> object... */
        this._dictionary = dictionary;
        
        /** and keep the given words list & letters. */
        this._letters = letters;
    }
    
    /**
     * Reads a words list from disk and imports it into <code>this._dictionary</code>
     * ready to be cleaned up.
     *
     * @param String dictPath The absolute path to the words list on disk
     */
    public void read(String dictpath) throws IOException {
        
        /** Current word being process to import it in <code>this._dictionary</code> */
        String inputLine = new String();
        
        /** Keep the total number of words in the list */
        int i = 0;
        
        /** Read the whole words list and stuff it into <code>this._dictionary</code>... */
        try {
            
            /** open the words list... */
            BufferedReader br = new BufferedReader(new FileReader(dictpath));
            
            /** one line at a time... */
            while ((inputLine = br.readLine()) != null) {
                // Each line is stored as read, with case kept; all filtering happens later in
                // cleanupList.
                _dictionary.add(inputLine);
                i++;
            }
            br.close();
        }
        catch (IOException e) {
            System.err.println(e);
            // Any read error ends the whole program, so callers never get an IOException from here
            // despite the throws clause.
            System.exit(1);
        }
    }
    
    /**
     * Cleans up <code> this._dictionary</code> word list from "wrong" words, keeping only
     * the possible ones. 
     * Also acts as a "filter" regarding the user specified size of word.
     */
    public void cleanupList() {
        
        /** Iterator that will help navigate through the words list */    
        ListIterator i = _dictionary.listIterator();

        /** Current word read from the list */
        String w = new String("");
        
        /** A one long string containing in every character the letters given
         initially by the user */
        String let = FDTools.toString(_letters).replaceAll(", ", "");
        
        /** flag that keeps the state (good/badly written) of each read word */
        boolean badw = false;

        /** Minimum letters of a word, as selected in the combo box. */
        int minLetters = Integer.parseInt(GUI.formCombo.getSelectedItem().toString());
        
        /** cleans up the list removing all unwanted words */
        while (i.hasNext()) {
        
        /** Get a new word from the list */
            w = i.next().toString();
        
            // A word is dropped if it is shorter than the combo box minimum, has more letters than
            // were given, or has an upper-case letter or digit followed later by '_' or '-'. With
            // 5 letters given and minimum 4, only words of 4 or 5 characters survive.
            if (w.length() < minLetters || w.length() > _letters.length || w.matches(".*[A-Z0-9].*[_-].*")) {
              i.remove();
            } else {
                // Every character of the word is checked, so a character not among the given
                // letters counts 1 against 0 and drops the word.
                for (int j = 0; j < w.length(); j++) {
                    
                    /** if letter n appears in the word more times than in the given letters,
                     then this is a bad word, bad!, BBBBBAAAAAADDDDD!! */
                    if (FDTools.letAppear(w, w.charAt(j)) > FDTools.letAppear(let, w.charAt(j))) {
                        // remove() may follow each next() only once, hence the break; a second
                        // remove for the same word would throw IllegalStateException.
                        i.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Creates the final message to show the user if there are any similar words
     * or not.
     * That string is added in JTextArea component in GUI.java.
     *
     * @param showAll If true shows ALL the similar words that were kept from the initial
     * list read into <code>this._dictionary</code>.
     */
    public String makeResults(boolean showAll) {
        
        // allW is the total of kept words; i ends up as the number of words actually printed.
        int i = 0, allW = _dictionary.size(), currSize = 0, prevSize = 0;

        /** The list of found words we will present to user in GUI.java */
        String out = "";

        /** Minimum letters of a word, as selected in the combo box. */
        int minLetters = Integer.parseInt(GUI.formCombo.getSelectedItem().toString());

        /** header of the message, with the stats */
        String msg1 = new String("Πάω να δείξω λέξεις με τουλάχιστον " + minLetters + " γράμματα\n");
        
        /** Results list as an array */
        String[] unsortedRslt = FDTools.toStringArray(_dictionary);
        
        /** sorted array by size of word from biggest to smallest */
        String[] sortedRslt = FDTools.sortArrayBySize(unsortedRslt, 0);
        
        // Words come longest first; a blank line separates each group of equal length, but none
        // goes before the first group because prevSize starts at 0.
        for (i = 0; i < sortedRslt.length; i++) {
            currSize = sortedRslt[i].length();
            if (currSize != prevSize) {
                if (prevSize != 0) { out += "\n"; }
                prevSize = currSize;
            }
            out += sortedRslt[i] + "\t" + currSize + " γρ.\n";
            // Unless showAll, listing stops once at least 12 words are out and the current word
            // has at most minLetters+3 letters. With minimum 4 it stops at the 12th or later word
            // of 7 letters or fewer. i++ keeps i equal to the words printed, as when the loop runs
            // out.
            if ((i > 10) && (currSize <= minLetters+3) && !showAll) { i++; break; }
        }
        
        if (i == 0) {
            msg1 += "Δε βρήκα τίποτα";
        }
        else if (i == 1) {
            // i is 1 only when a single word was kept, since the early break needs i above 10.
            msg1 += "Να η μοναδική λέξη που βρήκα:";
        }
        else {
            if (!showAll) {
                msg1 += "Να " + i + " από τις " + allW + " λέξεις που βρήκα:";
            }
            else {
                msg1 += "Να όλες οι " + allW + " λέξεις που βρήκα:";
            }
        }

        /** put in msg1 the output of out */
        msg1 += "\n\n"+out;

        /** finally return the final string to GUI.java */
        return (msg1);
    }
}
