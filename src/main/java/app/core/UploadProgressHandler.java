/*
 * Handler that applies upload progress messages to the knowledge-info fragment's progress view, on
 * the thread that owns this handler.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class UploadProgressHandler extends Handler {
  public final KnowledgeInfoFragment fragment;

  public UploadProgressHandler(KnowledgeInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      // For what 0, obj must be a Float. For example, 0.5f sets the progress to 0.5. Any other
      // what value is ignored.
      case 0:
        float progress = (Float) message.obj;
        fragment.mUploadProgressView.setProgress(progress);
        break;
    }
  }
}
