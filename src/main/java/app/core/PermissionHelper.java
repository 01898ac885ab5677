/*
 * Checks a fixed list of permissions and requests any that are missing. Both methods share one
 * static deniedList, which each call clears and refills. When nothing is missing, or on API levels
 * below 23, both return GRANTED without requesting anything. Otherwise the system delivers the
 * answer to the activity's onRequestPermissionsResult under the given request code.
 */
package app.core;

import android.app.Activity;
import android.databinding.DynamicUtil;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static List<String> deniedList = new ArrayList();
    private static String[] permissions = new String[]{FragmentNavigator.decodeText(""), DynamicUtil.F(""), FragmentNavigator.decodeText(""), DynamicUtil.F(""), FragmentNavigator.decodeText(""), DynamicUtil.F(""), FragmentNavigator.decodeText("")};

    // Requests the denied permissions only when at least one of them is not among the two optional ones
    public static PermissionResult requestPermissions(Activity activity, int i) {
        int i2 = 0;
        PermissionHelper.deniedList.clear();
        for (String str : PermissionHelper.permissions) {
            // Any result other than 0 (PERMISSION_GRANTED) marks the permission as missing.
            if (ActivityCompat.checkSelfPermission(activity, str) != 0) {
                PermissionHelper.deniedList.add(str);
            }
        }
        if (PermissionHelper.deniedList.size() <= 0 || Build.VERSION.SDK_INT < 23) {
            return PermissionResult.GRANTED;
        }
        String[] obj = new String[PermissionHelper.deniedList.size()];
        obj = (String[]) PermissionHelper.deniedList.toArray(obj);
        int i3 = 0;
        int i4 = 0;
        // Counts the denied entries that are not one of the two compared on the next line; those
        // two alone never trigger a request.
        while (i3 < PermissionHelper.deniedList.size()) {
            int i5;
            if (DynamicUtil.F("").equals(PermissionHelper.deniedList.get(i3)) || FragmentNavigator.decodeText("").equals(PermissionHelper.deniedList.get(i3))) {
                i5 = i4;
            } else {
                i5 = i4 + 1;
            }
            i3++;
            i4 = i5;
        }
        // If only those two are denied, the count stays 0 and GRANTED is returned even though they
        // remain denied. If a third is also denied, all three are requested together.
        if (i4 <= 0) {
            return PermissionResult.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, obj, i);
        return PermissionResult.REQUESTED;
    }

    public static PermissionResult requestPermissionsIfNeeded(Activity activity, int i) {
        PermissionHelper.deniedList.clear();
        for (String str : PermissionHelper.permissions) {
            if (ActivityCompat.checkSelfPermission(activity, str) != 0) {
                PermissionHelper.deniedList.add(str);
            }
        }
        if (PermissionHelper.deniedList.size() <= 0 || Build.VERSION.SDK_INT < 23) {
            return PermissionResult.GRANTED;
        }
        // Unlike requestPermissions, any missing permission triggers the request here.
        ActivityCompat.requestPermissions(activity, (String[]) PermissionHelper.deniedList.toArray(new String[PermissionHelper.deniedList.size()]), i);
        return PermissionResult.REQUESTED;
    }
}
