/*
 * A small stand-in for the outside library vrts.util.resource: texts read from a ResourceBundle.
 */
package vrts.util.resource;

import java.util.ResourceBundle;

public class VLocalizedResource {

	private final ResourceBundle m_bundle;

	public VLocalizedResource(String baseName) {
		m_bundle = ResourceBundle.getBundle(baseName);
	}

	public String getText(String key) {
		return m_bundle.getString(key);
	}
}
