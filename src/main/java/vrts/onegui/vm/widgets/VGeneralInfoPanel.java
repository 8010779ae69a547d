/*
 * Shows a message beside an icon, using the large product image whenever no icon is given or the
 * panel is cleared. The constructor places the icon in the first grid cell and a wrapped,
 * read-only text area across the rest of the row, then calls placeSeparator. The setters change
 * the text, the icon or both, and clearInformation resets both.
 */
package vrts.onegui.vm.widgets;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;

import vrts.common.ui.VLabel;
import vrts.onegui.vm.util.VIcons;

public class VGeneralInfoPanel extends VContentPanel {
	private static Insets labelinsets = new Insets(6, 10, 0, 0);
	private static Insets iconinsets = new Insets(6, 4, 0, 0);
	private GridBagConstraints gbc;
	private VLabel icon;
	private VoTextArea text;
	/**
	 * Each panel creates its own VIcons just to take this image, so every construction loads all
	 * the icon files.
	 */
	public final VImageIcon VERITAS_IMG = new VIcons().INFO_VERITAS_LARGE_IMG;

	public void setInformation(String message, ImageIcon ico) {
		text.setText(message);
		// A null icon restores the product image rather than leaving the label empty.
		if (ico == null) {
			icon.setIcon(VERITAS_IMG);
		}
		else {
			icon.setIcon(ico);
		}
	}

	public void setInformationText(String message) {
		text.setText(message);
	}

	public void setInformationIcon(ImageIcon ico) {
		if (ico == null) {
			icon.setIcon(VERITAS_IMG);
		}
		else {
			icon.setIcon(ico);
		}
	}

	public void clearInformation() {
		// Only text is checked for null; icon is used without a check.
		if (text != null)
			text.setText("");
		icon.setIcon(VERITAS_IMG);
	}

	public String getInformation() {
		return text.getText();
	}


    public VoTextArea getTextArea() {
	return text;
    }


	public VGeneralInfoPanel(String msg) {
		GridBagConstraints gbc = new GridBagConstraints();

		icon = new VLabel(VERITAS_IMG);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = iconinsets;
		add(icon, gbc);
		// The anonymous subclass overrides popupMenu to return null, so no menu object is supplied
		// for this area.
		text = new VoTextArea(msg, 2, 30) {
            protected JPopupMenu popupMenu() {
                return null;
            }
        };
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setRequestFocusEnabled(false);
		text.setEditable(false);

		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// weightx 1.0 gives all spare width to the text column, so the icon keeps its natural
		// size.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = labelinsets;

		add(text, gbc);
		// The separator is placed after both cells are added, and validate then lays out the
		// finished panel.
		placeSeparator(8, 0);

		validate();
	}

	public VGeneralInfoPanel() {
		this("");
	}

} /* VGeneralInfoPanel */
