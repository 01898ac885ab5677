/*
 * Shows a numeric progress value in the video info fragment's progress dialog: message 0 carries a
 * boxed float, cut to an int and joined with a decoded suffix; other codes are ignored.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

public class ProgressHandler extends Handler {
    public final VideoInfoFragment fragment;

    public ProgressHandler(VideoInfoFragment videoInfoFragment){
        this.fragment = videoInfoFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                float a = (float) msg.obj;
                // Example: 42.7 becomes 42; obj must be a Float or the cast throws.
                int i = (int) a;
                fragment.commonProgress.setMessage(i + PinUserItemMapper.decodeString(""));
                break;
            default:
                break;
        }


    }
}
