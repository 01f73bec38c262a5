package ixlevik;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.LinkedList;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * <code>GUI</code> class: constructor, initComponents and everything else concerning
 * the graphical part of the program.
 *
 */
public class GUI extends javax.swing.JFrame {

    /** Node where the preferences will be stored / retrieved */
    private Preferences prefs = Preferences.userNodeForPackage(GUI.class);
    
    /** reference to jInput component */
    JTextField formInput = new JTextField();

    /** reference to jResults component */
    JTextArea formResults = new JTextArea();

    /** reference to jProgressBar component */
    JProgressBar formBar = new JProgressBar();

    /** file chooser */
    JFileChooser formFile = new JFileChooser();

    /** reference to jCheckBox1 component */
    JCheckBox formCheck = new JCheckBox();

    /** reference to jComboBox component */
    static JComboBox formCombo = new JComboBox();

    public int counter = 0;
    private JButton jButton;
    JCheckBox jCheckBox1;
    private JComboBox jComboBox;
    public JTextField jInput;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    JProgressBar jProgressBar;
    public JTextArea jResults;
    private JScrollPane jScrollPane1;
    

    /**
     * Class constructor - Set GUI settings and stuff...
     */
    public GUI() {
        initComponents();
        // The "showall" key stores the checkbox state itself; the default true keeps it checked.
        if (!prefs.getBoolean("showall",true)) {
            jCheckBox1.setSelected(false);
        }
        // Items are the strings "3" to "11"; Dictionary parses the selected one as an int.
        for (int i = 3; i <= 11; i+=1) {
            jComboBox.addItem(String.valueOf(i));
        }
        // The stored value must equal one of these strings; a non-editable combo box rejects any
        // other value, leaving "3", the first item added, selected.
        jComboBox.setSelectedItem(prefs.get("minLetters", "4"));
        this.setSize(640,480);
        String look = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";
        this.setLookAndFeel(look);

        /** assign components to reference objects so to be available to everyone else... */
        this.formInput = jInput;
        this.formResults = jResults;
        this.formCheck = jCheckBox1;
        this.formCombo = jComboBox;
        this.formBar = jProgressBar;
    }
    
    /**
     * Constructs the application's GUI.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
        jInput = new javax.swing.JTextField();
        jButton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jResults = new javax.swing.JTextArea();
        jCheckBox1 = new javax.swing.JCheckBox();
        jComboBox = new javax.swing.JComboBox();
        jProgressBar = new javax.swing.JProgressBar();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        
        // With no layout manager every component is placed by its own setBounds call below; the
        // frame is not resizable and its size is set in the constructor.
        getContentPane().setLayout(null);
        
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("IxleVik");
        setResizable(false);
        // With EXIT_ON_CLOSE, window listeners run before the program exits, so the preferences
        // are saved here first.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        
        jInput.setFont(new java.awt.Font("Default", 1, 12));
        jInput.setBorder(null);
        jInput.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jInputKeyTyped(evt);
            }
        });
        
        getContentPane().add(jInput);
        jInput.setBounds(10, 389, 280, 22);
        
        jButton.setBackground(new java.awt.Color(224, 224, 224));
        jButton.setText("Shoot!");
        jButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonActionPerformed(evt);
            }
        });
        
        getContentPane().add(jButton);
        jButton.setBounds(504, 388, 110, 25);
        
        jLabel1.setFont(new java.awt.Font("Default", 0, 12));
        jLabel1.setForeground(new java.awt.Color(135, 135, 159));
        jLabel1.setText("Alex Example (c) 2005");
        getContentPane().add(jLabel1);
        // This label shares its area with the progress bar; getItDone hides the label and shows
        // the bar.
        jLabel1.setBounds(10, 360, 210, 15);
        
        jResults.setEditable(false);
        jResults.setFont(new java.awt.Font("Default", 0, 12));
        jResults.setLineWrap(true);
        jResults.setWrapStyleWord(true);
        jResults.setBorder(null);
        jResults.setMargin(new java.awt.Insets(10, 10, 10, 10));
        jScrollPane1.setViewportView(jResults);
        
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(13, 13, 600, 340);
        
        jCheckBox1.setFont(new java.awt.Font("Default", 0, 12));
        jCheckBox1.setSelected(true);
        // Checked means only the longest words, so makeResults receives the opposite of this
        // state.
        jCheckBox1.setText("Να φαίνονται μόνο οι μεγαλύτερες λέξεις");
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(10, 420, 340, 23);
        
        jComboBox.setFont(new java.awt.Font("Default", 1, 12));
        getContentPane().add(jComboBox);
        jComboBox.setBounds(412, 389, 50, 22);
        
        jProgressBar.setForeground(new java.awt.Color(204, 0, 0));
        jProgressBar.setOpaque(false);
        getContentPane().add(jProgressBar);
        jProgressBar.setBounds(10, 360, 600, 14);
        
        jLabel2.setFont(new java.awt.Font("Default", 0, 12));
        jLabel2.setText("Τουλάχιστον");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(330, 394, 90, 15);
        
        jLabel3.setFont(new java.awt.Font("Default", 0, 12));
        jLabel3.setText("γρ.");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(470, 394, 30, 15);
        
        pack();
    }//GEN-END:initComponents
private void jInputKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jInputKeyTyped
    // keyTyped reports Enter as '\n', which equals VK_ENTER.
    if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
	getItDone();
    }
}//GEN-LAST:event_jInputKeyTyped
private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
    
    /** save the state of the checkbox while closing the GUI */
    prefs.putBoolean("showall",jCheckBox1.isSelected());
    // Saved as the item string so the constructor can select it again by equality.
    prefs.put("minLetters", jComboBox.getSelectedItem().toString());
}//GEN-LAST:event_formWindowClosing
private void jButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonActionPerformed
getItDone();    
}//GEN-LAST:event_jButtonActionPerformed
    private void getItDone() {
        /** clean jTextArea if already have data from previous action... */
        jResults.setText(null);

        /** holds all the results of our search */
        final LinkedList words = new LinkedList();

        /** User input & its char[] transformed.
         * User input uses lower case letters only */
        String userInput = new String(jInput.getText());

        if (userInput.length() == 0) {
            jResults.setText("Πρέπει να δώσεις γράμματα στο κουτάκι κάτω.");
            jInput.requestFocus();
            return;
        }

        // cleanupList drops words longer than the number of letters given, so with fewer letters
        // than the minimum nothing could be found.
        if (userInput.length() < Integer.parseInt(jComboBox.getSelectedItem().toString())) {
            jResults.setText("Δε μπορώ να σου βγάλω λέξεις που να έχουν πιο πολλά γράμματα απ' όσα έδωσες, δώσε περισσότερα.");
            return;
        }
        
        /** clear input from spaces and commas */
        userInput = userInput.replaceAll(" ","");
        userInput = userInput.replaceAll(",","");

        /** put each user input character in an array */
        char[] charInput = userInput.toLowerCase().toCharArray();
        
        /** String type for each character instead of char */
        final String[] userArgs = new String[charInput.length];
        
        /** <Code>Dictionary</code> object of class <code>Dictionary</code>
         * which handles with our word list... */
        final Dictionary dictionary = new Dictionary(words, userArgs);

        /** convert each character to a String */
        for (int i = 0; i < userArgs.length; i++) {
            userArgs[i] = charInput[i]+"";
        }
        
        // Controls stay disabled until ShowResults runs, so the combo box and checkbox read by the
        // worker threads keep one value for the whole search.
        activateComps(false);
        jLabel1.setVisible(false);
        jProgressBar.setVisible(true);
        jProgressBar.setValue(0);

        jResults.setText("Διαβάζω το λεξικό\t\t\t");

        /* First read the dictionary and import its content into the <Code>words</Code> list... */
        final Thread thReadDictionary = new Thread() {

            // Reading runs off the event thread; every Swing update from here goes through
            // invokeLater.
            public void run() {

                /** read() reports its own errors, so nothing to do here... */
                try {
                    /** go get the file! */
                    dictionary.read("/usr/share/dict/words");
                } catch (IOException e) {}
                // read exits the program on an IOException, so the empty catch only satisfies the
                // throws clause and this status appears only after a complete read.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        jResults.append("[ OK ]\nΈδωσες: "+
                                        FDTools.toString(userArgs)+" ("+userArgs.length+" γράμματα)\n"+
                                        "Ψάχνω για λέξεις...\t\t\t");
                        jProgressBar.setValue(10);
                    }
                });
            }
        };
        thReadDictionary.start();

        final Thread thFindWords = new Thread() {
            public void run() {
                try {
                    // Waiting until isAlive is false orders cleanup after reading and, under the
                    // Java memory model, makes the list filled by the reader visible here.
                    while (thReadDictionary.isAlive()) { sleep(1); }
                } catch (InterruptedException iex) {}
                /* When reading dictionary is done, cleanup the whole library... */
                dictionary.cleanupList();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        jResults.append("[ OK ]\n");
                        jProgressBar.setValue(90);
                    }
                });
            }
        };
        thFindWords.start();
        final Thread thShowResults = new Thread() {
            public void run() {
                try {
                    // Same wait on the cleanup thread, so results are built only from the filtered
                    // list.
                    while (thFindWords.isAlive()) { sleep(1); }
                } catch (InterruptedException iex) {}
                final String result = dictionary.makeResults(!jCheckBox1.isSelected());
                // ShowResults re-enables the controls on the event thread.
                SwingUtilities.invokeLater(new ShowResults(GUI.this, result));
                    
            }
        };
        thShowResults.start();

        
    }

    /**
     * Activate or deactivate various components...
     *
     * @param boolean enabled Components need to be enabled?
     */
    final void activateComps(boolean enabled) {
        jButton.setEnabled(enabled);
        jComboBox.setEnabled(enabled);
        // The input is made read-only rather than disabled.
        jInput.setEditable(enabled);
        jCheckBox1.setEnabled(enabled);
    }
    
    /**
     * Initializes program (and GUI) with a given look and feel.
     *
     * @param look Look we want to apply to program
     */
    private void setLookAndFeel(String look){

        try {
            UIManager.setLookAndFeel(look);
        }
        catch (Exception e) {
            System.out.println("Error applying style");
        }
        // The frame's components exist before the look and feel is set, so each subtree is
        // refreshed to pick it up; a failed set keeps the current look.
        for (int i = 0; i < getComponentCount(); i++) {
            SwingUtilities.updateComponentTreeUI(getComponent(i));
	}
    }

    /**
     * Re-enables the GUI and shows the results.
     *
     */
    static class ShowResults implements Runnable {
        private final GUI gui;
        private final String result;
        ShowResults(GUI gui, String result) {
            this.gui = gui;
            this.result = result;
        }
        public void run() {
            gui.activateComps(true);
            gui.jResults.append(result + "\n");
            gui.jProgressBar.setValue(100);
            gui.jInput.requestFocus();
        }
    }
}
