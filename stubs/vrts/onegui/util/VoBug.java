/*
 * A small stand-in for the outside library vrts.onegui.util: debug switches and messages printed
 * to stderr.
 */
package vrts.onegui.util;

public class VoBug {

	public static boolean DEBUGWARN = false;

	public static boolean DEBUGFINALIZE = false;

	public static boolean DEBUGTEST = false;

	public static void warn(String msg) {
		System.err.println("WARN: " + msg);
	}

	public static void finalize(String msg) {
		System.err.println(msg);
	}

	public static void test(String msg) {
		System.err.println("TEST: " + msg);
	}

	public static void fail(String msg) {
		System.err.println("FAIL: " + msg);
	}
}
