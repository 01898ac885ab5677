/*
 * Background task that downloads the URL given as its first parameter and writes the raw bytes to
 * the file path that TitleBarLayout.F returns for the layout. Errors are only printed and the task
 * returns null, so callers get no sign of success or failure.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloadTask2 extends AsyncTask<String, Void, Void> {
    public final TitleBarLayout layout;

    private ImageDownloadTask2(TitleBarLayout layout) {
       this.layout=layout;
    }

    public ImageDownloadTask2(TitleBarLayout layout, TitleBarAccessor accessor) {
        this(layout);
    }

    @Override
    public Void doInBackground(String... params) {
        String downloadUrl = params[0];
        String outputFilePath = TitleBarLayout.F(layout,false);
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            // getContentLength is -1 when the size is unknown, so the buffer is at least 8192
            // bytes; for a 20000-byte body it is 20000 bytes.
            byte[] buffer = new byte[Math.max(c.getContentLength(), 8192)];
            InputStream in = c.getInputStream();

            File file = new File(outputFilePath);

            FileOutputStream fileOutputStream = new FileOutputStream(file);

            int read;
            // Copies until read returns -1 at end of stream, writing only the count actually read
            // each time.
            while ((read = in.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, read);
            }

            // cleanup
            in.close();
            fileOutputStream.close();
            c.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
