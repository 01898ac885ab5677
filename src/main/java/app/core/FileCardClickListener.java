/*
 * Handles taps on a file card: it downloads the card's file when it is not yet downloaded, and
 * otherwise opens the saved copy in a file viewer.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewFileCardHolder;

import java.io.File;

public class FileCardClickListener implements View.OnClickListener {
    public final ItemViewFileCardHolder holder;

    @Override
    public void onClick(View v) {
        if (holder.isFileDownload == false) {
            new FileCardDownloadTask(holder).execute();
        } else {
            // The path is the download directory plus the name of the card's first file, so the
            // card must hold at least one file.
            holder.v2SimpleNextPlayerFragment.startFileViewerIntent(DownloadDirectory.path + File.separator + holder.mCard.getFiles().get(0).getName());
        }
    }

    public FileCardClickListener(ItemViewFileCardHolder holder) {
        this.holder = holder;
    }
}
