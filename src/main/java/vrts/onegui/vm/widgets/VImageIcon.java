/*
 * An ImageIcon loaded from a URL or made from an Image.
 */
package vrts.onegui.vm.widgets;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class VImageIcon extends ImageIcon {

	public VImageIcon(URL location) {
		super(location);
	}

	public VImageIcon(Image image) {
		super(image);
	}
}
