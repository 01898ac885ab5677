/*
 * Value object for one timeline entry, built from JSON by fromJson according to its EntryType.
 * fromJson starts from defaults (index 0, createdAt -1, an empty tag list), reads only the fields
 * its type uses, and returns null if a required JSON key is missing or cannot be read. equals and
 * hashCode cover every field, including the mutable tag list, so the hash changes whenever a
 * setter or the tag list changes. toString joins every field with decoded labels.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimelineEntry {
    /**
     * These key names are produced at class load by the two decode helpers. fromJson does not use
     * these constants and calls the helpers again directly.
     */
    public static final String KEY_TIMESTAMP = MyPlayTimeModel.decryptString("");
    public static final String KEY_TYPE = TextUtil.xorTransform("");
    public static final String KEY_SUBJECT = MyPlayTimeModel.decryptString("");
    public static final String KEY_TITLE = TextUtil.xorTransform("");
    public static final String KEY_ITEMS = MyPlayTimeModel.decryptString("");
    public static final String KEY_MESSAGE = TextUtil.xorTransform("");
    /**
     * The other references start null, and createdAt stays 0 until fromJson sets it to -1.
     */
    private long timelineIdx = 0;
    private long createdAt;
    private EntryType type = null;
    private String entryKey = null;
    private String thumbnailUrl = null;
    private String description = null;
    /**
     * tags starts as an empty list and has no setter. getTags returns this same list, and fromJson
     * appends to it directly.
     */
    private List<String> tags = new ArrayList<>();
    private String imageUrl;
    private String title;
    private String owner = null;

    public static TimelineEntry fromJson(EntryType type, JSONObject json) {
        TimelineEntry timelineEntry = new TimelineEntry();
        // -1 marks createdAt as not taken from JSON, since no branch below reads a timestamp.
        timelineEntry.setCreatedAt(-1L);
        timelineEntry.setType(type);
        try {
            String entryKey;
            String thumbnailUrl;
            // A null type throws at this switch inside the try, so it also yields null. Types
            // other than the three below return an entry with only type and createdAt set, and
            // title and timelineIdx are never read here.
            switch (type) {
                case TEXT:
                    entryKey = json.getString(MyPlayTimeModel.decryptString(""));
                    // Each value read is logged through AppLog.error with a decoded prefix before
                    // it is stored.
                    AppLog.error(TextUtil.xorTransform("") + entryKey);
                    timelineEntry.setEntryKey(entryKey);
                    break;
                case IMAGE:
                    thumbnailUrl = json.getString(MyPlayTimeModel.decryptString(""));
                    AppLog.error(TextUtil.xorTransform("") + thumbnailUrl);
                    timelineEntry.setThumbnailUrl(thumbnailUrl);
                    break;
                case QUESTION:
                    timelineEntry.setDescription(json.getString(MyPlayTimeModel.decryptString("")));
                    timelineEntry.setOwner(json.getString(TextUtil.xorTransform("")));
                    timelineEntry.setImageUrl(json.getString(MyPlayTimeModel.decryptString("")));
                    // getJSONArray throws if the key is missing, which discards the whole entry.
                    JSONArray jSONArray = json.getJSONArray(TextUtil.xorTransform(""));
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        // Elements are appended in array order, and getString turns non-string
                        // elements into text. Example: a three-element array appends indices 0, 1
                        // and 2, then i2 reaches 3 and the loop breaks. A failing element sends
                        // control to the catch, which drops the whole entry.
                        if (i2 < jSONArray.length()) {
                            List<String> tags = timelineEntry.getTags();
                            i = i2 + 1;
                            tags.add(jSONArray.getString(i2));
                        } else {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // The partly filled entry is discarded, so callers get null rather than half an
            // object.
            timelineEntry = null;
            e.printStackTrace();
        }
        return timelineEntry;
    }

    public String getDescription() {
        return description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTimelineIdx(long j) {
        this.timelineIdx = j;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(EntryType entryType) {
        this.type = entryType;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setCreatedAt(long j) {
        this.createdAt = j;
    }

    public void setEntryKey(String str) {
        this.entryKey = str;
    }

    public void setOwner(String str) {
        this.owner = str;
    }

    public void setThumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    @Override
    public String toString() {
        // The labels alternate between the two decode helpers, and tags print in List.toString
        // form, such as [a, b].
        return TextUtil.xorTransform("") + getTimelineIdx() + MyPlayTimeModel.decryptString("") + getCreatedAt() + TextUtil.xorTransform("") + getType() + MyPlayTimeModel.decryptString("") + getEntryKey() + TextUtil.xorTransform("") + getThumbnailUrl() + MyPlayTimeModel.decryptString("") + getDescription() + TextUtil.xorTransform("") + getTags() + MyPlayTimeModel.decryptString("") + getImageUrl() + TextUtil.xorTransform("") + getTitle() + MyPlayTimeModel.decryptString("") + getOwner() + TextUtil.xorTransform("");
    }

    public List<String> getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public EntryType getType() {
        return type;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getEntryKey() {
        return entryKey;
    }

    public long getTimelineIdx() {
        return timelineIdx;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimelineEntry)) {
            return false;
        }
        TimelineEntry timelineEntry = (TimelineEntry) obj;
        // canEqual is checked on the other object, so a subclass that overrides it can refuse
        // equality with a plain TimelineEntry and keep equals symmetric.
        if (!timelineEntry.canEqual(this) || getTimelineIdx() != timelineEntry.getTimelineIdx() || getCreatedAt() != timelineEntry.getCreatedAt()) {
            return false;
        }
        // Every reference field below follows the same rule: two nulls match, and otherwise equals
        // decides.
        EntryType type = getType();
        EntryType type2 = timelineEntry.getType();
        if (type == null) {
            if (type2 != null) {
                return false;
            }
        } else if (!type.equals(type2)) {
            return false;
        }
        String entryKey = getEntryKey();
        String entryKey2 = timelineEntry.getEntryKey();
        if (entryKey == null) {
            if (entryKey2 != null) {
                return false;
            }
        } else if (!entryKey.equals(entryKey2)) {
            return false;
        }
        String thumbnailUrl = getThumbnailUrl();
        String thumbnailUrl2 = timelineEntry.getThumbnailUrl();
        if (thumbnailUrl == null) {
            if (thumbnailUrl2 != null) {
                return false;
            }
        } else if (!thumbnailUrl.equals(thumbnailUrl2)) {
            return false;
        }
        String description = getDescription();
        String description2 = timelineEntry.getDescription();
        if (description == null) {
            if (description2 != null) {
                return false;
            }
        } else if (!description.equals(description2)) {
            return false;
        }
        // Tags compare with List.equals, so order and duplicates count: [a, b] differs from [b,
        // a].
        List<String> tags = getTags();
        List<String> tags2 = timelineEntry.getTags();
        if (tags == null) {
            if (tags2 != null) {
                return false;
            }
        } else if (!tags.equals(tags2)) {
            return false;
        }
        String imageUrl = getImageUrl();
        String imageUrl2 = timelineEntry.getImageUrl();
        if (imageUrl == null) {
            if (imageUrl2 != null) {
                return false;
            }
        } else if (!imageUrl.equals(imageUrl2)) {
            return false;
        }
        String title = getTitle();
        String title2 = timelineEntry.getTitle();
        if (title == null) {
            if (title2 != null) {
                return false;
            }
        } else if (!title.equals(title2)) {
            return false;
        }
        String owner = getOwner();
        String owner2 = timelineEntry.getOwner();
        if (owner == null) {
            if (owner2 != null) {
                return false;
            }
        } else if (!owner.equals(owner2)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses override canEqual to narrow which objects may be equal to them, and equals calls
     * it on the argument.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TimelineEntry;
    }

    @Override
    public int hashCode() {
        // The result starts at 1 and folds in each field as result*59 + fieldHash, with 43
        // standing in for a null field. The fields are taken in the same order as equals compares
        // them.
        int i = 43;
        long timelineIdx = getTimelineIdx();
        // This XOR of the high and low halves is the same folding that Long.hashCode performs.
        int timelineIdx2 = (int) (timelineIdx ^ (timelineIdx >>> 32));
        long createdAt = getCreatedAt();
        // Example: timelineIdx 1 gives 1, and createdAt -1 folds to 0 because its halves cancel.
        // So createdAt2 = ((1 + 59) * 59 + 0) * 59 = 208860, and the trailing *59 prepares for the
        // type field.
        int createdAt2 = (((timelineIdx2 + 59) * 59) + ((int) (createdAt ^ (createdAt >>> 32)))) * 59;
        EntryType type = getType();
        int hashCode = type == null ? 43 : type.hashCode();
        String entryKey = getEntryKey();
        int hashCode2 = ((hashCode + createdAt2) * 59) + (entryKey == null ? 43 : entryKey.hashCode());
        String thumbnailUrl = getThumbnailUrl();
        int hashCode3 = (hashCode2 * 59) + (thumbnailUrl == null ? 43 : thumbnailUrl.hashCode());
        String description = getDescription();
        // As with createdAt2, the trailing *59 belongs to the next field (tags), which keeps the
        // result*59 + field pattern unbroken.
        int hashCode4 = ((hashCode3 * 59) + (description == null ? 43 : description.hashCode())) * 59;
        List<String> tags = getTags();
        int hashCode5 = tags == null ? 43 : tags.hashCode();
        String imageUrl = getImageUrl();
        int hashCode6 = ((hashCode5 + hashCode4) * 59) + (imageUrl == null ? 43 : imageUrl.hashCode());
        String title = getTitle();
        int hashCode7 = (hashCode6 * 59) + (title == null ? 43 : title.hashCode());
        String owner = getOwner();
        // i starts at 43, so a null owner adds 43 like every other null field.
        int i2 = hashCode7 * 59;
        if (owner != null) {
            i = owner.hashCode();
        }
        return i2 + i;
    }
}
