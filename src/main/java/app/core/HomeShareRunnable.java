/*
 * Runnable that reads metadata from the media at a URL, takes its source name as a numeric id, and
 * posts a task to the UI thread to open that item.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class HomeShareRunnable implements Runnable{
    public final String url;
    public final Home2Fragment fragment;

    public HomeShareRunnable(Home2Fragment fragment, String url){
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void run() {
        // Null and empty URLs are skipped before any parsing.
        if(!TextUtils.isEmpty(url)) {
            ReportForm form = MediaUtils.extractMetadata(fragment.getActivity(), Uri.parse(url));
            if(form != null && form.getSourceName() != null) {
                long perspectiveId = Long.parseLong(form.getSourceName());
                ViewUtils2.runOnUiThread(new OpenKnowledgeInfoTask(this, perspectiveId));
            }
        }
    }
}
