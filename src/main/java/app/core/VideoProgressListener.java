/*
 * Converts range updates into a completion percentage and posts it to the fragment's progress
 * handler as message 0.
 */
package app.core;

import android.os.Message;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoProgressListener implements RangeListener {
    public final VideoInfoFragment fragment;

    @Override
    public void onRangeChanged(long total, long current) {
        Message message = new Message();
        message.what = 0;
        // Uses float division, so total 200 and current 50 give 25.0. A zero total gives Infinity,
        // or NaN when current is also 0, instead of throwing.
        message.obj = (float) current / (float) total * 100.0F;
        this.fragment.progressHandler.sendMessage(message);
    }

    public VideoProgressListener(VideoInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
