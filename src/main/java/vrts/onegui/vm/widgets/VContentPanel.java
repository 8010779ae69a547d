/*
 * A panel laid out by a GridBagLayout. placeSeparator adds a full-width VoSeparator on a row
 * below what the panel holds.
 */
package vrts.onegui.vm.widgets;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class VContentPanel extends JPanel {

	public VContentPanel() {
		super(new GridBagLayout());
	}

	/**
	 * Adds the separator with top pixels above it and bottom pixels below it.
	 */
	public void placeSeparator(int top, int bottom) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(top, 0, bottom, 0);
		add(new VoSeparator(), gbc);
	}
}
