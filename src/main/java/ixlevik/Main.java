package ixlevik;

/** 
 * <code>Main</code> class: Start GUI object...
 *
 */
public class Main {

    /** Make this GUI available to everyone that needs it */
    public static GUI gui = new GUI();

    public static String msg = new String("");
    
    /**
     * Execute the GUI setting it one level higher from background...
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) throws java.io.IOException{

        // The bar shares its area with the label and stays hidden until the first search shows it.
        gui.formBar.setVisible(false);
        gui.show();
        gui.formInput.requestFocus();
    }
}
