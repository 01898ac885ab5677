/*
 * Media item for a thumbnail: a file path, title, media id, date added and a weak bitmap
 * reference. loadInto draws the file with Glide. For files whose lowercased path ends with a given
 * suffix, it first reads an EXIF rotation, which is passed to a rounded-bitmap transform. equals
 * and hashCode use the same five fields, so equal items hash alike. decodeString is a standalone
 * XOR helper.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

public class ThumbnailItem {
    public long mediaId;
    public String filePath;
    public String title;
    public long dateAdded;
    /**
     * Weak, so the bitmap can be collected; it is compared by reference in equals.
     */
    public WeakReference<Bitmap> bitmapRef;

    public void loadInto(ImageView imageView) {
        int rotation = 0;
        // Only matching files have their EXIF data read; any other file keeps rotation 0. filePath
        // must be non-null here or toLowerCase throws.
        if (filePath.toLowerCase().endsWith(RecentKnowledgeReplyResponseModel.decode(""))) {
            rotation = readRotation(imageView.getContext(), filePath);
        }
        // The rotation goes into the transform, so Glide caches the already-rotated, rounded
        // result on disk and centerCrop fits it to the view.
        Glide.with(imageView.getContext()).load(Uri.fromFile(new File(filePath))).diskCacheStrategy(DiskCacheStrategy.RESULT).transform(new RoundedBitmapTransformation(this, imageView.getContext(), rotation)).centerCrop().into(imageView);
    }

    public String getFilePath() {
        return this.filePath;
    }

    private int readRotation(Context context, String filePath) {
        try {
            File file = new File(filePath);
            // Reads an integer attribute, defaulting to 1 if it is absent.
            int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(ReportKey.decode(""), 1);
            // Maps values 3, 6 and 8 to 180, 90 and 270 degrees; any other value, including the
            // default 1, gives 0.
            if (orientation == 3) {
                return 180;
            }
            if (orientation == 6) {
                return 90;
            }
            return orientation == 8 ? 270 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Lets equals stay symmetric with subclasses: both sides must accept each other.
     */
    public boolean canEqual(Object other) {
        return other instanceof ThumbnailItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both the instanceof test and the other side's canEqual must pass before any field is
        // compared.
        if ((obj instanceof ThumbnailItem) && ((ThumbnailItem) obj).canEqual(this)) {
            String path = getFilePath();
            String otherPath = ((ThumbnailItem) obj).getFilePath();
            if ((path == null ? otherPath == null : path.equals(otherPath)) && Objects.equals(getTitle(), ((ThumbnailItem) obj).getTitle()) && getMediaId() == ((ThumbnailItem) obj).getMediaId() && getDateAdded() == ((ThumbnailItem) obj).getDateAdded()) {
                WeakReference<Bitmap> bitmapRef = getBitmapRef();
                WeakReference<Bitmap> otherBitmapRef = ((ThumbnailItem) obj).getBitmapRef();
                // WeakReference does not override equals, so two items are equal only if they hold
                // the same reference object, or both hold none.
                return bitmapRef == null ? otherBitmapRef == null : bitmapRef.equals(otherBitmapRef);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = getFilePath();
        // Same scheme for every field: multiply by 59, then add the field's hash, with 43 for
        // null. Longs are folded as value ^ (value >>> 32). With all fields null or zero:
        // (43+59)*59 = 6018, +43 = 6061, *59 = 357599, *59 = 21098341, *59 + 43 = 1244802162.
        int hashCode = ((path == null ? 43 : path.hashCode()) + 59) * 59;
        String title = getTitle();
        int hashCode2 = hashCode + (title == null ? 43 : title.hashCode());
        long mediaIdValue = getMediaId();
        long dateAddedValue = getDateAdded();
        int hashCode3 = (((hashCode2 * 59) + ((int) (mediaIdValue ^ (mediaIdValue >>> 32)))) * 59) + ((int) (dateAddedValue ^ (dateAddedValue >>> 32)));
        WeakReference<Bitmap> bitmapRef = getBitmapRef();
        return (hashCode3 * 59) + (bitmapRef == null ? 43 : bitmapRef.hashCode());
    }

    public ThumbnailItem() {
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTitle() {
        return this.title;
    }

    public long getDateAdded() {
        return this.dateAdded;
    }

    public WeakReference<Bitmap> getBitmapRef() {
        return this.bitmapRef;
    }

    public long getMediaId() {
        return this.mediaId;
    }

    @Override
    public String toString() {
        // Builds a debug string from decoded labels and each field value, closed by a brace.
        return ReportKey.decode("") + this.filePath + '\'' + RecentKnowledgeReplyResponseModel.decode("") + this.title + '\'' + ReportKey.decode("") + this.mediaId + '\'' + RecentKnowledgeReplyResponseModel.decode("") + this.dateAdded + ReportKey.decode("") + this.bitmapRef + '}';
    }

    // XOR-decodes a string, alternating keys from the end
    public static String decodeString(String encoded) {
        // Walks from the last character down in pairs. The last character and every second one
        // before it are XORed with 0x2d, and the others with 0x30. For length 3, indices 2 and 0
        // use 0x2d and index 1 uses 0x30. An empty string returns empty.
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = encoded.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x2d);
            // Stops when the pair runs past index 0, which happens for odd lengths.
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x30);
        }
        return new String(chars);
    }
}
