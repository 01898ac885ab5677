/*
 * Shows the image detail screen. It reads an ItemDetail and an optional title from its arguments
 * and gives the image list and starting page to ImageDetailLayout. It also handles that layout's
 * close and download callbacks. Close finishes the host activity. Download starts an
 * ImageDownloadTask for the URL, and saveImage copies a downloaded file into
 * DownloadDirectory.path and shows a toast when the copy succeeds.
 */
package com.renvenix.android.veaver.enterprise.scene.player.card.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentImageCardBinding;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.layout.ImageDetailLayout;

import java.io.File;

import app.core.DownloadDirectory;
import app.core.ImageDownloadTask;
import app.core.ItemDetail;
import app.core.ThumbnailItem;
import app.core.ViewUtils2;

public class ImageCardDetailFragment extends BaseFragment implements ImageDetailLayout.ImageDetailListener {

    private FragmentImageCardBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentImageCardBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        // The arguments must not be null. ImageCardDetailActivity always supplies a bundle, though
        // it may be empty, in which case both reads give null.
        ItemDetail itemDetail = (ItemDetail) args.getSerializable(ThumbnailItem.decodeString(""));
        String title = args.getString(ThumbnailItem.decodeString(""));

        mBinding.imageDetailLayout.setImageDetailListener(this);
        if (title != null) {
            mBinding.imageDetailLayout.setTitle(title);
        }
        if (itemDetail != null) {
            int position = 0;
            // The position starts at 0 and takes the last index whose code, as a string, equals
            // itemDetail.getCode(). If nothing matches, the first image is shown. For example,
            // codes 1, 2, 3 with a code of "3" give position 2.
            for (int i = 0; i < itemDetail.getItems().size(); i++) {
                if (String.valueOf(itemDetail.getItems().get(i).getCode()).equals(itemDetail.getCode())) {
                    position = i;
                }
            }
            mBinding.imageDetailLayout.setImageList(itemDetail.getItems(), position);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onImageDetailCloseTouchAreaClicked() {
        getActivity().finish();
    }

    @Override
    public void onImageDetailDownloadTouchAreaClicked(String url) {
        // The file name is the URL's last path segment, which is null when the URL has no path.
        new ImageDownloadTask(this, url, Uri.parse(url).getLastPathSegment()).execute();
    }

    public void saveImage(File file, String fileName) {
        DownloadDirectory.makeDirectory(DownloadDirectory.path);
        // A null fileName falls back to the downloaded file's own name. When the copy fails, no
        // message is shown.
        if (DownloadDirectory.copyFile(file, new File(DownloadDirectory.path, fileName == null ? file.getName() : fileName))) {
            ViewUtils2.showToast(R.string.save_image_002);
        }
    }
}
