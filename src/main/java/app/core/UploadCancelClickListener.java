/*
 * Cancels the running upload on click and reopens the knowledge info screen with the upload's
 * stored details. It stops UploadManager, shows a toast, and resets upload and make-button state
 * as needed. It then builds an intent carrying the serialized timeline info, the upload name and
 * the play time, starts KnowledgeInfoActivity with request code 5000, and hides the upload
 * progress.
 */
package app.core;

import android.content.Intent;
import android.databinding.layouts.DataBindingInfo;
import android.view.View;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;
import com.renvenix.android.veaver.enterprise.scene.make.manager.AzureBlockUploadService;

public class UploadCancelClickListener implements View.OnClickListener {

    public final KnowledgeListFragment fragment;
    public final boolean shouldRefreshMake;

    public UploadCancelClickListener(KnowledgeListFragment fragment, boolean shouldRefreshMake) {
        this.fragment = fragment;
        this.shouldRefreshMake = shouldRefreshMake;
    }

    @Override
    public void onClick(View v) {
        UploadManager.getInstance().cancelUpload();
        Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.upload_cancel_toast_msg), Toast.LENGTH_SHORT).show();
        // Only when the saved storage type equals a value from DataBindingInfo.F does it mark
        // AzureBlockUploadService as failed and clear the saved upload state.
        if(DataBindingInfo.F("").equals(AuthTokens.getStorageType())){
            AzureBlockUploadService.uploadFailed = true;
            AuthTokens.clearUploadState();
        }
        // shouldRefreshMake decides whether saved state is cleared and the make button redrawn.
        if(shouldRefreshMake) {
            AuthTokens.clearGroupB();
            fragment.refreshMakeButton();
        }
        Intent intent = new Intent(fragment.getActivity(), KnowledgeInfoActivity.class);
        // The timeline info is read after cancelUpload, so it must still be present;
        // info.getData() is dereferenced below for the play time.
        final TimelineInfoResponseModel info = UploadManager.getInstance().getTimelineInfo();
        String infoForStore = fragment.getTimelineInfoString(UploadManager.getInstance().getTimelineInfo());
        // CLEAR_TOP with SINGLE_TOP reuses a KnowledgeInfoActivity already on the stack, finishing
        // those above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(XorStringDecoder.decode(""), true);
        intent.putExtra(DataBindingInfo.F(""),
                infoForStore);
        intent.putExtra(XorStringDecoder.decode(""), true);

        intent.putExtra(DataBindingInfo.F(""), UploadManager.getInstance().getUploadName());
        intent.putExtra(XorStringDecoder.decode(""), DataBindingInfo.F(""));
        // Insert media duration value
        intent.putExtra(XorStringDecoder.decode(""), info.getData().getPlayTime()*1000L);
        fragment.startActivityForResult(intent, 5000);
        fragment.mIsShowDialog = false;
        fragment.hideUploadProgress();
    }
}
