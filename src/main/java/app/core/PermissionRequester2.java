package app.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequester2 {
    private static final String[] PERMISSIONS = new String[]{
            VideoMerger.xorDecode(""),
            FragmentStackManager.xorDecode(""),
            VideoMerger.xorDecode(""),
            FragmentStackManager.xorDecode(""),
            VideoMerger.xorDecode(""),
            FragmentStackManager.xorDecode("")
    };

    public static final String[] EXTRA_PERMISSIONS = new String[]{
            VideoMerger.xorDecode("")
    };

    private Activity activity;

    private List<String> permissionList;

    private List<String> deniedPermissions;

    private DataListener callback = new EmptyProgressListener(this);

    /** Instantiates a new Permission operator. */
    public PermissionRequester2(Activity act) {
        this(act, PERMISSIONS);
    }

    /** Instantiates a new Permission operator.
     * @param permissionList the permission list
     */
    public PermissionRequester2(Activity act, String[] permissionList) {
        this(act, Arrays.asList(permissionList));
    }

    /** Instantiates a new Permission operator.
     * @param permissionList the permission list
     */
    public PermissionRequester2(Activity act, List<String> permissionList) {
        this.activity = act;
        this.setPermissionList(permissionList);
        deniedPermissions = new ArrayList<>();
    }

    /** Sets permission list.
     * @param permissions the permission list
     */
    public void setPermissionList(List<String> permissions) {
        this.permissionList = permissions;
        this.deniedPermissions = new ArrayList<>();
    }

    /** Set permission callback.
     * @param call the callback
     */
    public void setCallback(DataListener call) {
        this.callback = call;
    }

    /** Request permissions. */
    public void requestPermissions() {
        String permission;
        for (int idx = 0; idx < permissionList.size(); idx++) {
            permission = permissionList.get(idx);
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // 거부된 권한만 따로 추가
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.size() > 0)
            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), 22);
        else callback.onLoaded();
    }

    /** Handle permission request result.
     * @param grantResults the grant results
     */
    public void handleResult(int[] grantResults) {
        // 요청한 권한 전체에 대한 허용/거부처리
        if (grantResults != null && grantResults.length != 0) {
            for (final int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    callback.onError();
                    return;
                }
            }
            callback.onLoaded();
        } else callback.onError();
    }

    
}
