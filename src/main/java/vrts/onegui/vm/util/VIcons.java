/*
 * Loads a fixed set of small GIF images into public VImageIcon fields so that panels and frames
 * can pick the ones they show. The constructor fills every field once through init, and each new
 * instance loads all the files again. Callers such as the info panels create an instance and copy
 * out only the fields they need.
 */
package vrts.onegui.vm.util;

import vrts.onegui.vm.widgets.VImageIcon;

public class VIcons {


    public VImageIcon INFO_VERITAS_IMG;
    public VImageIcon INFO_VERITAS_LARGE_IMG;
    public VImageIcon INFO_INFO_IMG;
    public VImageIcon INFO_ERROR_IMG;
    public VImageIcon INFO_WARNING_IMG;
    public VImageIcon DLG_ERROR_IMG;
    public VImageIcon GREEN_BULLET;
    public VImageIcon BLANK_IMAGE;
    public VImageIcon MATRIX_DOWN_ARROW;
    public VImageIcon MATRIX_RIGHT_ARROW;
    public VImageIcon DEFAULT_IMAGE_16;

    private final void init() {
	// getClass().getResource resolves each relative path against the package of the runtime class,
	// so the icons folder must sit beside the compiled class, and a subclass in another package
	// would look in its own folder instead.
	INFO_VERITAS_IMG = new  VImageIcon(getClass().getResource("icons/3strip_20.gif"));
	INFO_VERITAS_LARGE_IMG = new  VImageIcon(getClass().getResource("icons/3strip_32.gif"));
	INFO_INFO_IMG = new  VImageIcon(getClass().getResource( "icons/info_infoarea_20.gif"));
	INFO_ERROR_IMG = new  VImageIcon( getClass().getResource( "icons/error_infoarea_20.gif"));
	INFO_WARNING_IMG = new  VImageIcon(getClass().getResource( "icons/warning_infoarea_20.gif"));
	DLG_ERROR_IMG = new  VImageIcon(getClass().getResource("icons/errorDialog.gif"));
	GREEN_BULLET = new VImageIcon(getClass().getResource("icons/greenbullet.gif"));
	BLANK_IMAGE = new VImageIcon(getClass().getResource("icons/blank16.gif"));
	MATRIX_DOWN_ARROW = new VImageIcon(getClass().getResource("icons/downArrow.gif"));
	MATRIX_RIGHT_ARROW = new VImageIcon(getClass().getResource("icons/rightArrow.gif"));
	DEFAULT_IMAGE_16 = new VImageIcon(getClass().getResource("icons/default16.gif"));
    }

    public VIcons() {
	init();
    }

}
