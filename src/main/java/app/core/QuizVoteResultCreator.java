/*
 * Parcelable creator that rebuilds QuizVoteResultItem objects from a Parcel and allocates typed
 * arrays of them for Android's unparceling.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteResultItem;

public final class QuizVoteResultCreator implements Parcelable.Creator<QuizVoteResultItem> {

    @Override
    public QuizVoteResultItem[] newArray(int size) {
        return new QuizVoteResultItem[size];
    }

    @Override
    public QuizVoteResultItem createFromParcel(Parcel parcel) {
        // Reading is left to the item's Parcel constructor, which must read fields in the order
        // they were written.
        return new QuizVoteResultItem(parcel);
    }
}
