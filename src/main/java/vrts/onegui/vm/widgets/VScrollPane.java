/*
 * The scroll pane used by the GUI's panels.
 */
package vrts.onegui.vm.widgets;

import javax.swing.JScrollPane;

public class VScrollPane extends JScrollPane {
}
