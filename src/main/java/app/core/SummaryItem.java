/*
 * Model for one entry of the summary view. It holds a url, path, timestamp, duration, title and
 * selection flag, plus the adapter passed in, and Jackson ignores unknown JSON properties when
 * mapping it. equals and hashCode use the same six value fields and leave the adapter out. As a
 * result, items with equal values are equal even when they come from different adapters.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetSummaryAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 요약보기 시 데이터 모델
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("FieldCanBeLocal")
public class SummaryItem {
    /**
     * No constructor argument or setter assigns title here, so it stays null for items built with
     * the constructor.
     */
    private String title;
    private long duration;

    private String url;
    private String path;
    private long timestamp;
    /**
     * selected is the only field with a setter, and it takes part in equals and hashCode. Changing
     * it on an item held in a hash set or used as a map key loses the item there.
     */
    private boolean selected;

    public final DataSetSummaryAdapter adapter;

    /**
     * Lets a subclass refuse equality with a plain SummaryItem; equals calls it on the other
     * object to keep the relation symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof SummaryItem;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SummaryItem)) return false;
        SummaryItem other = (SummaryItem) o;
        // Fields are compared in order, and the first difference returns false. Null titles, urls
        // and paths compare equal only to null.
        if (!other.canEqual((Object) this)) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        if (this.getDuration() != other.getDuration()) return false;
        Object this$url = this.getUrl();
        Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        if (this.getTimestamp() != other.getTimestamp()) return false;
        Object this$path = this.getPath();
        Object other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
        if (this.isSelected() != other.isSelected()) return false;
        return true;
    }

    public int hashCode() {
        int result = 1;
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        final long $duration = this.getDuration();
        // Folds the long into an int. Example: duration 5000 has zero high bits, so 5000 >>> 32 is
        // 0 and the term adds 5000.
        result = result * 59 + (int) ($duration >>> 32 ^ $duration);
        Object $url = this.getUrl();
        result = result * 59 + ($url == null ? 43 : $url.hashCode());
        final long $timestamp = this.getTimestamp();
        result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);
        Object $path = this.getPath();
        result = result * 59 + ($path == null ? 43 : $path.hashCode());
        // A true flag adds 79 and a false flag adds 97, just as a null string field adds 43, so
        // these states still change the hash.
        result = result * 59 + (this.isSelected() ? 79 : 97);
        return result;
    }

    public SummaryItem(DataSetSummaryAdapter adapter, String url, long timestamp, long duration, String path) {
        this.adapter = adapter;
        // New items start unselected.
        this.selected = false;

        this.url = url;
        this.timestamp = timestamp;
        this.path = path;
        this.duration = duration;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * These static accessors read the private fields directly and return the same values as the
     * instance getters.
     */
    public static String getPath(SummaryItem item) {
        return item.path;
    }

    public static String getUrl(SummaryItem item) {
        return item.url;
    }

    public static boolean isSelected(SummaryItem item) {
        return item.selected;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Joins decoded labels with the field values in the order title, duration, url, timestamp,
     * path, selected.
     */
    public String toString() {
        return LabelDecoder.decode("") + this.getTitle() + MyPlayTimeModel.decodeString("") + this.getDuration()
                + LabelDecoder.decode("") + this.getUrl() + MyPlayTimeModel.decodeString("") + this.getTimestamp()
                + LabelDecoder.decode("") + this.getPath() + MyPlayTimeModel.decodeString("") + this.isSelected() + LabelDecoder.decode("");
    }

    public String getUrl() {
        return url;
    }
}
