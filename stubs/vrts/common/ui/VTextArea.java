/*
 * A small stand-in for the outside library vrts.common.ui: a text area with text, rows and columns.
 */
package vrts.common.ui;

import javax.swing.JTextArea;

public class VTextArea extends JTextArea {

	public VTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
	}
}
