/*
 * A small stand-in for the outside library vrts.onegui.util: assertions that are always checked.
 */
package vrts.onegui.util;

public class Assert {

	public static void notFalse(boolean condition) {
		if (!condition)
			throw new IllegalArgumentException("Assertion failed");
	}
}
