/*
 * Static helpers around MediaMetadataRetriever that read a frame or the metadata of a local file
 * or remote media, plus two string helpers. Both media methods choose the data source the same way
 * and pass any Throwable on unchanged through rethrow.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public class MediaUtils {
    /**
     * Returns a frame near the given time. j is in milliseconds and is scaled to the microseconds
     * that getFrameAtTime expects, so 1500 becomes 1,500,000.
     */
    public static Bitmap extractFrame(Context context, Uri uri, long j) {
        Bitmap frameAtTime;
        try {
            File file = new File(uri.toString());
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // A URI string that names an existing file is opened through the Context. Anything
            // else, such as an http URL, is passed as a path or URL with an empty header map.
            if (file.exists()) {
                mediaMetadataRetriever.setDataSource(context, uri);
            } else {
                mediaMetadataRetriever.setDataSource(uri.toString(), new HashMap());
            }
            frameAtTime = mediaMetadataRetriever.getFrameAtTime(j * 1000);
            mediaMetadataRetriever.release();
            return frameAtTime;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Fills a ReportForm with raw metadata strings, one MediaMetadataRetriever key per setter.
     * Keys the media lacks come back as null.
     */
    public static ReportForm extractMetadata(Context context, Uri uri) {
        try {
            File file = new File(uri.toString());
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                if (file.exists()) {
                    mediaMetadataRetriever.setDataSource(context, uri);
                } else {
                    mediaMetadataRetriever.setDataSource(uri.toString(), new HashMap());
                }
            } catch (Exception e) {
                AppLog.errorWithThrowable("", e);
            }
            ReportForm form = new ReportForm();
            form.setTitle(mediaMetadataRetriever.extractMetadata(1));
            form.setAuthor(mediaMetadataRetriever.extractMetadata(13));
            form.setContentId(mediaMetadataRetriever.extractMetadata(2));
            form.setUpdatedAt(mediaMetadataRetriever.extractMetadata(3));
            form.setReporterId(mediaMetadataRetriever.extractMetadata(20));
            form.setCreatedAt(mediaMetadataRetriever.extractMetadata(25));
            form.setImageUrl(mediaMetadataRetriever.extractMetadata(0));
            form.setThumbnail(mediaMetadataRetriever.extractMetadata(15));
            form.setLanguage(mediaMetadataRetriever.extractMetadata(4));
            form.setOwnerName(mediaMetadataRetriever.extractMetadata(5));
            form.setRegion(mediaMetadataRetriever.extractMetadata(14));
            form.setSourceName(mediaMetadataRetriever.extractMetadata(9));
            form.setType(mediaMetadataRetriever.extractMetadata(6));
            form.setTag(mediaMetadataRetriever.extractMetadata(16));
            form.setExtra(mediaMetadataRetriever.extractMetadata(17));
            form.setDescription(mediaMetadataRetriever.extractMetadata(23));
            form.setCategory(mediaMetadataRetriever.extractMetadata(12));
            form.setOwnerId(mediaMetadataRetriever.extractMetadata(10));
            form.setTargetUrl(mediaMetadataRetriever.extractMetadata(7));
            form.setReason(mediaMetadataRetriever.extractMetadata(19));
            form.setStatus(mediaMetadataRetriever.extractMetadata(24));
            form.setDetail(mediaMetadataRetriever.extractMetadata(18));
            form.setReasonCode(mediaMetadataRetriever.extractMetadata(11));
            form.setSubtitle(mediaMetadataRetriever.extractMetadata(8));
            mediaMetadataRetriever.release();
            return form;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Reverses the alternating XOR applied to embedded strings, walking from the end.
    public static String decodeString(String input) {
        char[] output = new char[input.length()];
        int i = input.length() - 1;
        while (i >= 0) {
            char c = input.charAt(i);
            int sr = i - 1;
            output[i] = (char) (c ^ 94);
            if (sr < 0) {
                break;
            }
            i = sr - 1;
            output[sr] = (char) (input.charAt(sr) ^ 24);
        }
        return new String(output);
    }

    // Rethrows the original throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }
}
