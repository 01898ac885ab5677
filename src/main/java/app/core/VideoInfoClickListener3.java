/*
 * Click handler that replays a captured video-list request. On click it passes label, location,
 * position, duration, source, the enabled flag and a RangeListener to the VideoInfoFragment's
 * presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoClickListener3 implements View.OnClickListener {
    public final RangeListener callback;
    public final boolean enabled;
    public final VideoInfoFragment fragment;
    public final String label;
    public final String location;
    public final int position;
    public final int duration;
    public final KnowledgeType source;

    @Override
    public void onClick(View view) {
        // With no presenter the click is ignored. The argument order here must match
        // loadVideoList's parameters.
        if (this.fragment.presenter != null) {
            this.fragment.presenter.loadVideoList(this.label, this.location, this.position, this.duration, this.source, this.enabled, this.callback);
        }
    }

    public VideoInfoClickListener3(VideoInfoFragment videoInfoFragment, String str, String str2, int i, int i2, KnowledgeType knowledgeType, boolean z, RangeListener rangeListener) {
        this.fragment = videoInfoFragment;
        this.label = str;
        this.location = str2;
        this.position = i;
        this.duration = i2;
        this.source = knowledgeType;
        this.enabled = z;
        this.callback = rangeListener;
    }
}
