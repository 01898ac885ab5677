/*
 * Holds one quiz or vote result (author name, title, vote count, answer, summary, content, result
 * id, thumbnail, and checked and voted flags) and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must use one fixed field order, and CREATOR
 * is the entry point Android uses to rebuild an item from a parcel. equals and hashCode cover all
 * ten fields in the same order. So flipping the checked or voted flag on an item already stored in
 * a HashSet, or used as a HashMap key, changes its hash and leaves it in the wrong bucket.
 */
package com.renvenix.android.veaver.enterprise.scene.player.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import app.core.QuizVoteResultCreator;

public class QuizVoteResultItem implements Parcelable {
    /**
     * Parcelable requires this public static field; how it builds an item from a parcel is defined
     * in QuizVoteResultCreator.
     */
    public static final Parcelable.Creator<QuizVoteResultItem> CREATOR = new QuizVoteResultCreator();
    private String answer;
    private String content;
    private String resultId;
    private String summary;
    private String thumbnail;
    private String title;
    private String userName;
    private long voteCount;
    /**
     * Both flags start false, so a default-constructed item is neither checked nor voted; in a
     * parcel each flag takes a single byte.
     */
    private boolean checked = false;
    private boolean voted = false;

    public String getResultId() {
        return this.resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public boolean isVoted() {
        return this.voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: voted, checked, userName,
     * title, voteCount, answer, summary, content, resultId, thumbnail. Adding or reordering a
     * field in one method but not the other shifts every later read and corrupts the item.
     */
    public QuizVoteResultItem(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.voted = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        // Parcel.readString returns null where null was written, so every string field can be null
        // after unparceling.
        this.userName = in.readString();
        this.title = in.readString();
        this.voteCount = in.readLong();
        this.answer = in.readString();
        this.summary = in.readString();
        this.content = in.readString();
        this.resultId = in.readString();
        this.thumbnail = in.readString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.voted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.userName);
        dest.writeString(this.title);
        dest.writeLong(this.voteCount);
        dest.writeString(this.answer);
        dest.writeString(this.summary);
        dest.writeString(this.content);
        dest.writeString(this.resultId);
        dest.writeString(this.thumbnail);
    }

    public QuizVoteResultItem() {
    }

    /**
     * Alternates label fragments from AlbumFileModel.decryptString and
     * ProfileItemMapper.unscrambleText with each field's value, in the same order the parcel uses.
     */
    public String toString() {
        return AlbumFileModel.decryptString("") + isVoted() + ProfileItemMapper.unscrambleText("") + isChecked() + AlbumFileModel.decryptString("") + getUserName() + ProfileItemMapper.unscrambleText("") + getTitle() + AlbumFileModel.decryptString("") + getVoteCount() + ProfileItemMapper.unscrambleText("") + getAnswer() + AlbumFileModel.decryptString("") + getSummary() + ProfileItemMapper.unscrambleText("") + getContent() + AlbumFileModel.decryptString("") + getResultId() + ProfileItemMapper.unscrambleText("") + getThumbnail() + AlbumFileModel.decryptString("");
    }

    public String getUserName() {
        return this.userName;
    }

    public String getTitle() {
        return this.title;
    }

    public long getVoteCount() {
        return this.voteCount;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getContent() {
        return this.content;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public boolean isChecked() {
        return this.checked;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to reject plain
     * QuizVoteResultItem objects keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof QuizVoteResultItem;
    }

    /**
     * Compares the flags and voteCount by value and each string null-safely: two nulls match, but
     * null against a non-null value does not.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuizVoteResultItem)) {
            return false;
        }
        QuizVoteResultItem other = (QuizVoteResultItem) o;
        if (!other.canEqual(this) || isVoted() != other.isVoted() || isChecked() != other.isChecked()) {
            return false;
        }
        String this$userName = getUserName();
        String other$userName = other.getUserName();
        if (this$userName != null ? !this$userName.equals(other$userName) : other$userName != null) {
            return false;
        }
        String this$title = getTitle();
        String other$title = other.getTitle();
        if (this$title != null ? !this$title.equals(other$title) : other$title != null) {
            return false;
        }
        if (getVoteCount() != other.getVoteCount()) {
            return false;
        }
        String this$answer = getAnswer();
        String other$answer = other.getAnswer();
        if (this$answer != null ? !this$answer.equals(other$answer) : other$answer != null) {
            return false;
        }
        String this$summary = getSummary();
        String other$summary = other.getSummary();
        if (this$summary != null ? !this$summary.equals(other$summary) : other$summary != null) {
            return false;
        }
        String this$content = getContent();
        String other$content = other.getContent();
        if (this$content != null ? !this$content.equals(other$content) : other$content != null) {
            return false;
        }
        String this$resultId = getResultId();
        String other$resultId = other.getResultId();
        if (this$resultId != null ? !this$resultId.equals(other$resultId) : other$resultId != null) {
            return false;
        }
        String this$thumbnail = getThumbnail();
        String other$thumbnail = other.getThumbnail();
        return this$thumbnail != null ? this$thumbnail.equals(other$thumbnail) : other$thumbnail == null;
    }

    /**
     * Starts at 1 and folds each field in as result * 59 + part, in the order equals uses, so
     * equal items hash alike. A flag adds 79 when true and 97 when false, and a null string adds
     * 43. For a fresh item: 1*59+97 = 156, then 156*59+97 = 9301, then the null userName gives
     * 9301*59+43 = 548802. int overflow simply wraps.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + (isVoted() ? 79 : 97);
        result = result * 59 + (isChecked() ? 79 : 97);
        String userName = getUserName();
        result = result * 59 + (userName == null ? 43 : userName.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        long voteCount = getVoteCount();
        // Folds the long's high 32 bits into the low ones: a voteCount of 5 contributes 5, and
        // 1L<<32 contributes 1.
        result = result * 59 + ((int) (voteCount ^ (voteCount >>> 32)));
        String answer = getAnswer();
        result = result * 59 + (answer == null ? 43 : answer.hashCode());
        String summary = getSummary();
        result = result * 59 + (summary == null ? 43 : summary.hashCode());
        String content = getContent();
        result = result * 59 + (content == null ? 43 : content.hashCode());
        String resultId = getResultId();
        result = result * 59 + (resultId == null ? 43 : resultId.hashCode());
        String thumbnail = getThumbnail();
        result = result * 59 + (thumbnail == null ? 43 : thumbnail.hashCode());
        return result;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteCount(long voteCount) {
        this.voteCount = voteCount;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
