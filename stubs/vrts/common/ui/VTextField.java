/*
 * A small stand-in for the outside library vrts.common.ui: a one-line text field.
 */
package vrts.common.ui;

import javax.swing.JTextField;

public class VTextField extends JTextField {

	public VTextField() {
		super();
	}

	public VTextField(int columns) {
		super(columns);
	}

	public VTextField(String text) {
		super(text);
	}

	public VTextField(String text, int columns) {
		super(text, columns);
	}
}
