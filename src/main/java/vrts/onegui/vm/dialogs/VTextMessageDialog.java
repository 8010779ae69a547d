/*
 * A modal dialog that shows a message in a VTextMessagePanel, with or without an image at its
 * left, above an OK button that closes it.
 */
package vrts.onegui.vm.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import vrts.onegui.vm.widgets.VImageIcon;

public class VTextMessageDialog extends JDialog {

	/**
	 * Shared by every constructor once the panel is made. OK is the root pane's default button, so
	 * Enter closes the dialog too. pack must come before setLocationRelativeTo, because centring
	 * needs the final size.
	 */
	private final void build(VTextMessagePanel panel) {
		getContentPane().add(panel, BorderLayout.CENTER);
		JButton ok = new JButton("OK");
		// The dialog is modal, so setVisible(true) returns only after this dispose.
		ok.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(getOwner());
	}

	public VTextMessageDialog(Window owner, String title, String text) {
		// APPLICATION_MODAL blocks input to the application's other windows.
		// VGuiUtil.displayException relies on setVisible(true) returning only once the dialog is
		// closed.
		super(owner, title, ModalityType.APPLICATION_MODAL);
		build(new VTextMessagePanel(text));
	}

	public VTextMessageDialog(Window owner, String title, String text, Image image) {
		super(owner, title, ModalityType.APPLICATION_MODAL);
		build(new VTextMessagePanel(text, image));
	}

	public VTextMessageDialog(Window owner, String title, String text, VImageIcon icon) {
		super(owner, title, ModalityType.APPLICATION_MODAL);
		build(new VTextMessagePanel(text, icon));
	}
}
