/*
 * The horizontal separator used by the GUI's panels.
 */
package vrts.onegui.vm.widgets;

import javax.swing.JSeparator;

public class VoSeparator extends JSeparator {
}
