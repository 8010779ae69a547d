/*
 * A units preference value, carried as is by VUnitsEvent.
 */
package vrts.onegui.vm.util;

public class VUnits {
}
