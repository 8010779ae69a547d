/*
 * Carries the old and new VAlignment of a changed preference through PreferenceEvent, whose stored
 * values the two getters cast back to VAlignment.
 */
package vrts.onegui.vm.event;

import vrts.common.preferences.event.PreferenceEvent;
import vrts.onegui.vm.util.VAlignment;

public class VAlignmentEvent
    extends PreferenceEvent {
    public VAlignment getAlginmentValue() {
        return (VAlignment)getValue();
    }

    public VAlignment getOldAlginmentValue() {
        return (VAlignment)getOldValue();
    }

    /**
     * The old alignment comes before the new one, matching the order the base constructor takes.
     */
    public VAlignmentEvent(Object obj, String preferenceName,
            VAlignment alignmentold, VAlignment alignment) {
        super(obj, preferenceName, alignmentold, alignment);
    }
}
