package ixlevik;

/**
 * Re-enables the GUI and shows the results.
 *
 */
class GUIClosure10 implements Runnable {
  private final GUI gui;
  private final String result;
  GUIClosure10(GUI gui, String result) {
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
