/*
 * Serializable value object for one item with 23 fields: strings, two long timestamps, two
 * doubles, lists of NameCodePair, Object and AlbumFile, and an AlbumFile author. equals, hashCode
 * and toString all read the same 23 fields through their getters in one fixed order (name,
 * summary, type, subject, code, createdAt, rating, score, items, extras, label, status, content,
 * author, date, comments, title, note, category, updatedAt, url, thumbnail, icon), so a field
 * added to one must be added to the other two to keep equal objects hashing alike. canEqual lets a
 * subclass refuse equality with this class.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemDetail implements Serializable {
    public String title;
    public String code;
    /**
     * Starts as an empty ArrayList, so getExtras is non-null unless a caller assigns null; equals
     * and hashCode handle null either way.
     */
    public List<Object> extras = new ArrayList();
    public String url;
    /**
     * The label default comes from StringMasker.transformChars instead of being left null.
     */
    public String label = StringMasker.transformChars("");

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * item, in equals and in hashCode.
     */
    public void setItems(List<NameCodePair> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Builds separator, value, separator, value and so on, with separators taken alternately
        // from StringMasker.transformChars and KeyboardUtils.decodeString; insert(0, ...) on an
        // empty builder acts as an append. Lists and the author render through their own toString,
        // and null values appear as the text null.
        return new StringBuilder().insert(0, StringMasker.transformChars("")).append(this.getName()).append(KeyboardUtils.decodeString("")).append(this.getSummary()).append(StringMasker.transformChars("")).append(this.getType()).append(KeyboardUtils.decodeString("")).append(this.getSubject()).append(StringMasker.transformChars("")).append(this.getCode()).append(KeyboardUtils.decodeString("")).append(this.getCreatedAt()).append(StringMasker.transformChars("")).append(this.getRating()).append(KeyboardUtils.decodeString("")).append(this.getScore()).append(StringMasker.transformChars("")).append(
            this.getItems()).append(KeyboardUtils.decodeString("")).append(this.getExtras()).append(StringMasker.transformChars("")).append(this.getLabel()).append(KeyboardUtils.decodeString("")).append(this.getStatus()).append(StringMasker.transformChars("")).append(this.getContent()).append(KeyboardUtils.decodeString("")).append(this.getAuthor()).append(StringMasker.transformChars("")).append(this.getDate()).append(KeyboardUtils.decodeString("")).append(this.getComments()).append(StringMasker.transformChars("")).append(this.getTitle()).append(KeyboardUtils.decodeString("")).append(this.getNote()).append(StringMasker.transformChars("")).append(this.getCategory()).append(KeyboardUtils.decodeString("")).append(this.getUpdatedAt()).append(StringMasker.transformChars("")).append(this.getUrl()).append(KeyboardUtils.decodeString("")).append(this.getThumbnail()).append(StringMasker.transformChars("")).append(this.getIcon()).append(KeyboardUtils.decodeString("")).
            toString();
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * True for any ItemDetail, including subclasses; a subclass that adds state can override it to
     * return false so that equality stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ItemDetail;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same instance is equal without any field checks.
        if (other == this) {
            result = true;
        } else if (!(other instanceof ItemDetail)) {
            result = false;
        } else {
            ItemDetail that = (ItemDetail) other;
            // Asks the other object whether it accepts this one, so a subclass that overrides
            // canEqual is never equal to a plain ItemDetail in either direction.
            if (!that.canEqual(this)) {
                result = false;
            } else {
                // Each field check breaks out of this labeled block on the first mismatch, which
                // falls through to result = false; reaching the end means all 23 fields matched.
                compare:
                {
                    String mine = this.getName();
                    String theirs = that.getName();
                    // Two nulls count as equal; a null on only one side is a mismatch. Every
                    // reference field below follows this pattern.
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getSummary();
                    theirs = that.getSummary();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getType();
                    theirs = that.getType();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getSubject();
                    theirs = that.getSubject();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getCode();
                    theirs = that.getCode();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    // Timestamps are primitive longs and are compared by value.
                    if (this.getCreatedAt() != that.getCreatedAt()) {
                        break compare;
                    }

                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // which matches the doubleToLongBits folding in hashCode.
                    if (Double.compare(this.getRating(), that.getRating()) != 0) {
                        break compare;
                    }

                    if (Double.compare(this.getScore(), that.getScore()) != 0) {
                        break compare;
                    }

                    // Lists use List.equals, element by element in order, so the same elements in
                    // another order are not equal.
                    List myList = this.getItems();
                    List theirList = that.getItems();
                    if (myList == null) {
                        if (theirList != null) {
                            break compare;
                        }
                    } else if (!myList.equals(theirList)) {
                        break compare;
                    }

                    myList = this.getExtras();
                    theirList = that.getExtras();
                    if (myList == null) {
                        if (theirList != null) {
                            break compare;
                        }
                    } else if (!myList.equals(theirList)) {
                        break compare;
                    }

                    mine = this.getLabel();
                    theirs = that.getLabel();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getStatus();
                    theirs = that.getStatus();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getContent();
                    theirs = that.getContent();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    // The author is compared through AlbumFile.equals.
                    AlbumFile myAuthor = this.getAuthor();
                    AlbumFile theirAuthor = that.getAuthor();
                    if (myAuthor == null) {
                        if (theirAuthor != null) {
                            break compare;
                        }
                    } else if (!myAuthor.equals(theirAuthor)) {
                        break compare;
                    }

                    mine = this.getDate();
                    theirs = that.getDate();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    List myComments = this.getComments();
                    List theirComments = that.getComments();
                    if (myComments == null) {
                        if (theirComments != null) {
                            break compare;
                        }
                    } else if (!myComments.equals(theirComments)) {
                        break compare;
                    }

                    mine = this.getTitle();
                    theirs = that.getTitle();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getNote();
                    theirs = that.getNote();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getCategory();
                    theirs = that.getCategory();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    if (this.getUpdatedAt() != that.getUpdatedAt()) {
                        break compare;
                    }

                    mine = this.getUrl();
                    theirs = that.getUrl();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getThumbnail();
                    theirs = that.getThumbnail();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.getIcon();
                    theirs = that.getIcon();
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    result = true;
                    return result;
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // 43 is the hash used for any null reference field, and 59 is the multiplier applied
        // before each next field is added.
        int nullHash = 43;
        String text = this.getName();
        int result;
        if (text == null) {
            result = 43;
        } else {
            result = text.hashCode();
        }

        // Adding 59 here equals starting from 1 and computing 1 * 59 + nameHash: a null name gives
        // 43 + 59 = 102, and then a summary of "a" (hash 97) gives 102 * 59 + 97 = 6115.
        result += 59;
        text = this.getSummary();
        if (text == null) {
            result = result * 59 + 43;
        } else {
            result = result * 59 + text.hashCode();
        }

        text = this.getType();
        result = result * 59;
        if (text == null) {
            result += 43;
        } else {
            result += text.hashCode();
        }

        String value = this.getSubject();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        value = this.getCode();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        // A long is folded to an int by XORing its high 32 bits into its low 32 bits; for example
        // 1L << 32 folds to 1.
        long timeValue = this.getCreatedAt();
        int partial = (int) (timeValue ^ timeValue >>> 32);
        // Doubles go through doubleToLongBits first, so doubles that Double.compare calls equal
        // give equal hashes.
        long ratingBits = Double.doubleToLongBits(this.getRating());
        int ratingHash = (int) (ratingBits ^ ratingBits >>> 32);
        long scoreBits = Double.doubleToLongBits(this.getScore());
        // createdAt, rating and score are mixed in here in that order, matching equals.
        partial = result * 59 + partial;
        result = partial * 59 + ratingHash;
        partial = result * 59 + (int) (scoreBits ^ scoreBits >>> 32);
        List list = this.getItems();
        // Multiplication overflow wraps silently in int arithmetic; only agreement with equals
        // matters for the result.
        result = partial * 59;
        if (list == null) {
            result += 43;
        } else {
            result += list.hashCode();
        }

        list = this.getExtras();
        result = result * 59;
        if (list == null) {
            result += 43;
        } else {
            result += list.hashCode();
        }

        value = this.getLabel();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        value = this.getStatus();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        value = this.getContent();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        AlbumFile authorValue = this.getAuthor();
        result = result * 59;
        if (authorValue == null) {
            result += 43;
        } else {
            result += authorValue.hashCode();
        }

        value = this.getDate();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        List commentList = this.getComments();
        result = result * 59;
        if (commentList == null) {
            result += 43;
        } else {
            result += commentList.hashCode();
        }

        value = this.getTitle();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        value = this.getNote();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        value = this.getCategory();
        result = result * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        // updatedAt is folded like createdAt and mixed in just before url.
        timeValue = this.getUpdatedAt();
        partial = (int) (timeValue ^ timeValue >>> 32);
        value = this.getUrl();
        partial = result * 59 + partial;
        result = partial * 59;
        if (value == null) {
            result += 43;
        } else {
            result += value.hashCode();
        }

        value = this.getThumbnail();
        partial = result * 59;
        if (value == null) {
            result = partial + 43;
        } else {
            result = partial + value.hashCode();
        }

        // For icon the null value 43 stays in nullHash and is replaced only when icon is set.
        value = this.getIcon();
        partial = result * 59;
        if (value != null) {
            nullHash = value.hashCode();
        }

        return partial + nullHash;
    }

    public String getSubject() {
        return this.subject;
    }

    public List<Object> getExtras() {
        return this.extras;
    }

    public double getRating() {
        return this.rating;
    }

    public String getUrl() {
        return this.url;
    }

    public String getDate() {
        return this.date;
    }

    public double getScore() {
        return this.score;
    }

    public String getNote() {
        return this.note;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getStatus() {
        return this.status;
    }

    public String getName() {
        return this.name;
    }

    public List<NameCodePair> getItems() {
        return this.items;
    }

    public String getSummary() {
        return this.summary;
    }

    public AlbumFile getAuthor() {
        return this.author;
    }

    public String getType() {
        return this.type;
    }

    public String getCategory() {
        return this.category;
    }

    public String getContent() {
        return this.content;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public List<AlbumFile> getComments() {
        return this.comments;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getCode() {
        return this.code;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The class declares no setter except setItems, so these fields are assigned directly; note
     * and category are private and read only through getNote and getCategory.
     */
    public String subject;
    public double rating;
    public String date;
    public double score;
    private String note;
    public long createdAt;
    public String status;
    public String name;
    /**
     * Also starts as an empty ArrayList.
     */
    public List<NameCodePair> items = new ArrayList();
    public String summary;
    public AlbumFile author;
    public String type;
    private String category;
    public String content;
    public long updatedAt;
    public String thumbnail;
    /**
     * Also starts as an empty ArrayList.
     */
    public List<AlbumFile> comments = new ArrayList();
    public String icon;
}
