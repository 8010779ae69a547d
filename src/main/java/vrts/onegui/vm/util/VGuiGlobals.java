/*
 * Settings shared by the GUI: the preferences in vup and the Insets the panels use. Each insets_
 * name gives top, left, bottom and right.
 */
package vrts.onegui.vm.util;

import java.awt.Dimension;
import java.awt.Insets;

import vrts.common.preferences.VPreferences;

public class VGuiGlobals {

	/**
	 * "exceptionErrorTextSize" gives the columns (width) and most rows (height) of an exception
	 * message; "exceptionErrorScrollbars" whether its scroll bars show as needed.
	 */
	public static VPreferences vup = new VPreferences();

	static {
		vup.put("exceptionErrorTextSize", new Dimension(60, 10));
		vup.put("exceptionErrorScrollbars", Boolean.TRUE);
	}

	public static Insets dialogInsets = new Insets(10, 10, 10, 10);

	public static Insets insets_0_5_0_0 = new Insets(0, 5, 0, 0);

	public static Insets insets_0_4_0_0 = new Insets(0, 4, 0, 0);

	public static Insets insets_0_8_0_0 = new Insets(0, 8, 0, 0);
}
