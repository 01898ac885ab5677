/*
 * Fills in an AddLinkFragment's link card once the link preview library has fetched a page. onPos
 * shows the title, description and typed URL, and picks a thumbnail from the page's images. A
 * relative thumbnail path is made absolute before Glide loads it. On success it enables moving on
 * through isNext and the title bar's right button. A null or empty result, or any exception while
 * filling the card, hides the card, clears isNext and shows an error toast unless mIsEditUrl is
 * set.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddLinkFragment;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

public class LinkPreviewHandler implements LinkPreviewCallback {
    public final AddLinkFragment fragment;

    @Override
    public void onPos(SourceContent sourceContent, boolean isNull) {
        // A null result or an empty final URL counts as a failed preview and goes to the else
        // branch below.
        if (!isNull && !sourceContent.getFinalUrl().equals("")) {
            // Without a linkLayout binding, onPos returns before anything else, leaving isNext
            // unchanged and showing no toast.
            if (fragment.mBinding.linkLayout == null) {
                return;
            }
            try {
                fragment.mBinding.makerLinkTitleTextView.setText(sourceContent.getTitle());
                fragment.mBinding.makerLinkSubTitleTextView.setText(sourceContent.getDescription());
                fragment.mBinding.makerLinkTextView.setText(fragment.mBinding.makerLinkEditText.getText().toString());
                if (sourceContent.getImages().size() > 0) {
                    // The first image is the default, and the loop picks the first image whose URL
                    // contains the canonical URL instead. For example, images [a.png, x.com/b.png]
                    // with canonical x.com give x.com/b.png.
                    fragment.thumbUrl = sourceContent.getImages().get(0);
                    for (String url : sourceContent.getImages()) {
                        if (url.contains(sourceContent.getCannonicalUrl())) {
                            fragment.thumbUrl = url;
                            break;
                        }
                    }
                    // Only a non-empty thumbnail that is not already a valid URL gets rewritten,
                    // by prefixing part of the page URL.
                    if (!TextUtils.isEmpty(fragment.thumbUrl) && !URLUtil.isValidUrl(fragment.thumbUrl)) {
                        if (fragment.thumbUrl.indexOf(VideoMerger.xorDecode("")) == 0) {
                            // The prefix is the page URL up to the first occurrence of the second
                            // marker. If that marker is absent, indexOf returns -1 and substring
                            // throws, which sends control to the catch block below.
                            fragment.thumbUrl = sourceContent.getUrl().substring(0, sourceContent.getUrl().indexOf(ResolutionItem.decodeString(""))) + fragment.thumbUrl;
                        } else {
                            String url2 = "";
                            if (!TextUtils.isEmpty(sourceContent.getCannonicalUrl())) {
                                url2 = sourceContent.getUrl().substring(0, sourceContent.getUrl().indexOf(sourceContent.getCannonicalUrl()) + sourceContent.getCannonicalUrl().length());
                            }

                            if (fragment.thumbUrl.indexOf(VideoMerger.xorDecode("")) == 0) {
                                fragment.thumbUrl = (TextUtils.isEmpty(url2) ? sourceContent.getUrl() : url2) + fragment.thumbUrl;
                            }
                        }
                    }
                    // The random colour fills the image view until Glide draws the thumbnail over
                    // it.
                    fragment.mBinding.makerLinkImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(fragment.getContext()));
                    // DiskCacheStrategy.ALL keeps both the fetched and the cropped image on disk,
                    // so the same thumbnail can be reloaded without a new download.
                    Glide.with(fragment.getContext()).load(fragment.thumbUrl)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new ThumbnailLoadListener(this))
                            .into(fragment.mBinding.makerLinkImageView);
                }
                // The card and the next button are enabled even when the page had no images.
                fragment.mBinding.linkLayout.setVisibility(View.VISIBLE);
                fragment.isNext = true;
                fragment.mBinding.titleBarLayout.setRightButtonEnable(true);
            } catch (Exception e) {
                // This path can use linkLayout without a null check because the early return above
                // has already ruled null out.
                fragment.mBinding.linkLayout.setVisibility(View.GONE);
                fragment.isNext = false;
                AppLog.errorWithThrowable("", e);
                // While mIsEditUrl is set, the card is hidden quietly with no toast.
                if (!fragment.mIsEditUrl)
                    ViewUtils2.showToast(fragment.getResources().getString(R.string.make_exception_0001));
            }
        } else {
            // On this branch linkLayout may be null, since the early-return check above applies
            // only to the success branch.
            if (fragment.mBinding.linkLayout != null) {
                fragment.mBinding.linkLayout.setVisibility(View.GONE);
            }
            fragment.isNext = false;
            if (!fragment.mIsEditUrl)
                ViewUtils2.showToast(fragment.getResources().getString(R.string.make_exception_0001));
        }
    }

    @Override
    public void onPre() {
    }

    public LinkPreviewHandler(AddLinkFragment fragment) {
        this.fragment = fragment;
    }
}
