/*
 * Opens a VGuiFrame that shows every part of the library: the two information panels, a number
 * field, a flow-laid panel, a table drawn by VDifTableCellRenderer, an icon passed through both
 * image filters, a check box that sets the read-only mode and a button that reports an exception.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import vrts.onegui.vm.image.VDarkenImageFilter;
import vrts.onegui.vm.image.VDissolveFilter;
import vrts.onegui.vm.layout.VObjFlowLayout;
import vrts.onegui.vm.util.VIcons;
import vrts.onegui.vm.util.VReadOnlyMode;
import vrts.onegui.vm.widgets.VDifTableCellRenderer;
import vrts.onegui.vm.widgets.VFloatTextField;
import vrts.onegui.vm.widgets.VGeneralInfoPanel;
import vrts.onegui.vm.widgets.VGuiFrame;
import vrts.onegui.vm.widgets.VInfoArea;

/**
 * Has no state; main builds the whole window and each listener wires one widget to the shared
 * read-only mode or to the frame.
 */
public class VmExample {

	/**
	 * Chains the filters: the darkened image's source feeds the dissolve, so the icon comes out
	 * both darkened and with its alpha replaced. Going by VImageFiltersTest, 40 is the darkening
	 * percent and 160 the new alpha of every non-transparent pixel.
	 */
	private static Image filter(Image image) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Image dark = toolkit.createImage(new FilteredImageSource(image.getSource(),
			new VDarkenImageFilter(40)));
		return toolkit.createImage(new FilteredImageSource(dark.getSource(), new VDissolveFilter(160)));
	}

	public static void main(String[] args) {
		// Swing components are built on the event dispatch thread; main itself returns at once.
		SwingUtilities.invokeLater(() -> {
			VGuiFrame frame = new VGuiFrame("vm example");

			VGeneralInfoPanel general = new VGeneralInfoPanel("Type a number below; the table and "
				+ "the flow panel show the renderer and the layout.");

			JPanel flow = new JPanel(new VObjFlowLayout(VObjFlowLayout.LEFT));
			flow.add(new JLabel("Number:"));
			// The starting text must parse as a number: VWidgetsTest expects a
			// NumberFormatException for "abc".
			flow.add(new VFloatTextField("-12.5", 8));
			flow.add(new JLabel(new ImageIcon(filter(new VIcons().DLG_ERROR_IMG.getImage()))));
			JCheckBox readOnly = new JCheckBox("Read only");
			// Setting the shared mode notifies its observers, and VGuiFrameTest shows the frame's
			// title then gains " (READ ONLY)".
			readOnly.addActionListener(e -> VReadOnlyMode.getReadOnlyMode()
				.setReadOnly(readOnly.isSelected()));
			flow.add(readOnly);
			JButton fail = new JButton("Show exception");
			// VGuiFrameTest shows this opens a modal VTextMessageDialog titled with the second
			// argument that holds the exception's message, here on two lines.
			fail.addActionListener(e -> frame.showException(null, "Example failure",
				new IllegalStateException("The disk is full.\nNothing was saved.")));
			flow.add(fail);

			JTable table = new JTable(new Object[][] { { "disk1", "10 GB" }, { "disk2", "20 GB" } },
				new Object[] { "Name", "Size" });
			// The table model reports Object for both columns, so this one renderer draws every
			// cell.
			table.setDefaultRenderer(Object.class, new VDifTableCellRenderer());
			// Without this the table asks its scroll pane for a much larger viewport.
			table.setPreferredScrollableViewportSize(new Dimension(300, 60));

			JPanel center = new JPanel();
			// BoxLayout stacks the three parts top to bottom in the order they are added.
			center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
			center.add(general);
			center.add(flow);
			center.add(new JScrollPane(table));

			VInfoArea info = new VInfoArea("");
			// VWidgetsTest shows the message area's text is a VoTextArea whose popup menu offers
			// Copy.
			info.setInfoMessage("Right-click this text to copy it.");

			frame.getContentPane().add(center, BorderLayout.CENTER);
			frame.getContentPane().add(info, BorderLayout.SOUTH);
			// Packing first gives the frame its preferred size, which showing it then centres on
			// the screen.
			frame.pack();
			frame.setVisible(true);
		});
	}
}
