/*
 * A small stand-in for the outside library vrts.common.preferences: named values, and a shared
 * list of listeners that every put tells of a new or changed value.
 */
package vrts.common.preferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import vrts.common.preferences.event.PreferenceEvent;
import vrts.common.preferences.event.PreferenceListener;

public class VPreferences {

	private static final List<PreferenceListener> m_listeners = new CopyOnWriteArrayList<>();

	private final Map<String, Object> m_values = new HashMap<>();

	public static void addPreferenceListener(PreferenceListener l) {
		m_listeners.add(l);
	}

	public static void removePreferenceListener(PreferenceListener l) {
		m_listeners.remove(l);
	}

	public Object get(String name) {
		return m_values.get(name);
	}

	public void put(String name, Object value) {
		boolean known = m_values.containsKey(name);
		Object old = m_values.put(name, value);
		PreferenceEvent e = new PreferenceEvent(this, name, old, value);
		for (PreferenceListener l : m_listeners) {
			if (known)
				l.preferenceChanged(e);
			else
				l.preferenceAdded(e);
		}
	}
}
