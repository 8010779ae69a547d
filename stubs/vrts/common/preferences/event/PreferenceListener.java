/*
 * A small stand-in for the outside library vrts.common.preferences.event: told of preference changes.
 */
package vrts.common.preferences.event;

import java.util.EventListener;

public interface PreferenceListener extends EventListener {

	void preferenceChanged(PreferenceEvent e);

	void preferenceAdded(PreferenceEvent e);

	void preferenceRemoved(PreferenceEvent e);
}
