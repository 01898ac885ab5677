/*
 * Builds the row view for each search tree node. The value's expanded flag chooses a group layout;
 * otherwise a user layout is used. Both layouts indent by tree level, with a left margin of
 * level*34+16 dp and a right margin of 16 dp. Group rows get a plus button wired to
 * PresenterClickListener, hidden at depth level 3. User rows show a thumbnail, the name with
 * position, an optional dimmed state and, on some selected nodes, a more button. toggle shows the
 * active state on the last group view this holder built.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.unnamed.b.atv.model.TreeNode;

public class SearchTreeViewHolder extends TreeNode.BaseNodeViewHolder<UserNodeHolder> {

    /**
     * Base margin in dp, used as the right margin and added to every left indent.
     */
    private final int marginDp = 16;
    /**
     * Extra left indent in dp for each tree level.
     */
    private final int indentStep = 34;

    /**
     * Depth set at construction; the one-argument constructor leaves it at -1, and only the value
     * 3 changes behaviour.
     */
    private int depthLevel = -1;

    /**
     * Assigned only when a group row is built, and stays null for a holder that has built only
     * user rows.
     */
    private View groupView;

    public SearchTreeViewHolder(Context context) {
        super(context);
    }

    public SearchTreeViewHolder(Context context, int depthLevel) {
        super(context);
        this.depthLevel = depthLevel;
    }


    @Override
    public View createNodeView(TreeNode node, UserNodeHolder value) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        View view = null;
        // The expanded flag decides which of the two layouts is inflated.
        if (value.expanded) {
            groupView = inflater.inflate(R.layout.item_search_one_depth_group, null, false);
            TextView oneDepthGroupName_textView = (TextView) groupView.findViewById(R.id.oneDepthGroupName_textView);
            RelativeLayout oneDepthGroup_layout = (RelativeLayout) groupView.findViewById(R.id.oneDepthGroup_layout);
            ImageView oneDepthPlus_ImageView = (ImageView) groupView.findViewById(R.id.oneDepthPlus_ImageView);
            String codeName = value.name;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example: level 2 gives 2*34+16 = 84 dp, which is then converted to pixels.
            int intendedMargin = ViewUtils2.dpToPx((value.level * indentStep) + marginDp, context);
            int intendedRightMargin = ViewUtils2.dpToPx((float) marginDp, context);
            layoutParams.setMargins(intendedMargin, 0, intendedRightMargin, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            oneDepthGroup_layout.setLayoutParams(layoutParams);
            // An empty name leaves the layout's default text in place.
            if (codeName.isEmpty() == false) {
                oneDepthGroupName_textView.setText("" + codeName);
            }
            // depth 3 에서는 추가 버튼을 숨긴다
            if (depthLevel == 3) {
                oneDepthPlus_ImageView.setVisibility(View.GONE);
            } else {
                oneDepthPlus_ImageView.setVisibility(View.VISIBLE);
            }
            // The plus button gets its listener even when it is hidden at depth 3.
            oneDepthPlus_ImageView.setOnClickListener(new PresenterClickListener(this, value));
            view = groupView;
        } else {
            // 사용자
            view = inflater.inflate(R.layout.item_search_one_depth_user, null, false);
            ImageView oneDepthUser_imageView = (ImageView) view.findViewById(R.id.oneDepthUser_imageView);
            ImageView oneDepthPlus_ImageView = (ImageView) view.findViewById(R.id.oneDepthPlus_ImageView);
            ImageView oneDepthUserDim_imageView = (ImageView) view.findViewById(R.id.oneDepthUserDim_imageView);
            RelativeLayout oneDepthGroup_layout = (RelativeLayout) view.findViewById(R.id.oneDepthGroup_layout);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int intendedMargin = ViewUtils2.dpToPx((value.level * indentStep) + marginDp, context);
            int intendedRightMargin = ViewUtils2.dpToPx((float) marginDp, context);
            layoutParams.setMargins(intendedMargin, 0, intendedRightMargin, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            oneDepthGroup_layout.setLayoutParams(layoutParams);
            // The thumbnail loads only when its URL is non-empty. For the app type checked here,
            // it loads only when the URL also lacks the decoded marker.
            if (value.user.getThumbnail().isEmpty() == false && ( GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) == false || value.user.getThumbnail().contains(ShareStringUtil.decode("") ) == false )) {
                Glide.with(context).load(value.user.getThumbnail()).asBitmap().into(oneDepthUser_imageView);
            }
            String nickname = value.user.getNickname();
            // A null position leaves team empty; otherwise a decoded prefix is put before the
            // position.
            String team = value.user.getPosition() == null ? "" : LabelStrings.decode("") + value.user.getPosition();
            TextView oneDepthUserName_textView = (TextView) view.findViewById(R.id.oneDepthUserName_textView);
            if (nickname.isEmpty() == false) {
                // The name and team are shown together only when the nickname is non-empty.
                oneDepthUserName_textView.setText("" + nickname + team );
            }

            oneDepthPlus_ImageView.setVisibility(View.VISIBLE);
            oneDepthPlus_ImageView.setOnClickListener(new ActionClickListener2(this, value));

            // A matching dimmed flag shows the dim overlay, disables the plus button so it takes
            // no clicks, and greys the name, while the listener stays attached.
            if (ShareStringUtil.decode("").equals(value.user.getDimmedFlag())) {
                oneDepthUserDim_imageView.setVisibility(View.VISIBLE);
                oneDepthPlus_ImageView.setEnabled(false);
                oneDepthUserName_textView.setTextColor(context.getResources().getColor(R.color.color_font_font1_0_3));
            }

            // more button
            if(value.selected) {
                RelativeLayout more_layout =  (RelativeLayout)view.findViewById(R.id.oneDepthMore_Layout);
                Button more_button = (Button)view.findViewById(R.id.oneDepthMore_Button);
                // 20개 단위의 마지막 항목에만 더보기 버튼을 보여준다
                if(((value.index + 1) % 20) == 0) {
                    // The index is zero-based: 19 and 39 pass because (19+1)%20 == 0, while 20
                    // does not.
                    more_layout.setVisibility(View.VISIBLE);
                    more_button.setOnClickListener(new MoreButtonClickListener(this, more_layout, value));
                }
            }
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // The base class handles the toggle first, and then the group indicator is updated.
        super.toggle(active);
        if(groupView != null) {
            // The indicator's selected state mirrors active, and this step is skipped while
            // groupView is null.
            groupView.findViewById(R.id.oneDepthGroup_imageView).setSelected(active);
        }
    }

}
