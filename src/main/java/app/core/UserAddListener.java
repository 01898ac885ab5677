/*
 * Callback that receives one user from a UserChoiceResponseModel to be added.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

/**
 * 社内ユーザーが追加
 */
public interface UserAddListener {

    void addUser(UserChoiceResponseModel.User user);
}
