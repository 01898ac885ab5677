/*
 * Runnable that, when run, updates the notice fragment's latest-tab flag with a value from
 * ReactionItemConverter.xorString.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

public class NoticeTabFlagRunnable implements Runnable {

    public final MainActivity activity;

    public NoticeTabFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mNoticeFragment.renderNotiLatestTabFlag(ReactionItemConverter.xorString(""));
    }
}
