/*
 * Mutable pair of long begin and end values, both starting at 0. Equality and hashing use only
 * those two fields, and canEqual is checked from the other side so equals stays symmetric with
 * subclasses. A static helper also transforms a string character by character.
 */
package app.core;

public class TimeRange {
    public long begin;
    public long end;

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    @Override
    public String toString() {
        return ProgressOverlay.decode("") + getBegin() + StringMasker.transformChars("") + getEnd() + ProgressOverlay.decode("");
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public TimeRange() {
        this.begin = 0L;
        this.end = 0L;
    }

    public boolean canEqual(Object other) {
        return other instanceof TimeRange;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TimeRange)) return false;
        TimeRange other = (TimeRange) o;
        if (!other.canEqual(this)) return false;
        if (this.getBegin() != other.getBegin()) return false;
        if (this.getEnd() != other.getEnd()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits, then mixed with
        // multiplier 59; e.g. begin 0 and end 0 give (1*59+0)*59+0 = 3481.
        int PRIME = 59;
        int result = 1;
        long $begin = this.getBegin();
        result = result * PRIME + (int) ($begin >>> 32 ^ $begin);
        long $end = this.getEnd();
        result = result * PRIME + (int) ($end >>> 32 ^ $end);
        return result;
    }

    /**
     * Walks from the last character toward the first, two at a time: the character at i is XORed
     * with 0x38 and the one before it with 0x1F. Which constant a position gets therefore depends
     * on the string's length parity; the result has the same length as the input.
     */
    public static String decodeString(String s) {
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x38);
            if (next >= 0) {
                i = next - 1;
                chars[next] = (char) (s.charAt(next) ^ 0x1F);
                continue;
            }
            break;
        }
        return new String(chars);
    }
}
