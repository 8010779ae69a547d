/*
 * GUI helpers: finds the scroll pane around a container, and shows an exception in a modal
 * message dialog over a component's window.
 */
package vrts.onegui.vm.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import vrts.onegui.vm.dialogs.VTextMessageDialog;
import vrts.util.resource.VLocalizedResource;

public class VGuiUtil {

	/**
	 * Returns the nearest enclosing JScrollPane, or null when there is none.
	 */
	public static JScrollPane getScrollPaneParent(Container container) {
		return (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, container);
	}

	/**
	 * Shows the exception's message, or its class name when it has none, with the error image in
	 * a modal dialog titled title. Returns once the dialog is closed.
	 */
	public static void displayException(Component parent, VLocalizedResource desc, String title,
			Exception e) {
		String msg = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
		Window owner = parent instanceof Window ? (Window) parent
				: SwingUtilities.getWindowAncestor(parent);
		VTextMessageDialog dialog = new VTextMessageDialog(owner, title, msg,
				new VIcons().DLG_ERROR_IMG);
		dialog.setVisible(true);
	}
}
