/*
 * Downloads an image through Glide on a background thread. Then, on the main thread, it hands the
 * file to ImageCardDetailFragment.saveImage under the given file name, or shows a toast when no
 * file was obtained.
 */
package app.core;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.ImageCardDetailFragment;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageDownloadTask extends AsyncTask<Void, Void, File> {

    public final ImageCardDetailFragment fragment;
    public final String url;
    public final String fileName;

    public ImageDownloadTask(ImageCardDetailFragment fragment, String url, String fileName) {
        this.fragment = fragment;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public File doInBackground(Void... voids) {
        try {
            // get() blocks until Glide finishes; SIZE_ORIGINAL in both dimensions fetches the
            // image without resizing it.
            return Glide.with(fragment.getContext()).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (InterruptedException e) {
            AppLog.errorWithThrowable("", e);
        } catch (ExecutionException e) {
            AppLog.errorWithThrowable("", e);
        }
        // Interruption or a failed download ends here, and this null makes onPostExecute show the
        // toast instead of saving.
        return null;
    }

    @Override
    public void onPostExecute(File file) {
        if(file != null) {
            fragment.saveImage(file, fileName);
        } else {
            ViewUtils2.showToast(R.string.save_image_002);
        }
    }
}
