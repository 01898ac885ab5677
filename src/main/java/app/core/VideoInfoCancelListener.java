/*
 * Closes the whole host activity when the video info dialog is cancelled, such as by pressing
 * back.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoCancelListener implements DialogInterface.OnCancelListener {

    public final VideoInfoFragment fragment;

    public VideoInfoCancelListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // getActivity() returns null once the fragment is detached, so this assumes it is still
        // attached.
        fragment.getActivity().finish();
    }
}
