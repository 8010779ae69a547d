/*
 * The one shared read-only mode. setReadOnly stores the mode and notifies the observers with it as
 * a Boolean, which VGuiFrame.update reads to mark its title.
 */
package vrts.onegui.vm.util;

import java.util.Observable;

public class VReadOnlyMode extends Observable {

	private static final VReadOnlyMode m_mode = new VReadOnlyMode();

	private boolean m_readOnly;

	public static VReadOnlyMode getReadOnlyMode() {
		return m_mode;
	}

	public boolean isReadOnly() {
		return m_readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		m_readOnly = readOnly;
		setChanged();
		notifyObservers(Boolean.valueOf(readOnly));
	}
}
