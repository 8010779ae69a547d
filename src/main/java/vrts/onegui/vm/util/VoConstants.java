/*
 * Constants shared by the GUI: the localized texts in vrts/onegui/vm/util/VoResources.properties.
 */
package vrts.onegui.vm.util;

import vrts.util.resource.VLocalizedResource;

public class VoConstants {

	public static final VLocalizedResource guiLocalizedResource =
		new VLocalizedResource("vrts.onegui.vm.util.VoResources");
}
