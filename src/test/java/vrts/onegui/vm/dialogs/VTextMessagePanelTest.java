/*
 * VTextMessagePanel's row rule and scroll-bar preference.
 */
package vrts.onegui.vm.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import vrts.onegui.vm.util.VGuiGlobals;

class VTextMessagePanelTest {

	/**
	 * Relies on VTextMessagePanel adding its scroll pane as its last component, even when an image
	 * comes first.
	 */
	private static JScrollPane scrollPane(VTextMessagePanel panel) {
		return (JScrollPane) panel.getComponent(panel.getComponentCount() - 1);
	}

	private static int rows(VTextMessagePanel panel) {
		return ((JTextArea) scrollPane(panel).getViewport().getView()).getRows();
	}

	@Test
	void rowsFollowTheMessageUpToTheMaximum() {
		// Three lines give 3 rows. Empty text gives 10, the height of "exceptionErrorTextSize" in
		// VGuiGlobals. With an image the panel is expected to keep 5 rows.
		assertEquals(3, rows(new VTextMessagePanel("a\nb\nc")));
		assertEquals(10, rows(new VTextMessagePanel("")));
		assertEquals(5, rows(new VTextMessagePanel("a\nb\nc",
			new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB))));
	}

	@Test
	void scrollBarsFollowThePreference() {
		JScrollPane shown = scrollPane(new VTextMessagePanel("text"));
		assertEquals(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, shown.getVerticalScrollBarPolicy());
		// vup is shared by every test and panel, so the finally block puts back the default TRUE
		// even when an assertion fails.
		VGuiGlobals.vup.put("exceptionErrorScrollbars", Boolean.FALSE);
		try {
			JScrollPane hidden = scrollPane(new VTextMessagePanel("text"));
			assertEquals(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER, hidden.getHorizontalScrollBarPolicy());
			assertEquals(JScrollPane.VERTICAL_SCROLLBAR_NEVER, hidden.getVerticalScrollBarPolicy());
		} finally {
			VGuiGlobals.vup.put("exceptionErrorScrollbars", Boolean.TRUE);
		}
	}
}
