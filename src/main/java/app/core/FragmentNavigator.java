/*
 * Adds a fragment to an activity container and onto the back stack, falling back to a known
 * container when the given id is unusable. Its decode helpers return their argument unchanged.
 */
package app.core;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class FragmentNavigator {

    public static void navigate(FragmentActivity activity, int viewId, Fragment fragment, String tag) {
        int containerId = viewId;
        // An id of 0, a missing view or a view that is not a ViewGroup all fall back to
        // mainContent_layout, or to the window content when that layout is absent.
        if (viewId == 0 || !(activity.findViewById(viewId) instanceof ViewGroup)) {
            containerId = activity.findViewById(R.id.mainContent_layout) != null ? R.id.mainContent_layout : android.R.id.content;
        }
        // add keeps the current fragment underneath, and the tag names both the fragment and its
        // back-stack entry. commitAllowingStateLoss lets this run even after the activity has
        // saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
