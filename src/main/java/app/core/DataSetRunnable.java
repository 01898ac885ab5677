/*
 * Runnable that applies a timeline info response to the DataSetActivity, then tells the
 * presenter's view to hide progress and show the make data. If any step throws, it instead hides
 * progress and shows an error.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;

public class DataSetRunnable implements Runnable {
    public final DataSetPresenter presenter;
    public final DataSetActivity activity;
    public final TimelineInfoResponseModel response;

    public DataSetRunnable(DataSetPresenter presenter, DataSetActivity activity, TimelineInfoResponseModel response) {
        this.presenter = presenter;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // Skipped when the activity is null or finishing, but the view update below still
            // runs.
            if (activity != null && !activity.isFinishing()) {
                activity.setTimelineInfo(response);
            }
            if (DataSetPresenter.isViewAlive(presenter)) {
                if (DataSetPresenter.getPresenterView(presenter) != null) {
                    DataSetPresenter.getPresenterView(presenter).hideProgress();
                    DataSetPresenter.getPresenterView(presenter).responseMakeData();
                }
            }
        } catch (Exception e) {
            if (DataSetPresenter.isViewAlive(presenter)) {
                if (DataSetPresenter.getPresenterView(presenter) != null) {
                    DataSetPresenter.getPresenterView(presenter).hideProgress();
                    DataSetPresenter.getPresenterView(presenter).showError();
                }
            }
            e.printStackTrace();
        }
    }
}
