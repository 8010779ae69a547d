/*
 * A status strip with a separator above a row that holds an icon and a wrapped, read-only message
 * area. Each set*Message call replaces the text and switches the icon to the matching info,
 * warning or error image, and clearMessage empties the text and restores the product image. As a
 * VUpdatePreferences it receives preference resets that a VGuiFrame forwards to its content pane's
 * direct children, though its handler does nothing.
 */
package vrts.onegui.vm.widgets;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JPanel;

import vrts.common.preferences.event.PreferenceEvent;
import vrts.common.ui.VLabel;
import vrts.common.ui.VPanel;
import vrts.onegui.util.VoBug;
import vrts.onegui.vm.util.VGuiGlobals;
import vrts.onegui.vm.util.VIcons;
import vrts.onegui.vm.util.VInfoAreaPopulater;
import vrts.onegui.vm.util.VUpdatePreferences;

public class VInfoArea extends JPanel implements VInfoAreaPopulater, VUpdatePreferences {

	private GridBagLayout bl;

	private GridBagConstraints gbc;

	private Image onImage;

	private Image offImage;

	private VLabel icon;

	private VoTextArea text;

	/**
	 * This and the three images below are final and assigned once in the constructor from a fresh
	 * VIcons.
	 */
	public final VImageIcon VERITAS_IMG;

	public final VImageIcon INFO_IMG;

	public final VImageIcon ERROR_IMG;

	public final VImageIcon WARNING_IMG;

	VPanel infoPanel;

	VoSeparator sep;

	/**
	 * Called to display warning information
	 * 
	 * @param msg
	 *            String
	 */
	public void setWarningMessage(String msg) {
		text.setText(msg);
		icon.setIcon(WARNING_IMG);
	}

	/**
	 * Called to display basic information
	 * 
	 * @param msg
	 *            String
	 */
	public void setInfoMessage(String msg) {
		text.setText(msg);
		icon.setIcon(INFO_IMG);
	}

	/**
	 * Called to display error information
	 * 
	 * @param msg
	 *            String
	 */
	public void setErrorMessage(String msg) {
		text.setText(msg);
		icon.setIcon(ERROR_IMG);
	}

	/**
	 * Called to clear the information
	 */
	public void clearMessage() {
		if (text != null) {
			text.setText("");
		}
		// icon is used without a null check, unlike text.
		icon.setIcon(VERITAS_IMG);
	}

	/**
	 * Called to get the current information
	 * 
	 * @return information String
	 */
	public String getMessage() {
		return text.getText();
	}
	
	/**
	 * sep is created in init and placed NORTH by the constructor; hiding it leaves only the icon
	 * and message row in view.
	 */
	public void hideSeparator(){
		sep.setVisible(false);
	}

	/**
	 * Returns a fixed Insets object from VGuiGlobals instead of border-derived insets, so a border
	 * set on this panel does not change its layout spacing.
	 */
	public Insets getInsets() {
		return VGuiGlobals.insets_0_5_0_0;
	}

	/**
	 * Empty, so preference resets forwarded by a frame have no effect on this area.
	 */
	public void updatePreferences(PreferenceEvent e) {
	}

	/**
	 * Logs the finalization when debugging is enabled.
	 */
	public void finalize() {
		if (VoBug.DEBUGFINALIZE) {
			VoBug.finalize("Finalize: " + getClass().getName() + '['
					+ getName() + ']');
		}

	}

	/**
	 * Centralize initialization of underlying variables.
	 */
	private final void init() {
		onImage = null;
		offImage = null;
		// The separator must exist before the constructor adds it NORTH, which is why init runs
		// first.
		sep = new VoSeparator();
		
	}

	/**
	 * Constructs a VInfoArea showing the given text
	 */
	public VInfoArea(String msg) {
		init();

		// Load the icons used by this area
		VIcons icons = new VIcons();
		// Each area creates its own VIcons, so every construction loads all the icon files.
		VERITAS_IMG = icons.INFO_VERITAS_IMG;
		INFO_IMG = icons.INFO_INFO_IMG;
		ERROR_IMG = icons.INFO_ERROR_IMG;
		WARNING_IMG = icons.INFO_WARNING_IMG;

		// Info row layout
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		// Setup the Top Level Panel
		setLayout(new BorderLayout(0, 4)); // hgap, vgap

		// The BorderLayout vertical gap of 4 set just above separates the separator from the info
		// row below it.
		add(BorderLayout.NORTH, sep);

		// Setup the Info Row Panel
		infoPanel = new VPanel();
		infoPanel.setLayout(gb);

		// The icon starts as the product image, the same one clearMessage restores.
		icon = new VLabel(VERITAS_IMG);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.anchor = GridBagConstraints.WEST;
		c.insets = VGuiGlobals.insets_0_4_0_0;
		infoPanel.add(icon, c);

		// An empty anonymous subclass; the 3 rows and 30 columns set the area's preferred size.
		text = new VoTextArea(msg, 3, 30) {
        };

		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setRequestFocusEnabled(false);
		text.setEditable(false);
		// Copies the panel background once at construction, so the message blends into the strip,
		// but a later change to the panel's background is not followed.
		text.setBackground(getBackground());

		c.gridx = GridBagConstraints.RELATIVE;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		// weightx 1.0 gives all spare width to the text, keeping the icon at its natural width.
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.insets = VGuiGlobals.insets_0_8_0_0;

		infoPanel.add(text, c);

		// Add the Info Row Panel to the Toplevel panel
		add(BorderLayout.CENTER, infoPanel);

		validate();
	}

} /* VInfoArea */
