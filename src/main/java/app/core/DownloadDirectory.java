/*
 * File helpers rooted at the public Downloads directory, whose path is resolved once when the
 * class loads. saveImage writes a bitmap as JPEG into a new file named by the current time,
 * creating the directory first if needed. copyFile streams one file into another. process deletes
 * a file tree recursively but spares entries whose names are listed.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class DownloadDirectory {
    public static final String path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    public static boolean makeDirectory(String dirPath) {
        File dir = new File(dirPath);
        // True if the directory already exists, or if mkdirs created it and any missing parents.
        // False if a regular file occupies the path or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static File getTempFile() {
        makeDirectory(path);
        // Named by the current milliseconds plus .jpg, so two calls within the same millisecond
        // return the same file.
        return new File(path, System.currentTimeMillis() + ".jpg");
    }

    public static String saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = getTempFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0–100 JPEG scale; try-with-resources closes the stream even when
            // compress throws, and any failure returns null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            return null;
        }
    }

    public static boolean copyFile(File source, File dest) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports end of stream with -1; any exception is
            // logged and returns false.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            return false;
        }
    }

    public static Uri getUri(Context context, Intent intent, String filePath) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Uri.fromFile(new File(filePath));
    }

    public static boolean isOverLimit(String filePath, long limit) {
        // length() is 0 for a missing file, so a missing path never counts as over a non-negative
        // limit.
        return new File(filePath).length() > limit;
    }

    public static void process(String filePath, String[] keepNames) {
        File file = new File(filePath);
        // A kept name protects that entry and everything under it, matched by name alone at any
        // depth. A kept child also leaves its parent directory in place, because delete fails on a
        // non-empty directory.
        if (Arrays.asList(keepNames).contains(file.getName())) {
            return;
        }
        // listFiles returns null for plain files and unreadable paths, so those go straight to
        // delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                process(child.getAbsolutePath(), keepNames);
            }
        }
        // Children are handled first because a directory can only be deleted once it is empty.
        file.delete();
    }
}
