/*
 * VObjFlowLayout's wrapping, alignment, preferred and minimum sizes.
 */
package vrts.onegui.vm.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

class VObjFlowLayoutTest {

	/**
	 * A panel laid out by layout, holding count components of 40 x 20.
	 */
	private static JPanel panel(VObjFlowLayout layout, int count) {
		JPanel panel = new JPanel(layout);
		for (int i = 0; i < count; i++) {
			JPanel c = new JPanel();
			c.setPreferredSize(new Dimension(40, 20));
			c.setMinimumSize(new Dimension(40, 20));
			panel.add(c);
		}
		return panel;
	}

	/**
	 * Lays three components out at a usable width of 100 and returns their places.
	 */
	private static Point[] place(int align) {
		JPanel panel = panel(new VObjFlowLayout(align), 3);
		panel.setPreferredSize(new Dimension(110, 100));
		panel.doLayout();
		Point[] at = new Point[3];
		for (int i = 0; i < 3; i++)
			at[i] = panel.getComponent(i).getLocation();
		return at;
	}

	@Test
	void rowsWrapAtTheWidthAndFollowTheAlignment() {
		Point[] left = place(VObjFlowLayout.LEFT);
		assertEquals(new Point(5, 5), left[0]);
		assertEquals(new Point(50, 5), left[1]);
		assertEquals(new Point(5, 30), left[2]);
		// spare 15 in the first row and 60 in the second
		Point[] center = place(VObjFlowLayout.CENTER);
		assertEquals(new Point(12, 5), center[0]);
		assertEquals(new Point(35, 30), center[2]);
		Point[] right = place(VObjFlowLayout.RIGHT);
		assertEquals(new Point(20, 5), right[0]);
		assertEquals(new Point(65, 30), right[2]);
	}

	@Test
	void preferredSizeIsAboutASquareGridAndFillsAViewport() {
		JPanel panel = panel(new VObjFlowLayout(), 5);
		assertEquals(new Dimension(92, 90), panel.getPreferredSize());

		JScrollPane scroll = new JScrollPane(panel);
		scroll.setSize(300, 200);
		scroll.doLayout();
		int extent = scroll.getViewport().getExtentSize().width;
		assertEquals(extent, panel.getPreferredSize().width);
	}

	@Test
	void minimumSizeIsOneRow() {
		assertEquals(new Dimension(140, 30), panel(new VObjFlowLayout(), 3).getMinimumSize());
	}
}
