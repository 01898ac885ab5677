/*
 * Receives link preview results and writes the thumbnail, title and description into the link card
 * at the set section and item positions of the adapter, then rebinds the set view holder. The
 * three setters must be called before the result arrives, because onPos reads those fields. The
 * thumbnail is the first image that contains the canonical url, or else the first image, and a url
 * that URLUtil rejects is rebuilt by putting part of the source url in front of it.
 */
package app.core;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.renvenix.android.veaver.enterprise.model.timeline.card.LinkCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewLinkCardHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

public class LinkPreviewLoader implements LinkPreviewCallback {

    /**
     * Index into adapter.sections. Set it with setSectionPosition before the preview completes.
     */
    private int sectionPosition;
    private int itemPosition;
    private RecyclerView.ViewHolder viewHolder;
    public final DataSetAdapter adapter;

    public LinkPreviewLoader(DataSetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPos(SourceContent source, boolean isNull) {
        // A null result or an empty final url leaves the card untouched.
        if (!isNull && !source.getFinalUrl().equals("")) {
            try {
                // With no images, the card's thumbnail is set to this empty string.
                String thumbUrl = "";
                if (source.getImages().size() > 0) {
                    thumbUrl = source.getImages().get(0);
                    // prefer the first image hosted under the canonical url
                    for (String imageUrl : source.getImages()) {
                        if (imageUrl.contains(source.getCannonicalUrl())) {
                            thumbUrl = imageUrl;
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(thumbUrl)) {
                        // Only a url that URLUtil rejects is rebuilt; a url it accepts is used as
                        // it is.
                        if (!URLUtil.isValidUrl(thumbUrl)) {
                            // If the image url starts with the first prefix, the part of the
                            // source url before the other marker is put in front of it.
                            if (thumbUrl.indexOf(StringCodec.decodeString("")) == 0) {
                                String sourceUrl = source.getUrl().substring(0, source.getUrl().indexOf(PinOrderItem.decodeString("")));
                                thumbUrl = sourceUrl + thumbUrl;
                            } else {
                                int prefixIndex = thumbUrl.indexOf(StringCodec.decodeString(""));
                                String sourceUrl = "";
                                if (!TextUtils.isEmpty(source.getCannonicalUrl())) {
                                    int index = source.getUrl().indexOf(source.getCannonicalUrl());
                                    // This base runs from the start of the source url to the end
                                    // of the canonical url inside it.
                                    sourceUrl = source.getUrl().substring(0, index + source.getCannonicalUrl().length());
                                }
                                // If the prefix is not at the start, the thumbnail url is kept
                                // unchanged.
                                if (prefixIndex == 0) {
                                    // With no canonical url, the whole source url is used as the
                                    // base.
                                    thumbUrl = (TextUtils.isEmpty(sourceUrl) ? (source.getUrl()) : sourceUrl) + thumbUrl;
                                }
                            }
                        }
                    }
                }

                ((LinkCardModel) adapter.sections.get(sectionPosition).cards.get(itemPosition).getContents()).setThumbUrl(thumbUrl);
                ((LinkCardModel) adapter.sections.get(sectionPosition).cards.get(itemPosition).getContents()).setTitle(source.getTitle());
                ((LinkCardModel) adapter.sections.get(sectionPosition).cards.get(itemPosition).getContents()).setDesc(source.getDescription());
                ((ItemViewLinkCardHolder) viewHolder).bindData(adapter.sections.get(sectionPosition).cards.get(itemPosition), false, false, false);
            } catch (Exception e) {
                // Any exception, such as a position that no longer exists or a card that is not a
                // LinkCardModel, is logged instead of thrown.
                AppLog.errorWithThrowable("",e);
            }
        }
    }

    /**
     * Nothing is done before loading starts.
     */
    @Override
    public void onPre() {
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Must be an ItemViewLinkCardHolder, because onPos casts it to that type.
     */
    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

}
