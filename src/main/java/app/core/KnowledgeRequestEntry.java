/*
 * Value object for one knowledge-request item whose filled fields depend on its
 * KnowledgeRequestType. fromJson sets the type, then reads the keys that type needs from a
 * JSONObject into the matching fields and leaves every other field at the constructor default.
 * Lombok generates getters for every field and setters for all but enabled and tags. equals,
 * hashCode and toString all cover the same twenty-one fields in the same order, and canEqual lets
 * equals stay symmetric when subclasses exist.
 */
package app.core;

import android.databinding.layouts.DataBindingInfo;

import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.json.JSONArray;
import org.json.JSONObject;

@Getter
@Setter
public class KnowledgeRequestEntry {

    /**
     * Sets every reference field to null and every number to zero, except tags, which gets an
     * empty list so that fromJson's IMAGE case can add through getTags() without a null check.
     * enabled and timestamp are not assigned here and keep Java's defaults, false and 0.
     */
    public KnowledgeRequestEntry() {
        super();
        this.type = null;
        this.title = null;
        this.tags = new ArrayList<>();
        this.summary = null;
        this.link = null;
        this.location = null;
        this.content = null;
        this.category = null;
        this.note = null;
        this.score = 0.0;
        this.weight = 0.0;
        this.attachFile = null;
        this.description = null;
        this.thumbnail = null;
        this.path = null;
        this.format = null;
        this.duration = 0L;
        this.mimeType = null;
        this.source = null;
    }

    /**
     * No setter is generated, only isEnabled(); nothing in this class changes it, so it keeps its
     * false default here.
     */
    @Setter(AccessLevel.NONE)
    private boolean enabled;
    /**
     * Neither the constructor nor fromJson sets it, so it stays 0 unless setTimestamp is called.
     */
    private long timestamp;
    private KnowledgeRequestType type;
    /**
     * Filled only for TEXT entries.
     */
    private String title;
    /**
     * No setter: callers fill the list created in the constructor through the reference that
     * getTags() returns.
     */
    @Setter(AccessLevel.NONE)
    private ArrayList<String> tags;
    /**
     * summary, link, location and content are filled only for LINK entries.
     */
    private String summary;
    private String link;
    private String location;
    private String content;
    /**
     * category and note, along with score and weight, are filled only for MAP entries.
     */
    private String category;
    private String note;
    /**
     * Compared with Double.compare in equals and hashed by bit pattern, so NaN matches NaN and 0.0
     * differs from -0.0.
     */
    private double score;
    private double weight;
    /**
     * Set only in FILE's attachment branch, and only when the nested payload parses.
     */
    private VideoAttachmentFileResponseModel.AttachFile attachFile;
    /**
     * description and thumbnail are filled only in FILE's branch without the attachment key.
     */
    private String description;
    private String thumbnail;
    /**
     * path and format are filled only for QUIZ entries.
     */
    private String path;
    private String format;
    /**
     * duration, mimeType and source are filled only for VOTE entries.
     */
    private long duration;
    private String mimeType;
    private String source;

    // Returns null when the JSON does not hold the fields the type needs.
    public static KnowledgeRequestEntry fromJson(final KnowledgeRequestType type, final JSONObject jSONObject) {
        // Reassigned to null in the catch below, so any exception after construction throws away
        // the partly filled entry. A null type also ends there: a switch on a null enum throws
        // NullPointerException, which the same catch turns into a null result.
        KnowledgeRequestEntry entry = null;

        try {
            entry = new KnowledgeRequestEntry();
            // The type is set before any key is read, so a successful parse always returns an
            // entry that carries its type.
            entry.setType(type);

            // Each case reads its keys with the throwing get methods, so a key missing from the
            // object aborts the whole parse. FILE is the only case that checks a key with has()
            // first.
            switch (type) {

                case TEXT: {
                    // TEXT reads nothing but the title.
                    final String title = jSONObject.getString(DataBindingInfo.F(""));
                    entry.setTitle(title);
                    break;
                }
                case IMAGE: {
                    // The array is fetched whole first, so a missing key throws before any tag is
                    // added.
                    final JSONArray tags = jSONObject.getJSONArray(KnowledgeRequestItemMapper.xorDecode(""));
                    // index and i advance together, so each read uses the current position.
                    // Example: a two-element array adds element 0, then element 1, and the loop
                    // stops when i reaches 2, keeping the JSON order in tags.
                    int index = 0;
                    for (int i = 0; i < tags.length(); i = index) {
                        entry.getTags().add(tags.getString(index));
                        index = i + 1;
                    }
                    break;
                }
                case LINK: {
                    // All four strings are read before any setter runs. If one is missing, the
                    // outer catch returns null, so a partial LINK entry is never returned.
                    final String summary = jSONObject.getString(DataBindingInfo.F(""));
                    final String link = jSONObject.getString(KnowledgeRequestItemMapper.xorDecode(""));
                    final String location = jSONObject.getString(DataBindingInfo.F(""));
                    final String content = jSONObject.getString(KnowledgeRequestItemMapper.xorDecode(""));
                    entry.setSummary(summary);
                    entry.setLink(link);
                    entry.setLocation(location);
                    entry.setContent(content);
                    break;
                }
                case MAP: {
                    // Both numbers are read as doubles; together with the two strings after them,
                    // all four keys are required.
                    final double score = jSONObject.getDouble(DataBindingInfo.F(""));
                    final double weight = jSONObject.getDouble(KnowledgeRequestItemMapper.xorDecode(""));
                    final String category = jSONObject.getString(DataBindingInfo.F(""));
                    final String note = jSONObject.getString(KnowledgeRequestItemMapper.xorDecode(""));
                    entry.setScore(score);
                    entry.setWeight(weight);
                    entry.setCategory(category);
                    entry.setNote(note);
                    break;
                }
                case FILE:

                    // Presence of this key chooses between an attached-file payload and a plain
                    // description and thumbnail pair.
                    if (jSONObject.has(DataBindingInfo.F(""))) {
                        // Logs a fixed message naming the branch taken; the else branch logs its
                        // own.
                        AppLog.error(KnowledgeRequestItemMapper.xorDecode(""));

                        // Inner try: a missing or unparsable payload is only printed, so the entry
                        // is still returned with attachFile left null instead of being discarded.
                        try {
                            final String payload = jSONObject.getString(DataBindingInfo.F(""));
                            // The value under the key is itself a JSON string and is parsed a
                            // second time into AttachFile with a mapper from ObjectMapperFactory.
                            final VideoAttachmentFileResponseModel.AttachFile attachFile = ObjectMapperFactory.createObjectMapper().readValue(payload, VideoAttachmentFileResponseModel.AttachFile.class);
                            entry.setAttachFile(attachFile);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        AppLog.error(KnowledgeRequestItemMapper.xorDecode(""));
                        // Without the attachment key both strings are required, and either one
                        // missing makes the whole result null.
                        final String description = jSONObject.getString(DataBindingInfo.F(""));
                        final String thumbnail = jSONObject.getString(KnowledgeRequestItemMapper.xorDecode(""));
                        entry.setDescription(description);
                        entry.setThumbnail(thumbnail);
                    }
                    break;
                case QUIZ:
                    // QUIZ needs both path and format.
                    final String path = jSONObject.getString(DataBindingInfo.F(""));
                    final String format = jSONObject.getString(KnowledgeRequestItemMapper.xorDecode(""));
                    entry.setPath(path);
                    entry.setFormat(format);
                    break;
                case VOTE:
                    final String mimeType = jSONObject.getString(DataBindingInfo.F(""));
                    // duration is read as a long; the strings on either side of it are required
                    // too.
                    final long duration = jSONObject.getLong(KnowledgeRequestItemMapper.xorDecode(""));
                    final String source = jSONObject.getString(DataBindingInfo.F(""));
                    entry.setMimeType(mimeType);
                    entry.setDuration(duration);
                    entry.setSource(source);
                    break;

                // Any type without a case here returns an entry that holds only its type.
                default:
                    break;
            }
        } catch (Exception exception) {
            // The stack trace is printed only; the caller sees nothing but the null return.
            entry = null;
            exception.printStackTrace();
        }

        return entry;
    }

    @Override
    public boolean equals(final Object objectReference) {
        // The same instance is equal at once, without the field checks.
        if (objectReference == this) {
            return true;
        } else if (!(objectReference instanceof KnowledgeRequestEntry)) {
            return false;
        } else {
            // The other object is asked with this as the argument, so a subclass whose canEqual
            // refuses plain entries also makes this comparison false, which keeps equals
            // symmetric.
            final KnowledgeRequestEntry parentObject = (KnowledgeRequestEntry) objectReference;
            if (!parentObject.canEqual(this)) {
                return false;
            } else if (this.isEnabled() != parentObject.isEnabled()) {
                return false;
            } else if (this.getTimestamp() != parentObject.getTimestamp()) {
                return false;
            } else {
                // Reference fields compare null-safely from here on: both null counts as equal,
                // exactly one null as different, and otherwise the field's own equals decides.
                final KnowledgeRequestType aFirstEnumValue = this.getType();
                final Object aSecondEnumValue = parentObject.getType();
                if (aFirstEnumValue == null) {
                    if (aSecondEnumValue != null) {
                        return false;
                    }
                } else if (!aFirstEnumValue.equals(aSecondEnumValue)) {
                    return false;
                }

                final String aFirstStringValue = this.getTitle();
                final Object aSecondStringValue = parentObject.getTitle();
                if (aFirstStringValue == null) {
                    if (aSecondStringValue != null) {
                        return false;
                    }
                } else if (!aFirstStringValue.equals(aSecondStringValue)) {
                    return false;
                }

                // ArrayList equality compares element by element in order, so the same tags in a
                // different order make entries unequal.
                final ArrayList firstTagsValue = this.getTags();
                final Object secondTagsValue = parentObject.getTags();
                if (firstTagsValue == null) {
                    if (secondTagsValue != null) {
                        return false;
                    }
                } else if (!firstTagsValue.equals(secondTagsValue)) {
                    return false;
                }

                final String firstSummaryValue = this.getSummary();
                final Object secondSummaryValue = parentObject.getSummary();
                if (firstSummaryValue == null) {
                    if (secondSummaryValue != null) {
                        return false;
                    }
                } else if (!firstSummaryValue.equals(secondSummaryValue)) {
                    return false;
                }

                final String firstLinkValue = this.getLink();
                final Object secondLinkValue = parentObject.getLink();
                if (firstLinkValue == null) {
                    if (secondLinkValue != null) {
                        return false;
                    }
                } else if (!firstLinkValue.equals(secondLinkValue)) {
                    return false;
                }

                final String firstLocationValue = this.getLocation();
                final Object secondLocationValue = parentObject.getLocation();
                if (firstLocationValue == null) {
                    if (secondLocationValue != null) {
                        return false;
                    }
                } else if (!firstLocationValue.equals(secondLocationValue)) {
                    return false;
                }

                final String firstContentValue = this.getContent();
                final Object secondContentValue = parentObject.getContent();
                if (firstContentValue == null) {
                    if (secondContentValue != null) {
                        return false;
                    }
                } else if (!firstContentValue.equals(secondContentValue)) {
                    return false;
                }

                final String firstCategoryValue = this.getCategory();
                final Object secondCategoryValue = parentObject.getCategory();
                if (firstCategoryValue == null) {
                    if (secondCategoryValue != null) {
                        return false;
                    }
                } else if (!firstCategoryValue.equals(secondCategoryValue)) {
                    return false;
                }

                final String firstNoteValue = this.getNote();
                final Object secondNoteValue = parentObject.getNote();
                if (firstNoteValue == null) {
                    if (secondNoteValue != null) {
                        return false;
                    }
                } else if (!firstNoteValue.equals(secondNoteValue)) {
                    return false;
                }

                // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                // -0.0, which matches the doubleToLongBits hashing below.
                if (Double.compare(this.getScore(), parentObject.getScore()) != 0) {
                    return false;
                } else if (Double.compare(this.getWeight(), parentObject.getWeight()) != 0) {
                    return false;
                } else {
                    // Equality here depends on AttachFile's own equals.
                    final VideoAttachmentFileResponseModel.AttachFile firstAttachFileValue = this.getAttachFile();
                    final Object secondAttachFileValue = parentObject.getAttachFile();
                    if (firstAttachFileValue == null) {
                        if (secondAttachFileValue != null) {
                            return false;
                        }
                    } else if (!firstAttachFileValue.equals(secondAttachFileValue)) {
                        return false;
                    }

                    final String firstDescriptionValue = this.getDescription();
                    final Object secondDescriptionValue = parentObject.getDescription();
                    if (firstDescriptionValue == null) {
                        if (secondDescriptionValue != null) {
                            return false;
                        }
                    } else if (!firstDescriptionValue.equals(secondDescriptionValue)) {
                        return false;
                    }

                    final String firstThumbnailValue = this.getThumbnail();
                    final Object secondThumbnailValue = parentObject.getThumbnail();
                    if (firstThumbnailValue == null) {
                        if (secondThumbnailValue != null) {
                            return false;
                        }
                    } else if (!firstThumbnailValue.equals(secondThumbnailValue)) {
                        return false;
                    }

                    final String firstPathValue = this.getPath();
                    final Object secondPathValue = parentObject.getPath();
                    if (firstPathValue == null) {
                        if (secondPathValue != null) {
                            return false;
                        }
                    } else if (!firstPathValue.equals(secondPathValue)) {
                        return false;
                    }

                    final String firstFormatValue = this.getFormat();
                    final Object secondFormatValue = parentObject.getFormat();
                    if (firstFormatValue == null) {
                        if (secondFormatValue != null) {
                            return false;
                        }
                    } else if (!firstFormatValue.equals(secondFormatValue)) {
                        return false;
                    }

                    final String firstMimeTypeValue = this.getMimeType();
                    final Object secondMimeTypeValue = parentObject.getMimeType();
                    if (firstMimeTypeValue == null) {
                        if (secondMimeTypeValue != null) {
                            return false;
                        }
                    } else if (!firstMimeTypeValue.equals(secondMimeTypeValue)) {
                        return false;
                    }

                    // duration is compared between mimeType and source, the same order hashCode
                    // and toString use.
                    if (this.getDuration() != parentObject.getDuration()) {
                        return false;
                    } else {
                        final String sourceValue = this.getSource();
                        final Object secondSourceValue = parentObject.getSource();
                        if (sourceValue == null) {
                            if (secondSourceValue != null) {
                                return false;
                            }
                        } else if (!sourceValue.equals(secondSourceValue)) {
                            return false;
                        }

                        // Reached only when all twenty-one fields match.
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Hook called by equals on the other object; a subclass can override it with a narrower type
     * check to stop equality with plain entries in both directions.
     */
    public boolean canEqual(final Object objectReference) {
        return objectReference instanceof KnowledgeRequestEntry;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds one field's hash: 79 or 97 for
        // the boolean, 43 for a null reference, and for a long its two 32-bit halves XORed. int
        // overflow just wraps, which still yields a usable hash.
        final int prime = 59;
        int result = 1;
        // Example: enabled true gives 1*59+79 = 138; a timestamp of 4294967298 (high half 1, low
        // half 2) folds to 1^2 = 3, giving 138*59+3 = 8145.
        result = result * prime + (this.isEnabled() ? 79 : 97);
        final long timestamp = this.getTimestamp();
        result = result * prime + (int) (timestamp ^ (timestamp >>> 32));
        final KnowledgeRequestType aFirstEnumValue = this.getType();
        result = result * prime + (aFirstEnumValue == null ? 43 : aFirstEnumValue.hashCode());
        final String aFirstStringValue = this.getTitle();
        result = result * prime + (aFirstStringValue == null ? 43 : aFirstStringValue.hashCode());
        final Object firstTagsValue = this.getTags();
        result = result * prime + (firstTagsValue == null ? 43 : firstTagsValue.hashCode());
        final String firstSummaryValue = this.getSummary();
        result = result * prime + (firstSummaryValue == null ? 43 : firstSummaryValue.hashCode());
        final String firstLinkValue = this.getLink();
        result = result * prime + (firstLinkValue == null ? 43 : firstLinkValue.hashCode());
        final String firstLocationValue = this.getLocation();
        result = result * prime + (firstLocationValue == null ? 43 : firstLocationValue.hashCode());
        final String firstContentValue = this.getContent();
        result = result * prime + (firstContentValue == null ? 43 : firstContentValue.hashCode());
        final String firstCategoryValue = this.getCategory();
        result = result * prime + (firstCategoryValue == null ? 43 : firstCategoryValue.hashCode());
        final String firstNoteValue = this.getNote();
        result = result * prime + (firstNoteValue == null ? 43 : firstNoteValue.hashCode());
        // Doubles hash through their bit pattern, consistent with Double.compare in equals.
        final long scoreLong = Double.doubleToLongBits(this.getScore());
        result = result * prime + (int) (scoreLong ^ (scoreLong >>> 32));
        final long weightLong = Double.doubleToLongBits(this.getWeight());
        result = result * prime + (int) (weightLong ^ (weightLong >>> 32));
        final Object firstAttachFileValue = this.getAttachFile();
        result = result * prime + (firstAttachFileValue == null ? 43 : firstAttachFileValue.hashCode());
        final String firstDescriptionValue = this.getDescription();
        result = result * prime + (firstDescriptionValue == null ? 43 : firstDescriptionValue.hashCode());
        final String firstThumbnailValue = this.getThumbnail();
        result = result * prime + (firstThumbnailValue == null ? 43 : firstThumbnailValue.hashCode());
        final String firstPathValue = this.getPath();
        result = result * prime + (firstPathValue == null ? 43 : firstPathValue.hashCode());
        final String firstFormatValue = this.getFormat();
        result = result * prime + (firstFormatValue == null ? 43 : firstFormatValue.hashCode());
        final String firstMimeTypeValue = this.getMimeType();
        result = result * prime + (firstMimeTypeValue == null ? 43 : firstMimeTypeValue.hashCode());
        // duration is folded the same way as timestamp.
        final long durationLong = this.getDuration();
        result = result * prime + (int) (durationLong ^ (durationLong >>> 32));
        final String firstSourceValue = this.getSource();
        result = result * prime + (firstSourceValue == null ? 43 : firstSourceValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The label strings are decoded on every call, alternating the two decoders, with each
        // field value placed between them in equals order; null fields print as null through
        // string concatenation.
        return KnowledgeRequestItemMapper.xorDecode("") + this.isEnabled() + DataBindingInfo.F("") + this.getTimestamp() + KnowledgeRequestItemMapper.xorDecode("") + this.getType() + DataBindingInfo.F("") + this.getTitle() + KnowledgeRequestItemMapper.xorDecode("") + this.getTags() + DataBindingInfo.F("") + this.getSummary() + KnowledgeRequestItemMapper.xorDecode("") + this.getLink() + DataBindingInfo.F("") + this.getLocation() + KnowledgeRequestItemMapper.xorDecode("") + this.getContent() + DataBindingInfo.F("") + this.getCategory() + KnowledgeRequestItemMapper.xorDecode("") + this.getNote() + DataBindingInfo.F("") + this.getScore() + KnowledgeRequestItemMapper.xorDecode("") + this.getWeight() + DataBindingInfo.F("") + this.getAttachFile() + KnowledgeRequestItemMapper.xorDecode("") + this.getDescription() + DataBindingInfo.F("") + this.getThumbnail() + KnowledgeRequestItemMapper.xorDecode("") + this.getPath() + DataBindingInfo.F("") + this.getFormat() + KnowledgeRequestItemMapper.xorDecode("") + this.getMimeType() + DataBindingInfo.F("") + this.getDuration() + KnowledgeRequestItemMapper.xorDecode("") + this.getSource() + DataBindingInfo.F("");
    }

    /**
     * Built once when the class initialises, alternating the same two decoders used elsewhere in
     * this class; being static final, the values are fixed after that.
     */
    public static final String KEY_TITLE = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_TAGS = DataBindingInfo.F("");
    public static final String KEY_SUMMARY = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_LINK = DataBindingInfo.F("");
    public static final String KEY_LOCATION = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_CONTENT = DataBindingInfo.F("");
    public static final String KEY_CATEGORY = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_NOTE = DataBindingInfo.F("");
    public static final String KEY_SCORE = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_WEIGHT = DataBindingInfo.F("");
    public static final String KEY_ATTACH_FILE = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_DESCRIPTION = DataBindingInfo.F("");
    public static final String KEY_THUMBNAIL = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_PATH = DataBindingInfo.F("");
    public static final String KEY_FORMAT = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_MIME_TYPE = DataBindingInfo.F("");
    public static final String KEY_DURATION = KnowledgeRequestItemMapper.xorDecode("");
    public static final String KEY_SOURCE = DataBindingInfo.F("");
}
