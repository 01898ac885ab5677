/*
 * Click handler for a video held on the server. When the video's status flag equals the value
 * returned by FolderListItem.decodeString, it hands the file type, parsed file URL and index to
 * the adapter's server interface. It then marks the video as the selected library item.
 */
package app.core;

import android.net.Uri;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.ServerListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

public class ServerListItemClickListener implements View.OnClickListener {

    public final ServerListAdapter adapter;
    public final VideoInfoResponseModel.Video video;


    public ServerListItemClickListener(ServerListAdapter adapter, VideoInfoResponseModel.Video video) {
        this.adapter = adapter;
        this.video = video;
    }


    @Override
    public void onClick(View view) {
        // Videos whose status flag differs from that value ignore the click entirely.
        if (FolderListItem.decodeString("").equals(video.getStatusFlag())) {
            String fileType = video.getFileType();
            // setData runs before setSelectLibrary, so the interface already holds the file
            // details when the selection is made.
            adapter.serverInterface.setData(fileType, Uri.parse(video.getFileUrl()), video.getIdx());
            adapter.serverInterface.setSelectLibrary(video);
        }
    }

}
