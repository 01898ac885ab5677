/*
 * Prepares a crop request for an image picked in the add-event screen. It copies the image to a
 * temp file and stores that file's URI on the fragment. It then builds an intent with decoded
 * action and extra keys, and hands the launch to the UI thread. Whatever happens, a
 * ProgressRunnable2 is posted to the UI thread afterwards.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventImageFragment;

import java.io.File;

public class ImageCaptureTask implements Runnable {
    public final String imagePath;
    public final AddEventImageFragment fragment;

    public ImageCaptureTask(AddEventImageFragment fragment, String imagePath) {
        this.fragment = fragment;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            File tempFile = DownloadDirectory.getTempFile();
            File originalFile = new File(imagePath);
            // If the copy fails, no intent is built and only the finally step runs.
            if (DownloadDirectory.copyFile(originalFile, tempFile)) {
                // The copy's URI is stored on the fragment and also passed as an extra below. The
                // intent's data is built from the original imagePath, not from the copy.
                fragment.mImageCaptureUri = Uri.fromFile(tempFile);
                Intent cropIntent = new Intent(CurationViewCategory.decodeString(""));
                cropIntent.setDataAndType(
                        DownloadDirectory.getUri(fragment.getContext(), cropIntent, imagePath),
                        ItemRange.xorDecode(""));
                cropIntent.putExtra(CurationViewCategory.decodeString(""), 360);
                cropIntent.putExtra(ItemRange.xorDecode(""), 202);
                cropIntent.putExtra(CurationViewCategory.decodeString(""), 16);
                cropIntent.putExtra(ItemRange.xorDecode(""), 9);
                cropIntent.putExtra(CurationViewCategory.decodeString(""), true);
                cropIntent.putExtra(ItemRange.xorDecode(""), fragment.mImageCaptureUri);
                // The activity is started from the UI thread through StartActivityRunnable, which
                // receives this task and the intent.
                ViewUtils2.runOnUiThread(new StartActivityRunnable(this, cropIntent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs after a successful launch request, a failed copy or an exception alike, so
            // it is posted once per run().
            ViewUtils2.runOnUiThread(new ProgressRunnable2(this));
        }
    }
}
