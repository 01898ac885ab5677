/*
 * Bundles an enum type tag, a Fragment and a string value as one EnumTriple.
 */
package app.core;

import android.support.v4.app.Fragment;

public class FragmentArgument extends EnumTriple<Fragment, String> {
    public FragmentArgument(Enum<?> type, Fragment fragment, String value) {
        super(type, fragment, value);
    }
}
