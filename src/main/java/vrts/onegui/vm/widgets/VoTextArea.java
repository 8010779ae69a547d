/*
 * A text area that shows the menu popupMenu returns when the user triggers a popup on it. By
 * default that menu holds one Copy item that copies the selected text; an override returning null
 * shows no menu.
 */
package vrts.onegui.vm.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import vrts.common.ui.VTextArea;
import vrts.onegui.vm.util.VoConstants;

public class VoTextArea extends VTextArea {

	public VoTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				showPopup(e);
			}

			public void mouseReleased(MouseEvent e) {
				showPopup(e);
			}
		});
	}

	private void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		JPopupMenu menu = popupMenu();
		if (menu != null)
			menu.show(this, e.getX(), e.getY());
	}

	/**
	 * Returns the menu to show on a popup trigger, or null for none.
	 */
	protected JPopupMenu popupMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem copy = new JMenuItem(VoConstants.guiLocalizedResource.getText("COPY"));
		copy.addActionListener(e -> copy());
		menu.add(copy);
		return menu;
	}
}
