/*
 * Value key that pairs a name with a numeric id, with equality, hashing and text built from both
 * fields. equals uses a canEqual handshake, so a subclass that overrides canEqual is never equal
 * to a plain ReportKey. decode is a standalone string helper using the same pairwise XOR walk as
 * ProgressOverlay.decode.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.report.ReportContract;

public class ReportKey {
    public String name;
    public long id;

    public String getName() {
        return name;
    }

    public ReportKey(String name, long id) {
        this.name = name;
        this.id = id;
    }

    public boolean canEqual(Object other) {
        return other instanceof ReportKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReportKey)) {
            return false;
        }
        ReportKey other = (ReportKey) o;
        // The other object is asked, not this one, so equality holds in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        // Two null names compare equal. Otherwise the names are compared with String.equals.
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        return getId() == other.getId();
    }

    @Override
    public int hashCode() {
        String thisName = getName();
        // A null name contributes 43. For example, a null name with id 1 gives (59 + 43) * 59 + 1
        // = 6019.
        int result = 59 + (thisName == null ? 43 : thisName.hashCode());
        long thisId = getId();
        // The high 32 bits are folded onto the low ones, so an id of 1L << 32 contributes 1.
        return result * 59 + (int) (thisId ^ thisId >>> 32);
    }

    @Override
    public String toString() {
        return new StringBuilder().insert(0, ReportContract.decode(""))
                .append(getName()).append(TextDecoder.decode("")).append(getId()).append(ReportContract.decode(""))
                .toString();
    }

    public long getId() {
        return id;
    }

    /**
     * Same backward pair walk as ProgressOverlay.decode, but with 0x1f on the last position and
     * every second one before it, and 0x69 on the others.
     */
    public static String decode(String s) {
        int length = s.length();
        char[] ca = new char[length];
        int iVar = length - 1;
        while (iVar >= 0) {
            char c = (char) (s.charAt(iVar) ^ 0x1f);
            int index = iVar - 1;
            ca[iVar] = c;
            if (index < 0) {
                break;
            }
            iVar = index - 1;
            ca[index] = (char) (s.charAt(index) ^ 0x69);
        }
        return new String(ca);
    }
}
