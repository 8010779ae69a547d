/*
 * Builds a read-only, scrollable text area for a message and, in the two image-taking
 * constructors, places an icon to its left. Each constructor reads the text size and scroll-bar
 * preferences from VGuiGlobals.vup and picks the row count from the message's line count. It then
 * wraps the text area in a VScrollPane and adds that pane to the panel. The icon field lets
 * imageUpdate give a finished image to the icon and repaint once loading ends.
 */
package vrts.onegui.vm.dialogs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import vrts.common.ui.VLabel;
import vrts.common.ui.VTextArea;
import vrts.onegui.util.VoBug;
import vrts.onegui.util.VoStringUtil;
import vrts.onegui.vm.util.VGuiGlobals;
import vrts.onegui.vm.widgets.VImageIcon;
import vrts.onegui.vm.widgets.VScrollPane;

class VTextMessagePanel extends JPanel {
    /**
     * Null until an image constructor sets it; imageUpdate only touches it when it is non-null.
     */
    VImageIcon icon;

    public Insets getInsets() {
        // The returned object is VGuiGlobals.dialogInsets itself, not a copy, so setting top to 18
        // also changes what every other reader of that shared field sees.
        Insets insets = VGuiGlobals.dialogInsets;
        insets.top = 18;
        return insets;
    }

    public boolean imageUpdate(Image image, int infoflags, int x, int y,
            int width, int height) {
        if ((infoflags & ALLBITS) != 0) {
            if (icon != null)
                icon.setImage(image);
            repaint();
        }
        if ((infoflags & ERROR) != 0) {
            if (VoBug.DEBUGWARN)
                VoBug.warn("**** Failed in loading image(VTextMessageDialog) " + image + " ****");
        }
        // Returning false once the image is complete or has failed tells the image producer, under
        // the ImageObserver contract, to stop sending updates; while neither bit is set it returns
        // true to keep receiving them.
        return (infoflags & (ALLBITS | ERROR)) == 0;
    }

    private final void initFields() {
        icon = null;
    }

    public VTextMessagePanel(String message) {
        initFields();
        // The width gives the text area's columns and the height the most rows it may show.
        Dimension dimension = (Dimension)VGuiGlobals.vup.get("exceptionErrorTextSize");
        int numLines = VoStringUtil.numLines(message);
        int rows;
        // Rows follow the message only when it has between 1 and height-1 lines; with height 10, a
        // 3-line message gets 3 rows, while an empty or 15-line one gets 10 and scrolls or clips
        // by the policy below.
        if (numLines < dimension.height && numLines != 0)
            rows = numLines;
        else
            rows = dimension.height;
        boolean scrollbars = ((Boolean)VGuiGlobals.vup.get("exceptionErrorScrollbars")).booleanValue();
        int hPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        int vPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
        if (!scrollbars) {
            hPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
            vPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER;
        }
        VTextArea vtextarea = new VTextArea(message, rows, dimension.width);
        VScrollPane vscrollpane = new VScrollPane();
        vscrollpane.getViewport().add(vtextarea);
        vscrollpane.setHorizontalScrollBarPolicy(hPolicy);
        vscrollpane.setVerticalScrollBarPolicy(vPolicy);
        vtextarea.setEditable(false);
        // No layout is set here, so the panel keeps JPanel's default FlowLayout, which ignores the
        // "Center" name.
        add("Center", vscrollpane);
    }

    public VTextMessagePanel(String message, Image image) {
        initFields();
        setLayout(new GridBagLayout());
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        Dimension dimension = (Dimension)VGuiGlobals.vup.get("exceptionErrorTextSize");
        int rows = VoStringUtil.numLines(message);
        // Unlike the text-only constructor, two spare rows are added when the message fits; with
        // height 10, a 3-line message gets 5 rows and a 9-line one gets 11, one more than the cap.
        if (rows < dimension.height && rows != 0)
            rows = rows + 2;
        else
            rows = dimension.height;
        boolean scrollbars = ((Boolean)VGuiGlobals.vup.get("exceptionErrorScrollbars")).booleanValue();
        int hPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        int vPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
        if (!scrollbars) {
            hPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
            vPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER;
        }
        VTextArea vtextarea = new VTextArea(message, rows, dimension.width);
        VScrollPane vscrollpane = new VScrollPane();
        vscrollpane.getViewport().add(vtextarea);
        vscrollpane.setHorizontalScrollBarPolicy(hPolicy);
        vscrollpane.setVerticalScrollBarPolicy(vPolicy);
        vtextarea.setEditable(false);
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        // The icon keeps its natural size at the left of cell (0,0) and takes no extra space.
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        // With a null image no label is added and column 0 stays empty, so the text alone fills
        // the panel.
        if (image != null) {
            icon = new VImageIcon(image);
            VLabel vlabel = new VLabel(icon);
            add(vlabel, gridbagconstraints);
        }
        // GridBagLayout keeps its own copy of the constraints when a component is added, so
        // changing this same object for the second cell leaves the label's settings as they were.
        gridbagconstraints.gridx = 1;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        // With weight 1 the scroll pane takes all spare space, and the insets
        // leave 5 pixels above it and 8 between it and the icon.
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.insets = new Insets(5, 8, 0, 0);
        add(vscrollpane, gridbagconstraints);
    }

    public VTextMessagePanel(String message, VImageIcon vimageicon) {
        initFields();
        // Stored before layout so imageUpdate can later set a loaded image on this same icon.
        icon = vimageicon;
        setLayout(new GridBagLayout());
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        Dimension dimension = (Dimension)VGuiGlobals.vup.get("exceptionErrorTextSize");
        int rows = VoStringUtil.numLines(message);
        if (rows < dimension.height && rows != 0)
            rows = rows + 2;
        else
            rows = dimension.height;
        boolean scrollbars = ((Boolean)VGuiGlobals.vup.get("exceptionErrorScrollbars")).booleanValue();
        int hPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        int vPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
        if (!scrollbars) {
            hPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
            vPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER;
        }
        VTextArea vtextarea = new VTextArea(message, rows, dimension.width);
        VScrollPane vscrollpane = new VScrollPane();
        vscrollpane.getViewport().add(vtextarea);
        vscrollpane.setHorizontalScrollBarPolicy(hPolicy);
        vscrollpane.setVerticalScrollBarPolicy(vPolicy);
        vtextarea.setEditable(false);
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        // Here the label is always added, so column 0 always holds the given icon.
        VLabel vlabel = new VLabel(vimageicon);
        add(vlabel, gridbagconstraints);
        gridbagconstraints.gridx = 1;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.insets = new Insets(5, 8, 0, 0);
        add(vscrollpane, gridbagconstraints);
    }
}
