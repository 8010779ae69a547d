/*
 * Renders table cells as text labels that turn transparent when their own background matches an
 * opaque table's background, letting the table paint behind them; otherwise the cell paints its
 * own background.
 */
package vrts.onegui.vm.widgets;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class VDifTableCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        // The default renderer applies the value, the selection colours and the focus border.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        Color b = getBackground();
        Color table_b = table.getBackground();
        boolean same = false;
      
        // only paint our own background when it differs from the table's
        if (b != null && b.equals(table_b) && table.isOpaque()) {
            same = true;
        }
        setOpaque(!same);

        return this;
    }

}
