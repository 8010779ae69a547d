/*
 * Carries the old and new VUnits of a changed preference through PreferenceEvent; the getters cast
 * the stored values back to VUnits.
 */
package vrts.onegui.vm.event;

import vrts.common.preferences.event.PreferenceEvent;
import vrts.onegui.vm.util.VUnits;

public class VUnitsEvent
    extends PreferenceEvent {
    public VUnits getUnitsValue() {
        return (VUnits)getValue();
    }
    public VUnits getOldUnitsValue() {
        return (VUnits)getOldValue();
    }
    public VUnitsEvent(Object obj, String preferenceName, VUnits unitsold,
            VUnits units) {
        super(obj, preferenceName, unitsold, units);
    }
}
