package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;

public class DataSetRunnable2 implements Runnable {
    public final FileInfoPresenter presenter;
    public final DataSetActivity activity;
    public final TimelineInfoResponseModel timeline;

    public DataSetRunnable2(FileInfoPresenter presenter, DataSetActivity activity, TimelineInfoResponseModel timeline) {
        this.presenter = presenter;
        this.activity = activity;
        this.timeline = timeline;
    }

    @Override
    public void run() {
        try {
            // A finishing activity is skipped so the timeline is not pushed into a closing screen.
            // The view is still notified below.
            if (activity != null && !activity.isFinishing()) {
                activity.setTimelineInfo(timeline);
            }

            if (FileInfoPresenter.isViewAlive(presenter) && FileInfoPresenter.viewOf(presenter) != null) {
                FileInfoPresenter.viewOf(presenter).hideProgress();
                FileInfoPresenter.viewOf(presenter).responseMakeData();
            }

        } catch (Exception e) {
            // An exception from either step hides progress and shows an error instead, but only if
            // the view is alive and non-null.
            if (FileInfoPresenter.isViewAlive(presenter) && FileInfoPresenter.viewOf(presenter) != null) {
                FileInfoPresenter.viewOf(presenter).hideProgress();
                FileInfoPresenter.viewOf(presenter).showError();
            }
            e.printStackTrace();
        }
    }
}
