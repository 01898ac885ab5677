package app.core;

import java.util.List;

public class EncodingErrorNotifier implements Runnable{

    public final ItemBinder handler;

    public EncodingErrorNotifier(ItemBinder handler){
        this.handler = handler;
    }

    @Override
    public void run() {
        for(UploadListener listener : (List<UploadListener>) UploadManager.getListeners(handler.uploadManager)) {
            listener.onEncodingError();
        }
    }
}
