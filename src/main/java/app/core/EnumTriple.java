/*
 * An abstract holder that pairs an Enum tag with two typed values. All three are set once in the
 * constructor and then only read through getters. It also carries static string helpers.
 */
package app.core;

public abstract class EnumTriple <T1, T2> {
    private T1 first;
    private T2 second;
    private Enum type;

    public EnumTriple(Enum type, T1 first, T2 second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public Enum getType() {
        return type;
    }

    public T1 getFirst() {
        return first;
    }

    public T2 getSecond() {
        return second;
    }

    /**
     * XORs each character with one of two keys, working backward from the last character and
     * alternating. For length 3, indices 2 and 0 use 0x6b and index 1 uses 0x5d. An empty input
     * returns an empty string.
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] decoded = new char[length];
        // walks from the last character, alternating the two XOR keys
        int index = length - 1;
        while (index >= 0) {
            decoded[index] = (char) (encoded.charAt(index) ^ 0x6b);
            index--;
            if (index < 0) {
                break;
            }
            decoded[index] = (char) (encoded.charAt(index) ^ 0x5d);
            index--;
        }
        return new String(decoded);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decryptString(String s) {
        return s;
    }

    /**
     * Also returns its argument unchanged.
     */
    public static String xorDecode(String s) {
        return s;
    }
}
