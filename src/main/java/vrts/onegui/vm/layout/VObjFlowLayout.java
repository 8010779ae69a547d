/*
 * Lays components out in left-to-right rows that wrap, keeping its own align, hgap and vgap fields
 * in place of FlowLayout's. preferredLayoutSize proposes a width of about one square-grid row, at
 * least the widest component and, inside a scroll pane, at least the visible viewport width.
 * layoutContainer then wraps rows at that preferred width, less insets and gaps, and
 * moveComponents places each finished row. All of these take the container's tree lock, and the
 * add and remove hooks do nothing, so no per-component state is kept.
 */
package vrts.onegui.vm.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.io.Serializable;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

import vrts.onegui.vm.util.VGuiUtil;

public class VObjFlowLayout
    extends FlowLayout
    implements Serializable {
    /**
     * Same values as FlowLayout's LEFT, CENTER and RIGHT; moveComponents treats any other align as
     * left.
     */
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    int align;
    int hgap;
    int vgap;
    int currentheight;
    String name;

    /**
     * Overrides FlowLayout's accessors so callers read these fields, not the superclass's.
     */
    public int getAlignment() {
        return align;
    }

    public void setAlignment(int newAlign) {
        align = newAlign;
    }

    public int getHgap() {
        return hgap;
    }

    public void setHgap(int newHgap) {
        hgap = newHgap;
    }

    public int getVgap() {
        return vgap;
    }

    public void setVgap(int newVgap) {
        vgap = newVgap;
    }

    public void addLayoutComponent(String s, Component component) {
    }

    public void removeLayoutComponent(Component component) {
    }

    public Dimension preferredLayoutSize(Container container) {
        synchronized (container.getTreeLock()) {
            int count = container.getComponentCount();
            // With no components the superclass computes the size.
            if (count <= 0) {
                return super.preferredLayoutSize(container);
            }
            // In a scroll pane the viewport's visible extent becomes the minimum width, so the
            // components fill the visible area before wrapping.
            JScrollPane scrollPane = VGuiUtil.getScrollPaneParent(container);
            boolean aScrollPaneFound = false;
            Dimension extent = null;
            if (scrollPane instanceof JScrollPane) {
                aScrollPaneFound = true;
                JViewport viewport = scrollPane.getViewport();
                extent = viewport.getExtentSize();
            }

            // rowWidth sums the widths of visible components plus hgap before each one after index
            // 0, giving their width in a single row.
            int rowWidth = 0;
            Dimension dimension = new Dimension(0, 0);
            for (int l = 0; l < count; ++l) {
                Component component = container.getComponent(l);
                if (component.isVisible()) {
                    Dimension dimension1 = component.getPreferredSize();
                    dimension.width = Math.max(dimension.width, dimension1.width);
                    dimension.height = Math.max(dimension.height, dimension1.height);
                    if (l > 0) {
                        rowWidth += hgap;
                    }
                    rowWidth += dimension1.width;
                }
            }

            Insets insets = container.getInsets();
            int width = rowWidth + insets.left + insets.right + hgap * 2;

            // minWidth is the width needed by the widest component alone, the least width at which
            // every row can fit.
            int minWidth = dimension.width + insets.left + insets.right + hgap * 2;

            // lay the components out roughly as a square grid
            int sqrt_comps = (int)Math.floor(Math.sqrt(count));
            // count here includes invisible components; five visible 40-pixel components with hgap
            // 5 and no insets give rowWidth 220, width 230, sqrt_comps 2, and d = 230 * 0.4 = 92,
            // which beats minWidth = 50, so the width is 92.
            double frac_comps = sqrt_comps / (double)count;

            int d = (int)(width * frac_comps);
            if (d > minWidth) {
                dimension.width = d;
            } else {
                dimension.width = minWidth;
            }
            if (aScrollPaneFound) {
                if (dimension.width < extent.width) {
                    dimension.width = extent.width;
                }
            }
            dimension.height = dimension.height + insets.top + insets.bottom + vgap * 2;
            // Height allows floor(sqrt(count)) + 1 rows, each the tallest component plus insets and
            // both vgaps; with a 20-pixel tallest, vgap 5 and no insets, five components give 30 *
            // 3 = 90.
            dimension.height *= sqrt_comps + 1;
            return dimension;
        }
    }

    public Dimension minimumLayoutSize(Container container) {
        synchronized (container.getTreeLock()) {
            // The minimum is a single unwrapped row: visible widths plus gaps, the tallest height,
            // plus insets and an hgap and vgap on each side.
            Dimension dimension = new Dimension(0, 0);
            int count = container.getComponentCount();
            for (int j = 0; j < count; ++j) {
                Component component = container.getComponent(j);
                if (component.isVisible()) {
                    Dimension dimension1 = component.getMinimumSize();
                    dimension.height = Math.max(dimension.height, dimension1.height);
                    if (j > 0) {
                        dimension.width += hgap;
                    }
                    dimension.width += dimension1.width;
                }
            }

            Insets insets = container.getInsets();
            dimension.width += insets.left + insets.right + hgap * 2;
            dimension.height += insets.top + insets.bottom + vgap * 2;
            return dimension;
        }
    }

    private final void moveComponents(Container container, int x, int y, int width,
            int height, int rowStart, int rowEnd) {
        synchronized (container.getTreeLock()) {
            // The row's spare width shifts its start: half of it for center, all of it for right,
            // none for left.
            switch (align) {
            case LEFT:
            default:
                break;

            case CENTER:
                x += width / 2;
                break;

            case RIGHT:
                x += width;
                break;
            }
            // Each component keeps the size set by layoutContainer and sits at the row's top y, so
            // shorter ones align to the top.
            for (int i = rowStart; i < rowEnd; i++) {
                Component component = container.getComponent(i);
                if (component.isVisible()) {
                    Dimension dimension = component.getSize();
                    component.setLocation(x, y);
                    x += hgap + dimension.width;
                }
            }
        }
    }

    public void layoutContainer(Container container) {
        synchronized (container.getTreeLock()) {
            int count = container.getComponentCount();
            Insets insets = container.getInsets();
            // The wrap width comes from the container's preferred size, which normally is this
            // layout's preferredLayoutSize, so the two must agree.
            Dimension dimension = container.getPreferredSize();
            int maxWidth = dimension.width - (insets.left + insets.right + hgap * 2);
            int rowWidth = 0;
            int rowY = insets.top + vgap;
            int rowHeight = 0;
            int rowStart = 0;
            for (int i = 0; i < count; i++) {
                Component component = container.getComponent(i);
                if (component.isVisible()) {
                    Dimension dimension1 = component.getPreferredSize();
                    component.setSize(dimension1.width, dimension1.height);
                    // A component opens a row if it is first, otherwise joins it when it fits;
                    // with usable width 100, hgap 5 and three 40-wide components, the second
                    // brings rowWidth to 85 and the third (85 + 40 > 100) starts a new row.
                    if (rowWidth == 0
                            || rowWidth + dimension1.width <= maxWidth) {
                        if (rowWidth > 0)
                            rowWidth += hgap;
                        rowWidth += dimension1.width;
                        rowHeight = Math.max(rowHeight, dimension1.height);
                    } else {
                        // The finished row is placed with its spare width maxWidth - rowWidth for
                        // alignment; in the example above 15 is spare, so a centered row starts 7
                        // pixels further right.
                        moveComponents(container, insets.left + hgap, rowY, maxWidth - rowWidth,
                                rowHeight, rowStart, i);
                        rowWidth = dimension1.width;
                        rowY += vgap + rowHeight;
                        if (rowY + dimension1.height + vgap > dimension.height) {
                            dimension.height = rowY + dimension1.height + vgap;
                        }
                        rowHeight = dimension1.height;
                        rowStart = i;
                    }
                }
            }

            // The loop only places a row when another one follows it, so the last row is placed
            // here.
            moveComponents(container, insets.left + hgap, rowY, maxWidth - rowWidth, rowHeight,
                    rowStart, count);
        }
    }

    public void setName(String newName) {
        name = newName;
    }

    public String getName() {
        return name;
    }

    /**
     * An align other than LEFT, CENTER or RIGHT leaves the alignment out of the text.
     */
    public String toString() {
        String s = "";
        switch (align) {
        default:
            break;

        case LEFT:
            s = ",align=left";
            break;

        case CENTER:
            s = ",align=center";
            break;

        case RIGHT:
            s = ",align=right";
            break;
        }
        return getClass().getName() + "[hgap=" + hgap + ",vgap=" + vgap + s + "]";
    }

    private final void initFields() {
        currentheight = 0;
        name = "VObjFlowLayout";
    }

    /**
     * By default rows are centered with 5-pixel gaps.
     */
    public VObjFlowLayout() {
        this(CENTER, 5, 5);
    }

    public VObjFlowLayout(int newAlign) {
        this(newAlign, 5, 5);
    }

    public VObjFlowLayout(int newAlign, int newHgap, int newVgap) {
        initFields();
        align = newAlign;
        hgap = newHgap;
        vgap = newVgap;
    }
}
