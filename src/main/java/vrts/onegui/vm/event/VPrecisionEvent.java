/*
 * Carries the old and new VPrecision of a changed preference, with getters that cast
 * PreferenceEvent's stored values back to VPrecision or read their integer precision.
 */
package vrts.onegui.vm.event;

import vrts.common.preferences.event.PreferenceEvent;
import vrts.onegui.vm.util.VPrecision;

public class VPrecisionEvent extends PreferenceEvent {
    public boolean isPrecision;

    public VPrecision getPrecisionValue() {
        return (VPrecision)getValue();
    }

    public VPrecision getOldPrecisionValue() {
        return (VPrecision)getOldValue();
    }

    /**
     * Goes through getPrecision, so a null stored new value makes this throw NullPointerException.
     */
    public int getPrecisionAsInt() {
        return ((VPrecision)getValue()).getPrecision();
    }

    public int getOldPrecisionAsInt() {
        return ((VPrecision)getOldValue()).getPrecision();
    }

    private final void initFields() {
        isPrecision = false;
    }

    public VPrecisionEvent(Object obj, String preferenceName,
            VPrecision precisionold, VPrecision precision) {
        super(obj, preferenceName, precisionold, precision);
        // initFields clears the flag and the next line sets it, so every event built here starts
        // with isPrecision true.
        initFields();
        isPrecision = true;
    }
}
