/*
 * VGuiFrame's read-only title, preference forwarding, centring, closing and exception dialog.
 */
package vrts.onegui.vm.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.preferences.VPreferences;
import vrts.common.preferences.event.PreferenceEvent;
import vrts.onegui.vm.dialogs.VTextMessageDialog;
import vrts.onegui.vm.util.VReadOnlyMode;
import vrts.onegui.vm.util.VUpdatePreferences;

class VGuiFrameTest {

	/**
	 * A panel that records the preference changes it is given.
	 */
	static class Listening extends JPanel implements VUpdatePreferences {
		/**
		 * Package-visible so the tests can read what the frame forwarded.
		 */
		final List<PreferenceEvent> m_events = new ArrayList<>();

		public void updatePreferences(PreferenceEvent e) {
			m_events.add(e);
		}
	}

	@AfterEach
	void tearDown() {
		// The read-only mode is one shared object, and a frame left observing it would change the
		// next test's titles. Disposing every window keeps one test's dialogs out of dialog()'s
		// search in the next test.
		VReadOnlyMode.getReadOnlyMode().setReadOnly(false);
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	void readOnlyModeMarksTheTitle() {
		VGuiFrame frame = new VGuiFrame("Main");
		VReadOnlyMode.getReadOnlyMode().setReadOnly(true);
		assertEquals("Main (READ ONLY)", frame.getTitle());
		// A title set while read-only is marked as well, and clearing the mode puts back the title
		// last set, unmarked.
		frame.setTitle("Other");
		assertEquals("Other (READ ONLY)", frame.getTitle());
		VReadOnlyMode.getReadOnlyMode().setReadOnly(false);
		assertEquals("Other", frame.getTitle());
	}

	@Test
	void preferenceChangesReachOnlyDirectChildren() {
		VGuiFrame frame = new VGuiFrame("Main");
		Listening direct = new Listening();
		Listening nested = new Listening();
		JPanel holder = new JPanel();
		holder.add(nested);
		frame.getContentPane().add(direct);
		frame.getContentPane().add(holder);
		// The listener list is static, so a put on any VPreferences instance reaches the frame.
		// The first put adds "size" and the second changes it. Exactly one event is expected, with
		// old 1 and new 2.
		VPreferences prefs = new VPreferences();
		prefs.put("size", 1);
		prefs.put("size", 2);
		assertEquals(1, direct.m_events.size());
		assertEquals(1, direct.m_events.get(0).getOldValue());
		assertEquals(2, direct.m_events.get(0).getValue());
		// The holder does not pass events on, so a listener one level deeper gets none.
		assertEquals(0, nested.m_events.size());
	}

	@Test
	void showingCentresOnTheParentOrTheScreen() {
		JFrame parent = new JFrame();
		// The parent spans 100..900 by 50..650, so its centre is (500, 350). Taking off half of
		// 400 x 300 gives the expected (300, 200).
		parent.setBounds(100, 50, 800, 600);
		VGuiFrame frame = new VGuiFrame("Child", parent, false);
		frame.setPreferredSize(new Dimension(400, 300));
		frame.setVisible(true);
		assertEquals(new Point(300, 200), frame.getLocation());

		VGuiFrame alone = new VGuiFrame("Alone");
		alone.setPreferredSize(new Dimension(400, 300));
		alone.setVisible(true);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// With no parent the frame centres on the screen the same way.
		assertEquals(new Point(screen.width / 2 - 200, screen.height / 2 - 150), alone.getLocation());
	}

	@Test
	void closingHidesDisposesAndCleansUpOnce() {
		// An array, so the anonymous subclass can count the calls it makes.
		int[] cleanups = new int[1];
		VGuiFrame frame = new VGuiFrame("Closing") {
			public void cleanup() {
				cleanups[0]++;
				super.cleanup();
			}
		};
		Listening child = new Listening();
		frame.getContentPane().add(child);
		frame.setVisible(true);
		// dispatchEvent handles the event right away on this thread, so the checks below see its
		// whole effect.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isVisible());
		assertFalse(frame.isDisplayable());
		assertEquals(1, cleanups[0]);

		// After closing, the frame must stop observing both sources: the mode no longer marks its
		// title, and preference changes no longer reach its children.
		VReadOnlyMode.getReadOnlyMode().setReadOnly(true);
		assertEquals("Closing", frame.getTitle());
		VPreferences prefs = new VPreferences();
		prefs.put("size", 1);
		prefs.put("size", 2);
		assertEquals(0, child.m_events.size());
	}

	/**
	 * Waits for the shown message dialog and returns it.
	 */
	private static VTextMessageDialog dialog() throws InterruptedException {
		// Polls up to 100 times at 50 ms, about five seconds in all, then gives null so the
		// assertNotNull fails.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof VTextMessageDialog && w.isShowing())
					return (VTextMessageDialog) w;
			Thread.sleep(50);
		}
		return null;
	}

	/**
	 * Depth-first over nested containers; returns the first match found.
	 */
	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Shows e through the frame, reads the dialog's text and closes it with OK.
	 */
	private static String showAndClose(VGuiFrame frame, Exception e) throws Exception {
		// invokeLater, not invokeAndWait: the modal dialog's setVisible blocks the event thread
		// until the dialog closes, so waiting here would never end.
		SwingUtilities.invokeLater(() -> frame.showException(null, "Failure", e));
		VTextMessageDialog dialog = dialog();
		assertNotNull(dialog);
		assertEquals("Failure", dialog.getTitle());
		String text = find(dialog.getContentPane(), JTextArea.class).getText();
		// The default button is OK, and clicking it disposes the dialog, which lets the blocked
		// showException call return.
		SwingUtilities.invokeAndWait(() -> dialog.getRootPane().getDefaultButton().doClick());
		assertFalse(dialog.isShowing());
		return text;
	}

	@Test
	void showExceptionOpensTheMessageDialog() throws Exception {
		VGuiFrame frame = new VGuiFrame("Main");
		frame.setVisible(true);
		assertEquals("disk full", showAndClose(frame, new IllegalStateException("disk full")));
		// An exception without a message shows its class name instead.
		assertEquals("java.lang.RuntimeException", showAndClose(frame, new RuntimeException()));
	}

}
