/*
 * Implemented by components that take the preference changes a VGuiFrame forwards to its content
 * pane's direct children.
 */
package vrts.onegui.vm.util;

import vrts.common.preferences.event.PreferenceEvent;

public interface VUpdatePreferences {

	void updatePreferences(PreferenceEvent e);
}
