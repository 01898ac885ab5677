/*
 * Classifies the active network as Wi-Fi, mobile or none, in two forms: getNetworkType returns an
 * int code and getNetworkState returns an AppFlags value. Both read ConnectivityManager's active
 * network info. Both fall back to none when there is no active network or when its type is neither
 * Wi-Fi nor mobile.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

public class NetworkUtils {
    public static int NETWORK_WIFI = 1;
    public static int NETWORK_MOBILE = 2;
    public static int NETWORK_NONE = 0;

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(FolderListItemMapper.decodeString(""));
        // When no network is active, this returns null and the method goes straight to
        // NETWORK_NONE.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE;
            }
        }
        return NETWORK_NONE;
    }

    public static AppFlags getNetworkState(Context context) {
        // Uses the same decision as getNetworkType but returns AppFlags values in place of the int
        // codes.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CurationViewCategory.decodeString(""));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return AppFlags.WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return AppFlags.MOBILE;
            }
        }

        return AppFlags.NONE;
    }

    private static final TrustManager[] TRUST_MANAGERS = { new AppTrustManager() };
    private static final HostnameVerifier HOSTNAME_VERIFIER = new AcceptAllHostnameVerifier();
}
