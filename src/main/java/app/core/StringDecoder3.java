/*
 * decode XORs every character with 0x5c, working through pairs from the end; since both steps use
 * the same value, each character is simply XORed once. decodeString returns its argument
 * unchanged.
 */
package app.core;

public class StringDecoder3 {
	public static String decode(String enc) {
		char[] chars = new char[enc.length()];
		for (int i = chars.length - 1; i >= 0; i--) {
			chars[i] = (char) (enc.charAt(i) ^ 0x5c);
			if (--i < 0)
				break;
			chars[i] = (char) (enc.charAt(i) ^ 0x5c);
		}

		return new String(chars);
	}

    public static String decodeString(String s) {
        return s;
    }
}
