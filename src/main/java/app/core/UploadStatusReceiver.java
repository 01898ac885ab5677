/*
 * Broadcast receiver that turns upload status broadcasts into actions on the knowledge list
 * fragment. Only intents whose access code extra is -1 are handled, and the response type string
 * chooses the branch. The branches record the start time, start AzureBlockListUploadService, post
 * progress to the UI, set the failure flag, or clear it and refresh. Shared state lives in static
 * AuthTokens values, UploadManager and AzureBlockUploadService.uploadFailed.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;
import com.renvenix.android.veaver.enterprise.scene.make.manager.AzureBlockListUploadService;
import com.renvenix.android.veaver.enterprise.scene.make.manager.AzureBlockUploadService;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

public class UploadStatusReceiver extends BroadcastReceiver {
    public final KnowledgeListFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {

        // When the extra is missing it defaults to 0, which is not -1, so such intents are
        // ignored.
        final int accessCode = intent.getIntExtra(
                ProfileItemMapper.decode(""),
                0);

        if (accessCode == -1) {
            String responseType = intent.getStringExtra(UploadStringDecoder.decode(""));

            if (responseType.equals(UploadStringDecoder.decode(""))) {
                AppLog.errorTagged(fragment.TAG, UploadStringDecoder.decode(""));
                // Copies the persisted upload start time into UploadManager's last upload time.
                final long startTime = AuthTokens.getUploadStartTime();
                UploadManager.getInstance().setLastUploadTime(startTime);

            } else if (responseType.equals(ProfileItemMapper.decode(""))) {
                String blockListUrl = UploadManager.getInstance().getUploadUrl();
                String originalUrl  = UploadManager.getInstance().getBlobName();
                String filePath     = UploadManager.getInstance().getFilePath();

                // The block list service receives UploadManager's upload URL, blob name, file path
                // and block count, plus the total count from AuthTokens. All of these must already
                // be set when this broadcast arrives.
                final Intent intentBlockListUpload = new Intent(ProfileItemMapper.decode(""), null, fragment.getActivity(),
                        AzureBlockListUploadService.class);

                intentBlockListUpload.putExtra(UploadStringDecoder.decode(""), blockListUrl);
                intentBlockListUpload.putExtra(ProfileItemMapper.decode(""),   originalUrl);
                intentBlockListUpload.putExtra(UploadStringDecoder.decode(""), filePath);
                intentBlockListUpload.putExtra(ProfileItemMapper.decode(""),
                        UploadManager.getInstance().getBlockCount());
                intentBlockListUpload.putExtra(UploadStringDecoder.decode(""), AuthTokens.getUploadTotalCount());
                fragment.getActivity().startService(intentBlockListUpload);

                AppLog.errorTagged(fragment.TAG, ProfileItemMapper.decode(""));

            } else if (responseType.equals(ProfileItemMapper.decode(""))) {
                final int progress  = intent.getIntExtra(ProfileItemMapper.decode(""), 0);
                final int totalSize = AuthTokens.getUploadTotalCount();

                // This branch is skipped when no positive total is stored, which also avoids
                // dividing by zero.
                if (totalSize > 0) {

                    // The division is done in int before the result is widened to float. For 3 of
                    // 7 this gives 300 / 7 = 42, stored as 42.0 rather than 42.857.
                    final float percent = progress * 100 / totalSize;

                    AppLog.errorTagged(
                            fragment.TAG,
                            UploadStringDecoder.decode("") + progress + ProfileItemMapper.decode("") + percent);

                    // The percentage reaches the fragment's views through a ProgressRunnable
                    // posted with runOnUiThread.
                    fragment.getActivity().runOnUiThread(new ProgressRunnable(this, percent));

                    // Progress + 1 is stored, so after progress 4 the saved value is 5.
                    AuthTokens.saveUploadProgress(progress + 1);
                }

            } else if (responseType.equals(UploadStringDecoder.decode(""))) {
                Log.e(fragment.TAG, UploadStringDecoder.decode(""));
                // The failure flag is a static field on AzureBlockUploadService, and it is set
                // before the fragment's error refresh.
                AzureBlockUploadService.uploadFailed = true;
                fragment.refreshUploadError();
                //画面が表示されているとき…
                if (GlobalApplication.isActivityVisible()) {
                    // The follow-up broadcast is sent only while an activity is visible; otherwise
                    // only the fragment is updated.
                    fragment.getActivity().sendBroadcast(new Intent(ProfileItemMapper.decode(""))
                            .putExtra(UploadStringDecoder.decode(""), ProfileItemMapper.decode("")));
                }

            } else if (responseType.equals(ProfileItemMapper.decode(""))) {
                AzureBlockUploadService.uploadFailed = true;
                fragment.refreshUploadError();
                //画面が表示されているとき…
                if (GlobalApplication.isActivityVisible()) {
                    fragment.getActivity().sendBroadcast(new Intent(UploadStringDecoder.decode(""))
                            .putExtra(ProfileItemMapper.decode(""), UploadStringDecoder.decode("")));
                }

            } else if (responseType.equals(UploadStringDecoder.decode(""))) {
                // Resets the shared failure flag before calling refreshUploadStatus with true.
                AzureBlockUploadService.uploadFailed = false;
                fragment.refreshUploadStatus(true);
            }
        }
    }

    public UploadStatusReceiver(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

}
