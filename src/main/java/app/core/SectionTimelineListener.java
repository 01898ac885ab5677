/*
 * Timeline state listener for the section screen: it marks the player controller's timeline as
 * initialized once the timeline is ready and ignores resets.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionTimelineListener implements ViewStateListener {
    
    public final SectionFragment fragment;

    public SectionTimelineListener(final SectionFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onReset() {
        
    }

    @Override
    public void onTimelineReady() {
        fragment.mBinding.viewPlayerController.setTimelineInitialized();
    }
}
