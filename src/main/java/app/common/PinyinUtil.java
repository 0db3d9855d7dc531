package app.common;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, for sorting and grouping names by letter: "周杰伦" gives "zjl".
 * It works on the 3755 common characters (GB2312 level 1, which is ordered by pinyin); other
 * characters are kept as they are.
 */
public class PinyinUtil {
	public static PinyinUtil instance;

	/**
	 * GB2312 position (row * 100 + column) where each initial's block starts; the last value ends
	 * the table.
	 */
	public static final int[] BLOCK_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
			3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
	public static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
			'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

	public final Charset gb2312 = Charset.forName("GB2312");

	public static PinyinUtil getInstance() {
		if (instance == null) {
			instance = new PinyinUtil();
		}
		return instance;
	}

	/**
	 * Null for null; ASCII letters come back in lower case.
	 */
	public String getPinyin(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			result.append(getInitial(text.charAt(i)));
		}
		return result.toString();
	}

	public char getInitial(char ch) {
		if (ch < 128) {
			return Character.toLowerCase(ch);
		}
		byte[] bytes = String.valueOf(ch).getBytes(gb2312);
		if (bytes.length != 2) {
			return ch;
		}
		int position = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
		for (int i = 0; i < INITIALS.length; i++) {
			if (position >= BLOCK_STARTS[i] && position < BLOCK_STARTS[i + 1]) {
				return INITIALS[i];
			}
		}
		return ch;
	}
}
