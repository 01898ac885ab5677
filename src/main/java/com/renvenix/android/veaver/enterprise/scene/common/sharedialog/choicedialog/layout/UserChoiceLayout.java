/*
 * Keeps a sliding panel that lists chosen users. On inflation it binds its child layout, computes
 * two vertical positions from the screen height, parks itself at the lower one, and wires up a
 * RecyclerView adapter, a handle touch listener and a gesture detector. The adapter reports count
 * changes through onComplete, which refreshes the count label, the favorite button and the empty
 * view, then passes the count to the presenter. Helper listeners receive this layout and reach its
 * private state through the static accessors at the bottom, including animateY to slide the panel.
 * setPresenter must run before setData or any count change, because onComplete calls the
 * presenter.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.layout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.databinding.LayoutSelectedUserListBinding;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter.SearchSelectedAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

import java.util.List;

import app.core.Dismissable;
import app.core.ChoiceAnimatorListener;
import app.core.FavoriteClickListener;
import app.core.HandleTouchListener;
import app.core.RequestView;
import app.core.StringDecoder3;
import app.core.UserChoiceGestureListener;
import app.core.ViewUtils2;

public class UserChoiceLayout extends BaseRelativeLayout implements View.OnClickListener, Dismissable {

    /**
     * Passed as a mode to animateY, where a mode equal to MODE_SLOW gets a 300 ms slide instead of
     * 150 ms.
     */
    private static final String MODE_SLOW = StringDecoder3.decode("");
    private SearchSelectedAdapter adapter;

    private LayoutSelectedUserListBinding binding;
    private RequestView presenter;

    private GestureDetector gestureDetector;

    /**
     * yPosition is the lower Y the panel starts at and topY is the higher one; the helper
     * listeners read both through the static getters.
     */
    private int yPosition;
    private int offset;
    private int margin;

    private ObjectAnimator animator;
    private AnimatorSet animatorSet;
    private int bookMarkCount;

    private boolean animating;
    private int topY;

    public final View view = this;

    /**
     * A mode equal to this value makes animateY use an AccelerateInterpolator; any other mode
     * leaves the set's interpolator as null.
     */
    private static final String MODE_ACCELERATE = BySharedUserItem.decodeXorString("");
    protected UserChoiceLayout() {
        super( null);
    }

    public UserChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_selected_user_list;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The bound layout is this view's first child, so the binding is made from getChildAt(0);
        // updateLayout uses binding and must come after it.
        binding = LayoutSelectedUserListBinding.bind(getChildAt(0));
        updateLayout();
    }

    private void updateLayout() {
        // Vertical positions of the panel, derived from the display height
        topY = ViewUtils2.getDisplayHeight(getContext()) - (ViewUtils2.getDisplayHeight(getContext()) - ViewUtils2.dpToPx( 132, getContext())) - offset + margin;
        // Leaves 28dp of the panel showing above the bottom edge, e.g. 1920 - 84 = 1836 px on a
        // 1920 px display at density 3.
        yPosition = ViewUtils2.getDisplayHeight(getContext()) - ViewUtils2.dpToPx(28, getContext()) - offset;

        initViews();
        initGesture();

        // Raised above sibling views so the panel draws over them when it slides up.
        bringToFront();
        invalidate();
    }



    private void initViews() {
        setY(yPosition);
        binding.selectedUserHandleLayout.setOnClickListener(this);

        adapter = new SearchSelectedAdapter(getContext());
        adapter.setChangeTotalCountListener(this);
        // Cleared before it is attached, so the empty check below starts from a known item count.
        adapter.clear();


        binding.selectedUserRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.selectedUserRecyclerView.setAdapter(adapter);
        binding.selectedUserFavoriteTextView.setOnClickListener(new FavoriteClickListener(this));

        // The empty placeholder is shown only while the adapter holds no users.
        if( this.adapter.getItemCount() == 0 ) binding.selectedUserEmptyLayout.setVisibility(View.VISIBLE); else binding.selectedUserEmptyLayout.setVisibility(View.GONE);
    }

    private void initGesture() {
        // HandleTouchListener gets this layout and can reach the detector later through
        // getGestureDetector.
        gestureDetector = new GestureDetector(getContext(), new UserChoiceGestureListener(this));
        binding.selectedUserHandleLayout.setOnTouchListener(new HandleTouchListener(this));
    }

    @Override
    public void onClick(final View view) {
    }

    @Override
    public void onComplete() {
        // Label is a decoded prefix, the current item count and a decoded suffix joined in that
        // order.
        binding.selectedUserCountTextView.setText(new StringBuilder().insert(0, StringDecoder3.decode("")).append(adapter.getItemCount()).append(BySharedUserItem.decodeXorString("")).toString());
        // The favorite button is enabled and selected only while at least one user is chosen;
        // otherwise the empty view returns.
        if (adapter.getItemCount() > 0) {
            binding.selectedUserFavoriteTextView.setEnabled(true);
            binding.selectedUserFavoriteTextView.setSelected(true);
            binding.selectedUserEmptyLayout.setVisibility(View.GONE);
        } else {
            binding.selectedUserFavoriteTextView.setEnabled(false);
            binding.selectedUserFavoriteTextView.setSelected(false);
            binding.selectedUserEmptyLayout.setVisibility(View.VISIBLE);
        }
        // Fails with a null presenter, so setPresenter has to be called first.
        presenter.renderSelectedCount(adapter.getItemCount());
    }

    private void animateY(final View view, final float targetY, String mode) {
        // Keeps the animator and set in fields so they outlive this call while the animation runs.
        animator = ViewPropertyObjectAnimator.animate(view).setDuration(mode.equals(StringDecoder3.decode("")) ? 300 : 150).y(targetY).get();

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setInterpolator(mode.equals(BySharedUserItem.decodeXorString("")) ? new AccelerateInterpolator() : null);
        // The listener is handed the target Y, so it knows which end position the slide finished
        // at.
        animatorSet.addListener(new ChoiceAnimatorListener(this, targetY));
        animatorSet.start();
    }

    public void setPresenter(RequestView presenter) {
        this.presenter = presenter;
        // Resets the presenter's count display to zero as soon as it is attached.
        presenter.renderSelectedCount(0);
    }
    public void setReigtFavoriteViewVisible(boolean isVisible) {
        this.binding.selectedUserFavoriteTextView.setVisibility(isVisible? VISIBLE: GONE);
    }

    public void setChoiceMode(int mode) {
        adapter.setChoiceMode(mode);
    }

    public void setData(UserChoiceResponseModel.User user) {
        // onComplete runs after refresh, so the label and buttons use the updated count before the
        // list is redrawn.
        adapter.refresh(user);
        onComplete();
        adapter.notifyDataSetChanged();
    }
    public void setData(List<UserChoiceResponseModel.User> users) {
        adapter.refresh(users);
        onComplete();
        adapter.notifyDataSetChanged();
    }

    public void setBookMarkCount(int bookMarkCount) {
        this.bookMarkCount = bookMarkCount;
    }

    public List<UserChoiceResponseModel.User> getSearchUserModelList() {
        return adapter.getSearchUserModelList();
    }

    /**
     * Static accessors expose private state to the helper listener classes, which only hold a
     * reference to this layout.
     */
    public static SearchSelectedAdapter getAdapter(UserChoiceLayout layout) {
        return layout.adapter;
    }

    public static RequestView getPresenter(UserChoiceLayout layout) {
        return layout.presenter;
    }

    public static GestureDetector getGestureDetector(UserChoiceLayout layout) {
        return layout.gestureDetector;
    }

    public static int getYPosition(UserChoiceLayout layout) {
        return layout.yPosition;
    }

    public static int getTopY(UserChoiceLayout layout) {
        return layout.topY;
    }

    public static void setAnimating(UserChoiceLayout layout, boolean animating) {
        layout.animating = animating;
    }

    public static void animateY(UserChoiceLayout layout, View view, float targetY, String mode) {
        layout.animateY(view, targetY, mode);
    }
}
