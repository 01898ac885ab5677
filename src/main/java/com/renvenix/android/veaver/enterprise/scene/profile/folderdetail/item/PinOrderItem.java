/*
 * Pairs a pin id with an integer order value in a mutable value object. Equality and hashing use
 * both fields, and toString joins them with separators from TimelineFilter and DisplayUtils. The
 * static helpers at the end are not called by the instance methods.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item;

import app.core.DisplayUtils;
import app.core.TimelineFilter;

public class PinOrderItem {
    public long pinIdx;
    public int orderValue;

    public long getPinIdx() {
        return pinIdx;
    }

    public void setPinIdx(long pinIdx) {
        this.pinIdx = pinIdx;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    @Override
    public String toString() {
        // Both values are primitives, so this string never contains null.
        return TimelineFilter.decodeString("") + getPinIdx()
                + DisplayUtils.decodeString("") + getOrderValue()
                + TimelineFilter.decodeString("");
    }

    /**
     * equals asks the other object whether it accepts this one, which keeps equality symmetric
     * when a subclass narrows canEqual.
     */
    public boolean canEqual(Object other) {
        return other instanceof PinOrderItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PinOrderItem)) {
            return false;
        }
        PinOrderItem other = (PinOrderItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getPinIdx() != other.getPinIdx()) {
            return false;
        }
        return getOrderValue() == other.getOrderValue();
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        long pinIdx = getPinIdx();
        // For example, pinIdx 1 and orderValue 2 give 1*59+1 = 60, then 60*59+2 = 3542.
        result = result * prime + (int) (pinIdx >>> 32 ^ pinIdx);
        result = result * prime + getOrderValue();
        return result;
    }

    // Decodes a string by XOR-ing characters from the end, alternating two keys.
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        // The last character always takes the first key; for an even length, index 0 ends up with
        // the second key.
        while (i >= 0) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x46);
            i--;
            if (i < 0) {
                break;
            }
            chars[i] = (char) (encoded.charAt(i) ^ 0x4E);
            i--;
        }
        return new String(chars);
    }

    /**
     * decode and decryptString return their argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
