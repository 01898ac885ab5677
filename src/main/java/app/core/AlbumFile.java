/*
 * Value holder for a file in an album: its path, thumbnail URL, MIME type, size, selection flag
 * and file key. equals and hashCode both cover all six fields, so two entries for the same path
 * that differ only in selected are unequal. The fields are public and mutable, and hashCode reads
 * them. Changing one, such as toggling selected, after the object is placed in a hash-based set or
 * map moves it to a different bucket.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

/**
 * AlbumFile Model
 *
 */
public class AlbumFile {

    public String path;
    public String thumbnailUrl;
    public String mimeType;
    public int size;
    public boolean selected;
    public String fileKey;



    @Override
    public String toString() {
        // Builds the text by joining each field value with separator strings returned by the two
        // helper calls.
        return AlbumFileModel.decryptString("") +
               path + ViewUtils.xorString("")
                + thumbnailUrl + AlbumFileModel.decryptString("")
                + mimeType + ViewUtils.xorString("")
                + size + AlbumFileModel.decryptString("")
                + selected + ViewUtils.xorString("")
                + fileKey + AlbumFileModel.decryptString("");
    }

    public String getPath() {
        return this.path;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getFileKey() {
        return this.fileKey;
    }



    /**
     * equals calls this on the other object, so a subclass that overrides it to reject plain
     * AlbumFile keeps equality symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof AlbumFile;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AlbumFile)) return false;
        final AlbumFile other = (AlbumFile) o;
        // The check runs on the other object with this as its argument, so both sides must accept
        // each other before any field is compared.
        if (!other.canEqual((Object) this)) return false;
        final Object this$path = this.getPath();
        final Object other$path = other.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one; the same pattern is used for each object field below.
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
        final Object this$thumbnailUrl = this.getThumbnailUrl();
        final Object other$thumbnailUrl = other.getThumbnailUrl();
        if (this$thumbnailUrl == null ? other$thumbnailUrl != null : !this$thumbnailUrl.equals(other$thumbnailUrl))
            return false;
        final Object this$mimeType = this.getMimeType();
        final Object other$mimeType = other.getMimeType();
        if (this$mimeType == null ? other$mimeType != null : !this$mimeType.equals(other$mimeType)) return false;
        if (this.getSize() != other.getSize()) return false;
        if (this.isSelected() != other.isSelected()) return false;
        final Object this$fileKey = this.getFileKey();
        final Object other$fileKey = other.getFileKey();
        if (this$fileKey == null ? other$fileKey != null : !this$fileKey.equals(other$fileKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into result by multiplying by 59 and adding the field's hash, with 43
        // standing for null and 79 or 97 for true or false. With every object field null, size 0
        // and selected false, the steps give 102, 6061, 357642, 21100878 and 1244951899. The last
        // step, 1244951899*59+43, overflows int and wraps to 437718052.
        final int PRIME = 59;
        int result = 1;
        final Object $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        final Object $thumbnailUrl = this.getThumbnailUrl();
        result = result * PRIME + ($thumbnailUrl == null ? 43 : $thumbnailUrl.hashCode());
        final Object $mimeType = this.getMimeType();
        result = result * PRIME + ($mimeType == null ? 43 : $mimeType.hashCode());
        result = result * PRIME + this.getSize();
        result = result * PRIME + (this.isSelected() ? 79 : 97);
        final Object $fileKey = this.getFileKey();
        result = result * PRIME + ($fileKey == null ? 43 : $fileKey.hashCode());
        return result;
    }

    public int getSize() {
        return this.size;
    }


    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }
}
