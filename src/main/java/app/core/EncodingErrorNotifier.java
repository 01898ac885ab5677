/*
 * Tells each listener registered with the given upload manager that encoding failed, in list
 * order, on whatever thread runs this task.
 */
package app.core;

import java.util.List;

public class EncodingErrorNotifier implements Runnable{

    public final UploadManager handler;

    public EncodingErrorNotifier(UploadManager handler){
        this.handler = handler;
    }

    @Override
    public void run() {
        for(UploadListener listener : UploadManager.getListeners(handler)) {
            listener.onEncodingError();
        }
    }
}
