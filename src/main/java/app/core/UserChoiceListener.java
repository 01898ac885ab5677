package app.core;

import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

public interface UserChoiceListener {
    void onChoiceAnswered(int i, String str);

    void onUserChosen(UserChoiceResponseModel.User user);
}
