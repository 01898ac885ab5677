package app.core;

import android.os.AsyncTask;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.timeline.card.FileCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewFileCardHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileCardDownloadTask extends AsyncTask<String, String, String> {
    public final ItemViewFileCardHolder cardHolder;

    public FileCardDownloadTask(ItemViewFileCardHolder holder) {
        this.cardHolder = holder;
    }

    public void onPreExecute() {
        super.onPreExecute();
        Animation anim = AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.rotate_anim);
        this.cardHolder.binding.cardFileDownloadImageView.setImageResource(0);
        this.cardHolder.binding.cardFileDownloadImageView.setImageResource(R.drawable.cont_btn_downloading);
        this.cardHolder.binding.cardFileStateTextView.setText(this.cardHolder.mContext.getString(R.string.chatting_file_downloading));
        this.cardHolder.binding.cardFileDownloadImageView.setAnimation(anim);
    }

    public String doInBackground(String... f_url) {
        String fullPath = DownloadDirectory.path + File.separator + ((FileCardModel.File) this.cardHolder.mCard.getFiles().get(0)).getName();
        if (!isInsideDirectory(new File(DownloadDirectory.path + File.separator), new File(fullPath))) {
            return null;
        }
        try {
            URL url = new URL(((FileCardModel.File) this.cardHolder.mCard.getFiles().get(0)).getPath());
            url.openConnection().connect();
            InputStream input = new BufferedInputStream(url.openStream(), (int) ((FileCardModel.File) this.cardHolder.mCard.getFiles().get(0)).getSize());
            OutputStream output = new FileOutputStream(fullPath);
            byte[] data = new byte[1024];
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    break;
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            File notCompleteFile = new File(fullPath);
            if (notCompleteFile.exists()) {
                notCompleteFile.delete();
            }
            e.printStackTrace();
            return null;
        }
        return fullPath;
    }

    public void onProgressUpdate(String... progress) {
    }

    private static boolean isInsideDirectory(File directory, File target) {
        try {
            String basePath = directory.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onPostExecute(String file_url) {
        if (file_url == null) {
            this.cardHolder.setDownloadReady();
            return;
        }
        this.cardHolder.setDownloadComplete();
    }
}
