/*
 * Holds twenty-four text attributes of a report as public mutable strings with matching setters
 * and getters, and gives the form value semantics over all of them. equals, hashCode and toString
 * each read every attribute through its getter in one shared order, title first and subtitle last,
 * so the three stay consistent. A new form has every attribute null and nothing is validated. The
 * text pieces placed between values in toString come from decoder methods of two other classes.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportContract;

/**
 * No constructor is declared, so the implicit no-argument one is used and a form is filled in
 * afterwards, through setters or by assigning the public fields directly.
 */
public class ReportForm {
    /**
     * Every attribute is a public field that starts as null and can be assigned directly, skipping
     * its setter. equals and hashCode treat null as a value of its own: two nulls match, while
     * null and any string, the empty one included, do not.
     */
    public String type;
    public String tag;
    public String author;
    public String title;
    public String subtitle;
    public String category;
    public String language;
    public String region;
    public String status;
    public String thumbnail;
    public String imageUrl;
    public String contentId;
    public String sourceName;
    public String targetUrl;
    public String updatedAt;
    public String createdAt;
    public String ownerId;
    public String ownerName;
    public String reporterId;
    public String detail;
    public String description;
    public String extra;
    public String reason;
    public String reasonCode;

    /**
     * Each setter stores its argument exactly as given, null included, with no trimming or checks.
     * Any change shows up at once in what equals, hashCode and toString report.
     */
    public void setContentId(String value) {
        this.contentId = value;
    }

    public void setDetail(String value) {
        this.detail = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public void setCreatedAt(String value) {
        this.createdAt = value;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public void setOwnerName(String value) {
        this.ownerName = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setReporterId(String value) {
        this.reporterId = value;
    }

    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setOwnerId(String value) {
        this.ownerId = value;
    }

    public void setAuthor(String value) {
        this.author = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setSourceName(String value) {
        this.sourceName = value;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public void setTargetUrl(String value) {
        this.targetUrl = value;
    }

    public void setThumbnail(String value) {
        this.thumbnail = value;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public void setImageUrl(String value) {
        this.imageUrl = value;
    }

    public void setUpdatedAt(String value) {
        this.updatedAt = value;
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public void setExtra(String value) {
        this.extra = value;
    }

    @Override
    public String toString() {
        // Builds one string: a decoded prefix, then each of the twenty-four values followed by a
        // decoded piece. The pieces alternate between ReportContract.unscramble after odd-numbered
        // values and ReactionMoreContract.decodeString after even-numbered ones, so subtitle, the
        // twenty-fourth, is followed by a ReactionMoreContract piece. StringBuilder appends a null
        // attribute as the four letters null. Calling insert at index 0 on the new, empty builder
        // has the same effect as append, so the prefix comes first.
        return new StringBuilder()
                .insert(0, ReactionMoreContract.decodeString(""))
                .append(this.getTitle()).append(ReportContract.unscramble(""))
                .append(this.getAuthor()).append(ReactionMoreContract.decodeString(""))
                .append(this.getContentId()).append(ReportContract.unscramble(""))
                .append(this.getUpdatedAt()).append(ReactionMoreContract.decodeString(""))
                .append(this.getReporterId()).append(ReportContract.unscramble(""))
                .append(this.getCreatedAt()).append(ReactionMoreContract.decodeString(""))
                .append(this.getImageUrl()).append(ReportContract.unscramble(""))
                .append(this.getThumbnail()).append(ReactionMoreContract.decodeString(""))
                .append(this.getLanguage()).append(ReportContract.unscramble(""))
                .append(this.getOwnerName()).append(ReactionMoreContract.decodeString(""))
                .append(this.getRegion()).append(ReportContract.unscramble(""))
                .append(this.getSourceName()).append(ReactionMoreContract.decodeString(""))
                .append(this.getType()).append(ReportContract.unscramble(""))
                .append(this.getTag()).append(ReactionMoreContract.decodeString(""))
                .append(this.getExtra()).append(ReportContract.unscramble(""))
                .append(this.getDescription()).append(ReactionMoreContract.decodeString(""))
                .append(this.getCategory()).append(ReportContract.unscramble(""))
                .append(this.getOwnerId()).append(ReactionMoreContract.decodeString(""))
                .append(this.getTargetUrl()).append(ReportContract.unscramble(""))
                .append(this.getReason()).append(ReactionMoreContract.decodeString(""))
                .append(this.getStatus()).append(ReportContract.unscramble(""))
                .append(this.getDetail()).append(ReactionMoreContract.decodeString(""))
                .append(this.getReasonCode()).append(ReportContract.unscramble(""))
                .append(this.getSubtitle()).append(ReactionMoreContract.decodeString(""))
                .toString();
    }

    /**
     * Getters return the stored reference as it is. equals, hashCode and toString call these
     * public, non-final getters instead of reading fields, so a subclass that overrides one getter
     * changes all three at once.
     */
    public String getContentId() {
        return this.contentId;
    }

    public String getReason() {
        return this.reason;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getReporterId() {
        return this.reporterId;
    }

    public String getReasonCode() {
        return this.reasonCode;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getType() {
        return this.type;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTag() {
        return this.tag;
    }

    public String getStatus() {
        return this.status;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    /**
     * Returns true for any ReportForm, subclasses included. equals asks the other object this
     * question, so a subclass that overrides both canEqual and equals to accept only its own type
     * refuses equality with plain forms in both directions, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ReportForm;
    }

    @Override
    public boolean equals(Object other) {
        // result stays true unless a check fails. Each failing check returns false at once, so the
        // attributes after it are never read.
        boolean result = true;
        // The identity test lets a form equal itself without comparing any attribute.
        if (other != this) {
            // instanceof is false for null, so equals(null) returns false here.
            boolean matches = other instanceof ReportForm;
            if (!matches) {
                result = false;
                return result;
            }

            ReportForm that = (ReportForm) other;
            // The other object's canEqual is asked about this one; see canEqual for how that keeps
            // subclasses apart.
            matches = that.canEqual(this);
            if (!matches) {
                result = false;
                return result;
            }

            // Title is compared first, in the same order that hashCode and toString use. A pair
            // matches when both values are null or when mine.equals(theirs); one null and one
            // non-null fails.
            String mine = this.getTitle();
            String theirs = that.getTitle();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            // The same block repeats for each attribute in turn. mine and theirs are reused for
            // every pair, so each block must load both before testing.
            mine = this.getAuthor();
            theirs = that.getAuthor();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            // String equality is case sensitive, so ids that differ only in letter case make two
            // forms unequal.
            mine = this.getContentId();
            theirs = that.getContentId();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            // Timestamps are compared as text, so two strings naming the same moment in different
            // formats count as different.
            mine = this.getUpdatedAt();
            theirs = that.getUpdatedAt();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getReporterId();
            theirs = that.getReporterId();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getCreatedAt();
            theirs = that.getCreatedAt();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            // URLs are compared character by character with no normalisation, so a trailing slash
            // or a different letter case makes them differ.
            mine = this.getImageUrl();
            theirs = that.getImageUrl();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getThumbnail();
            theirs = that.getThumbnail();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getLanguage();
            theirs = that.getLanguage();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getOwnerName();
            theirs = that.getOwnerName();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getRegion();
            theirs = that.getRegion();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getSourceName();
            theirs = that.getSourceName();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            // type and reasonCode are free strings here with no fixed set of values, so any
            // difference in spelling breaks equality.
            mine = this.getType();
            theirs = that.getType();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getTag();
            theirs = that.getTag();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getExtra();
            theirs = that.getExtra();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getDescription();
            theirs = that.getDescription();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getCategory();
            theirs = that.getCategory();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getOwnerId();
            theirs = that.getOwnerId();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getTargetUrl();
            theirs = that.getTargetUrl();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getReason();
            theirs = that.getReason();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getStatus();
            theirs = that.getStatus();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getDetail();
            theirs = that.getDetail();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            mine = this.getReasonCode();
            theirs = that.getReasonCode();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }

            // subtitle is the twenty-fourth and last attribute checked; getting past this block
            // means every pair matched.
            mine = this.getSubtitle();
            theirs = that.getSubtitle();
            if (mine == null) {
                if (theirs != null) {
                    result = false;
                    return result;
                }
            } else if (!mine.equals(theirs)) {
                result = false;
                return result;
            }
        }

        // Reached either through the identity shortcut or after all twenty-four comparisons
        // passed, and in both cases result is still true.
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the twenty-four attributes, in the equals order, into result = result * 59 + h,
        // where h is the string's hashCode or 43 for null. Because equals compares exactly these
        // attributes, equal forms always get equal hashes.
        final int PRIME = 59;
        // Worked example with every attribute null: 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+43 = 357642, and so on. int arithmetic wraps on overflow as Java defines it, so
        // the final value can be negative.
        int result = 1;
        String value = this.getTitle();
        // The hash is built from public mutable fields. A form stored as a key in a HashMap or
        // HashSet must therefore not be changed while stored, or lookups search under the new hash
        // and miss it.
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getAuthor();
        // Position matters: each earlier term is multiplied by 59 once more for every later step,
        // so swapping two attributes changes the result even when the values stay the same.
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getContentId();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getUpdatedAt();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getReporterId();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getCreatedAt();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getImageUrl();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getThumbnail();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getLanguage();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getOwnerName();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getRegion();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getSourceName();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getType();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getTag();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getExtra();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getDescription();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getCategory();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getOwnerId();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getTargetUrl();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getReason();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getStatus();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getDetail();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getReasonCode();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        value = this.getSubtitle();
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        return result;
    }

    /**
     * These getters work like the earlier ones; equals, hashCode and toString use ownerName,
     * subtitle and region through them in the shared order.
     */
    public String getOwnerName() {
        return this.ownerName;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getRegion() {
        return this.region;
    }
}
