/*
 * A small stand-in for the outside library vrts.common.preferences.event: a named preference's
 * old and new value.
 */
package vrts.common.preferences.event;

import java.util.EventObject;

public class PreferenceEvent extends EventObject {

	private Object m_oldValue;

	private Object m_value;

	public PreferenceEvent(Object source, String name, Object oldValue, Object value) {
		super(source);
		m_oldValue = oldValue;
		m_value = value;
	}

	public Object getOldValue() {
		return m_oldValue;
	}

	public Object getValue() {
		return m_value;
	}
}
