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
            int q = container.getComponentCount();
            // With no components the superclass computes the size.
            if (q <= 0) {
                return super.preferredLayoutSize(container);
            }
            // In a scroll pane the viewport's visible extent becomes the minimum width, so the
            // components fill the visible area before wrapping.
            JScrollPane tf = VGuiUtil.getScrollPaneParent(container);
            boolean aScrollPaneFound = false;
            Dimension veedims = null;
            if (tf instanceof JScrollPane) {
                aScrollPaneFound = true;
                JViewport viewport = tf.getViewport();
                veedims = viewport.getExtentSize();
            }

            // b1 sums the widths of visible components plus hgap before each one after index 0,
            // giving their width in a single row.
            int b1 = 0;
            Dimension dimension = new Dimension(0, 0);
            for (int l = 0; l < q; ++l) {
                Component component = container.getComponent(l);
                if (component.isVisible()) {
                    Dimension dimension1 = component.getPreferredSize();
                    dimension.width = Math.max(dimension.width, dimension1.width);
                    dimension.height = Math.max(dimension.height, dimension1.height);
                    if (l > 0) {
                        b1 += hgap;
                    }
                    b1 += dimension1.width;
                }
            }

            Insets insets = container.getInsets();
            int width = b1 + insets.left + insets.right + hgap * 2;

            // k is the width needed by the widest component alone, the least width at which every
            // row can fit.
            int k = dimension.width + insets.left + insets.right + hgap * 2;

            // lay the components out roughly as a square grid
            int sqrt_comps = (int)Math.floor((double)Math.sqrt(q));
            // q here includes invisible components; five visible 40-pixel components with hgap 5
            // and no insets give b1 220, width 230, sqrt_comps 2, and d = 230 * 0.4 = 92, which
            // beats k = 50, so the width is 92.
            double frac_comps = sqrt_comps / (double)q;

            double d1 = width * frac_comps;
            int d = (int)d1;
            if (d > k) {
                dimension.width = d;
            } else {
                dimension.width = k;
            }
            if (aScrollPaneFound == true) {
                if (dimension.width < veedims.width) {
                    dimension.width = veedims.width;
                }
            }
            dimension.height = dimension.height + insets.top + insets.bottom + vgap * 2;
            // Height allows floor(sqrt(q)) + 1 rows, each the tallest component plus insets and
            // both vgaps; with a 20-pixel tallest, vgap 5 and no insets, five components give 30 *
            // 3 = 90.
            int l3 = sqrt_comps + 1;
            dimension.height *= l3;
            return dimension;
        }
    }

    public Dimension minimumLayoutSize(Container container) {
        synchronized (container.getTreeLock()) {
            // The minimum is a single unwrapped row: visible widths plus gaps, the tallest height,
            // plus insets and an hgap and vgap on each side.
            Dimension dimension = new Dimension(0, 0);
            int i = container.getComponentCount();
            for (int j = 0; j < i; ++j) {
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
            case 0:
            default:
                break;

            case 1:
                x += width / 2;
                break;

            case 2:
                x += width;
                break;
            }
            // Each component keeps the size set by layoutContainer and sits at the row's top y, so
            // shorter ones align to the top.
            for (int k1 = rowStart; k1 < rowEnd; k1++) {
                Component component = container.getComponent(k1);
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
            int i = container.getComponentCount();
            Insets insets = container.getInsets();
            // The wrap width comes from the container's preferred size, which normally is this
            // layout's preferredLayoutSize, so the two must agree.
            Dimension dimension = container.getPreferredSize();
            int j = dimension.width - (insets.left + insets.right + hgap * 2);
            // k is the current row's width, l its top y, i1 its height and j1 the index where it
            // begins.
            int k = 0;
            int l = insets.top + vgap;
            int i1 = 0;
            int j1 = 0;
            for (int k1 = 0; k1 < i; k1++) {
                Component component = container.getComponent(k1);
                if (component.isVisible()) {
                    Dimension dimension1 = component.getPreferredSize();
                    component.setSize(dimension1.width, dimension1.height);
                    // A component opens a row if it is first, otherwise joins it when it fits;
                    // with usable width 100, hgap 5 and three 40-wide components, the second
                    // brings k to 85 and the third (85 + 40 > 100) starts a new row.
                    if (k == 0
                            || k + dimension1.width <= j) {
                        if (k > 0)
                            k += hgap;
                        k += dimension1.width;
                        i1 = Math.max(i1, dimension1.height);
                    } else {
                        // The finished row is placed with its spare width j - k for alignment; in
                        // the example above 15 is spare, so a centered row starts 7 pixels further
                        // right.
                        moveComponents(container, insets.left + hgap, l, j - k, i1,
                                j1, k1);
                        k = dimension1.width;
                        l += vgap + i1;
                        if (l + dimension1.height + vgap > dimension.height) {
                            dimension.height = l + dimension1.height + vgap;
                        }
                        i1 = dimension1.height;
                        j1 = k1;
                    }
                }
            }

            // The loop only places a row when another one follows it, so the last row is placed
            // here.
            moveComponents(container, insets.left + hgap, l, j - k, i1, j1, i);
        }
    }

    public void setName(String newName) {
        name = newName;
    }

    public String getName() {
        return name;
    }

    /**
     * An align outside 0..2 leaves the alignment out of the text.
     */
    public String toString() {
        String s = "";
        switch (align) {
        default:
            break;

        case 0:
            s = ",align=left";
            break;

        case 1:
            s = ",align=center";
            break;

        case 2:
            s = ",align=right";
            break;
        }
        return (new StringBuffer()).append(getClass().getName()).append("[")
               .append("hgap=").append(hgap).append(",vgap=").append(vgap)
               .append(s).append(']').toString();
    }

    private final void initFields() {
        currentheight = 0;
        name = "VObjFlowLayout";
    }

    /**
     * By default rows are centered with 5-pixel gaps.
     */
    public VObjFlowLayout() {
        this(1, 5, 5);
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
