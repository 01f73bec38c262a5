/*
 * Drives the program through real Swing windows, either via Main or by building GUI directly.
 * Tests find the combo box and button by type among the content pane's direct children. They type
 * letters into jInput and fire a typed newline, then poll the progress bar until it reaches 100
 * before reading jResults on the event thread. Settings live in the user Preferences node for
 * GUI's package. The closing test clears that node, runs the window's closing listeners, and
 * expects a second GUI to pick the settings up.
 */
package ixlevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The program's jobs, through the window as Main and GUI build it. Needs a display (xvfb-run). */
public class JobsTest {

    /** a new window, shown as Main shows it: key events reach only a showing field */
    private static GUI shown() {
        GUI gui = new GUI();
        gui.setVisible(true);
        return gui;
    }

    /**
     * Returns the first direct child of the given type, not searching nested panels, and fails the
     * test if there is none.
     */
    private static <T> T find(GUI gui, Class<T> type) {
        for (Component c : gui.getContentPane().getComponents()) {
            if (type.isInstance(c)) { return type.cast(c); }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void enter(GUI gui, String letters) throws Exception {
        // invokeAndWait runs the edit on the event thread and blocks until it has been handled.
        SwingUtilities.invokeAndWait(() -> {
            gui.jInput.setText(letters);
            // A KEY_TYPED event must carry VK_UNDEFINED as its key code; its character '\n' is
            // what the typed Enter delivers.
            gui.jInput.dispatchEvent(new KeyEvent(gui.jInput, KeyEvent.KEY_TYPED,
                    System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, '\n'));
        });
    }

    /** waits for the search's threads to fill the progress bar, then reads the results */
    private static String results(GUI gui) throws Exception {
        // At most 600 polls of 100 ms, about a minute; after that the text is read whether or not
        // the bar is full.
        for (int i = 0; i < 600 && gui.jProgressBar.getValue() < 100; i++) { Thread.sleep(100); }
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // text out.
        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> text[0] = gui.jResults.getText());
        return text[0];
    }

    @Test
    public void startShowsTheWindowReadyForLetters() throws Exception {
        // main leaves its window in the static Main.gui.
        Main.main(new String[0]);
        GUI gui = Main.gui;
        JComboBox combo = find(gui, JComboBox.class);

        assertTrue(gui.isShowing());
        assertEquals("IxleVik", gui.getTitle());
        assertFalse(gui.jProgressBar.isVisible());
        assertEquals(9, combo.getItemCount());
        assertEquals("3", combo.getItemAt(0));
        assertEquals("11", combo.getItemAt(8));
        assertEquals("Να φαίνονται μόνο οι μεγαλύτερες λέξεις", gui.jCheckBox1.getText());
        // Focus arrives asynchronously, so this waits up to about five seconds for it.
        for (int i = 0; i < 50 && !gui.jInput.isFocusOwner(); i++) { Thread.sleep(100); }
        assertTrue(gui.jInput.isFocusOwner());
    }

    @Test
    public void findWordsListsWordsOfTheGivenLettersLongestFirst() throws Exception {
        GUI gui = shown();
        find(gui, JComboBox.class).setSelectedItem("4");
        gui.jCheckBox1.setSelected(true);
        enter(gui, "aeinrst");
        String cut = results(gui);

        assertTrue(cut.contains("Να " + DictionaryTest.wordLines(cut) + " από τις "));
        assertTrue(cut.contains("\nretains\t7 γρ.\n"));
        // Starts at seven, the number of letters, and falls with each word, so any word longer
        // than the one before fails.
        int longest = 7;
        for (String line : cut.split("\n")) {
            // The header and blank lines are skipped; only word lines end in " γρ.".
            if (!line.endsWith(" γρ.")) { continue; }
            String word = line.substring(0, line.indexOf('\t'));
            assertTrue(line, word.length() <= longest);
            longest = word.length();
            String rest = "aeinrst";
            // Each letter is removed from rest once used, so a letter used more often than given
            // fails: "tease" needs a second e that "aeinrst" lacks.
            for (char c : word.toCharArray()) {
                assertTrue(line, rest.indexOf(c) >= 0);
                rest = rest.replaceFirst(String.valueOf(c), "");
            }
        }

        /** the check box off, the button lists all the words */
        gui.jCheckBox1.setSelected(false);
        // doClick runs on the event thread and repeats the search with the box off.
        SwingUtilities.invokeAndWait(() -> find(gui, JButton.class).doClick());
        String all = results(gui);
        assertTrue(all.contains("Να όλες οι " + DictionaryTest.wordLines(all) + " λέξεις που βρήκα:"));
        assertTrue(DictionaryTest.wordLines(cut) < DictionaryTest.wordLines(all));
    }

    @Test
    public void inputChecksAskForEnoughLetters() throws Exception {
        GUI gui = shown();
        find(gui, JComboBox.class).setSelectedItem("4");

        enter(gui, "");
        assertEquals("Πρέπει να δώσεις γράμματα στο κουτάκι κάτω.", gui.jResults.getText());
        enter(gui, "abc");
        assertTrue(gui.jResults.getText().startsWith("Δε μπορώ να σου βγάλω λέξεις"));
    }

    @Test
    public void closingStoresTheSettingsForTheNextStart() throws Exception {
        GUI gui = new GUI();
        // Cleared after the first window is built, so the second window can only see what closing
        // writes.
        Preferences.userNodeForPackage(GUI.class).clear();
        gui.jCheckBox1.setSelected(false);
        find(gui, JComboBox.class).setSelectedItem("7");

        /** the window's own listeners, without the frame's EXIT_ON_CLOSE */
        WindowEvent closing = new WindowEvent(gui, WindowEvent.WINDOW_CLOSING);
        for (WindowListener listener : gui.getWindowListeners()) { listener.windowClosing(closing); }
        // A fresh window must take its check box and length from the stored settings.
        GUI next = new GUI();

        assertFalse(next.jCheckBox1.isSelected());
        assertEquals("7", find(next, JComboBox.class).getSelectedItem());
    }
}
