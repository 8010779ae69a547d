/*
 * The table cell renderer, the number field, the icons and the two information panels.
 */
package vrts.onegui.vm.widgets;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import org.junit.jupiter.api.Test;

import vrts.onegui.vm.util.VIcons;

class VWidgetsTest {

	@Test
	void rendererIsTransparentOnlyOverAnOpaqueTableOfItsColour() {
		// A one-cell table on white, so only the renderer's colour decides its opacity.
		JTable table = new JTable(1, 1);
		table.setBackground(Color.WHITE);
		VDifTableCellRenderer renderer = new VDifTableCellRenderer();
		renderer.setBackground(Color.WHITE);
		renderer.getTableCellRendererComponent(table, "cell", false, false, 0, 0);
		assertEquals("cell", renderer.getText());
		// The renderer matches an opaque table's colour, so it turns transparent and the table
		// paints the cell.
		assertFalse(renderer.isOpaque());
		table.setOpaque(false);
		renderer.getTableCellRendererComponent(table, "cell", false, false, 0, 0);
		// Over a non-opaque table the renderer has to paint itself.
		assertTrue(renderer.isOpaque());
		table.setOpaque(true);
		renderer.setBackground(Color.RED);
		renderer.getTableCellRendererComponent(table, "cell", false, false, 0, 0);
		// A colour different from the table's also keeps it opaque.
		assertTrue(renderer.isOpaque());
		Border unfocused = renderer.getBorder();
		// A selected, focused cell takes the table's selection background and a focus border in
		// place of the plain one.
		renderer.getTableCellRendererComponent(table, "cell", true, true, 0, 0);
		assertEquals(table.getSelectionBackground(), renderer.getBackground());
		assertNotSame(unfocused, renderer.getBorder());
	}

	/**
	 * Types each character into the field as the keyboard does, and returns the field's text.
	 */
	private static String type(VFloatTextField field, String keys) throws Exception {
		// The key events are sent on the event thread. redispatchEvent hands each KEY_TYPED
		// straight to the field, so it needs no keyboard focus.
		SwingUtilities.invokeAndWait(() -> {
			for (char c : keys.toCharArray()) {
				KeyEvent typed = new KeyEvent(field, KeyEvent.KEY_TYPED,
					System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c);
				KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(field, typed);
			}
		});
		return field.getText();
	}

	@Test
	void numberFieldTakesOnlyADecimalNumber() throws Exception {
		VFloatTextField field = new VFloatTextField(10);
		assertEquals("-12.5", type(field, "-12.5"));
		// None of these characters is taken: the letters, the space and a second dot. The text
		// stays "-12.5".
		assertEquals("-12.5", type(field, "a .x"));
		// A minus sign after a digit is refused.
		assertEquals("5", type(new VFloatTextField(), "5-"));
		assertThrows(NumberFormatException.class, () -> new VFloatTextField("abc"));
		assertDoesNotThrow(() -> new VFloatTextField("1.5", 5));
	}

	@Test
	void everyIconIsLoaded() throws Exception {
		VIcons icons = new VIcons();
		// Expects every public field of VIcons to be a VImageIcon. The field's name goes into the
		// failure message, so a broken icon can be told apart.
		for (Field f : VIcons.class.getFields()) {
			assertEquals(MediaTracker.COMPLETE, ((VImageIcon) f.get(icons)).getImageLoadStatus(),
				f.getName());
		}
	}

	@Test
	void infoAreaShowsEachKindOfMessage() {
		VInfoArea area = new VInfoArea("start");
		// The first component of infoPanel is the label that holds the message icon.
		JLabel icon = (JLabel) area.infoPanel.getComponent(0);
		area.setWarningMessage("warning");
		assertEquals("warning", area.getMessage());
		assertSame(area.WARNING_IMG, icon.getIcon());
		area.setInfoMessage("info");
		assertEquals("info", area.getMessage());
		assertSame(area.INFO_IMG, icon.getIcon());
		area.setErrorMessage("error");
		assertEquals("error", area.getMessage());
		assertSame(area.ERROR_IMG, icon.getIcon());
		area.clearMessage();
		assertEquals("", area.getMessage());
		// Clearing empties the text and puts back VERITAS_IMG.
		assertSame(area.VERITAS_IMG, icon.getIcon());
		area.hideSeparator();
		// hideSeparator only hides sep; it stays in the panel.
		assertFalse(area.sep.isVisible());
	}

	@Test
	void generalInfoPanelFallsBackToTheProductImage() {
		VGeneralInfoPanel panel = new VGeneralInfoPanel("start");
		JLabel icon = (JLabel) panel.getComponent(0);
		VImageIcon other = new VIcons().GREEN_BULLET;
		panel.setInformation("text", other);
		assertSame(other, icon.getIcon());
		// A null icon falls back to VERITAS_IMG while the text is still set.
		panel.setInformation("text", null);
		assertEquals("text", panel.getInformation());
		assertSame(panel.VERITAS_IMG, icon.getIcon());
		panel.setInformationIcon(other);
		// Clearing resets the icon as well, even one set by setInformationIcon.
		panel.clearInformation();
		assertEquals("", panel.getInformation());
		assertSame(panel.VERITAS_IMG, icon.getIcon());
		// The separator must be the panel's last component.
		assertTrue(panel.getComponent(panel.getComponentCount() - 1) instanceof VoSeparator);
	}

	/**
	 * Shows panel in a window, right-clicks area in it and returns the popup menu that opens, or
	 * null.
	 */
	private static JPopupMenu rightClick(JPanel panel, VoTextArea area) throws Exception {
		// A popup opens only over a component that is showing, so the panel is put in a visible
		// frame first.
		JFrame frame = new JFrame();
		JPopupMenu[] found = new JPopupMenu[1];
		SwingUtilities.invokeAndWait(() -> {
			frame.getContentPane().add(panel);
			frame.pack();
			frame.setVisible(true);
			// The last argument marks the press as a popup trigger, so isPopupTrigger is true
			// whatever the platform's usual trigger is.
			area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true,
				MouseEvent.BUTTON3));
			// The popup may be a window of its own or sit inside the frame, so every window is
			// searched.
			for (Window w : Window.getWindows())
				if (found[0] == null)
					found[0] = popupIn(w);
		});
		// Disposed on the calling thread after the popup has been found.
		frame.dispose();
		return found[0];
	}

	private static JPopupMenu popupIn(Container c) {
		if (c instanceof JPopupMenu && c.isShowing())
			return (JPopupMenu) c;
		for (Component child : c.getComponents()) {
			if (child instanceof Container) {
				JPopupMenu menu = popupIn((Container) child);
				if (menu != null)
					return menu;
			}
		}
		return null;
	}

	@Test
	void popupOffersCopyOnlyWhereTheAreaHasAMenu() throws Exception {
		VInfoArea area = new VInfoArea("copy this text");
		// The second component of infoPanel is the VoTextArea that holds the message.
		VoTextArea text = (VoTextArea) area.infoPanel.getComponent(1);
		// Selects "copy", the first four characters of the text.
		text.select(0, 4);
		JPopupMenu menu = rightClick(area, text);
		assertNotNull(menu);
		JMenuItem copy = (JMenuItem) menu.getComponent(0);
		// The item's text comes from the COPY key in VoConstants' localized resource.
		assertEquals("Copy", copy.getText());
		SwingUtilities.invokeAndWait(() -> {
			copy.doClick();
			// Hides the menu so it does not stay on screen for later tests.
			menu.setVisible(false);
		});
		assertEquals("copy", Toolkit.getDefaultToolkit().getSystemClipboard()
			.getData(DataFlavor.stringFlavor));

		VGeneralInfoPanel panel = new VGeneralInfoPanel("no menu");
		// The general panel's text area is expected to open no menu at all.
		assertNull(rightClick(panel, panel.getTextArea()));
	}
}
