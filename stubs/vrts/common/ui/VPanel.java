/*
 * A small stand-in for the outside library vrts.common.ui: a plain panel.
 */
package vrts.common.ui;

import javax.swing.JPanel;

public class VPanel extends JPanel {
}
