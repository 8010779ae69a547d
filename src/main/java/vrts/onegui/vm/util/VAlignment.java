/*
 * An alignment preference value, carried as is by VAlignmentEvent.
 */
package vrts.onegui.vm.util;

public class VAlignment {
}
