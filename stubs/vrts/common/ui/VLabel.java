/*
 * A small stand-in for the outside library vrts.common.ui: a label showing an icon.
 */
package vrts.common.ui;

import javax.swing.Icon;
import javax.swing.JLabel;

public class VLabel extends JLabel {

	public VLabel(Icon icon) {
		super(icon);
	}
}
