/*
 * A small stand-in for the outside library vrts.onegui.util: string helpers.
 */
package vrts.onegui.util;

public class VoStringUtil {

	/**
	 * 0 for null or "", else the number of lines.
	 */
	public static int numLines(String s) {
		if (s == null || s.isEmpty())
			return 0;
		return s.split("\r\n|\r|\n", -1).length;
	}

	public static int countCharactersInString(String s, int ch) {
		return (int) s.chars().filter(c -> c == ch).count();
	}

	/**
	 * a-z or A-Z.
	 */
	public static boolean isEnglishCharacter(char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}
}
