/*
 * Holds a size and a position and builds equality, hashing and a text form from both fields; it
 * also provides static string helpers.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

public class ItemRange {
    public int size;
    public int position;

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        // The label pieces come from decode helpers, and size and position are placed between
        // them.
        return KeyboardUtils.decodeString("") + getSize() + RecentItem.decodeString("") + getPosition() + KeyboardUtils.decodeString("");
    }

    public boolean canEqual(Object other) {
        return other instanceof ItemRange;
    }

    /**
     * Equality needs both fields to match and the other object's canEqual to accept this one,
     * which keeps equality symmetric with subclasses that override canEqual.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemRange)) return false;
        ItemRange other = (ItemRange) o;
        if (!other.canEqual((Object) this)) return false;
        if (getSize() != other.getSize()) return false;
        if (getPosition() != other.getPosition()) return false;
        return true;
    }

    public int hashCode() {
        // Example: size 2 and position 3 give (1*59+2)*59+3 = 3602.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + getSize();
        result = result * PRIME + getPosition();
        return result;
    }

    public int getSize() {
        return size;
    }

    // Decodes from the end, XOR-ing characters alternately with 0x0A and 0x55.
    public static String xorDecode(String text) {
        final char[] plaintext = new char[text.length()];
        // Because it starts at the last index, the final character always uses 0x0A, and index 0
        // also uses 0x0A when the length is odd.
        for (int i = text.length() - 1; i >= 0; ) {
            plaintext[i] = (char) (text.charAt(i) ^ 0xa);
            --i;
            if (i < 0) {
                break;
            }
            plaintext[i] = (char) (text.charAt(i) ^ 0x55);
            --i;
        }
        return new String(plaintext);
    }

    /**
     * Both decode and decodeString return their argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
