/*
 * Shows quiz or vote results as an expandable list. Each group header shows a section name and
 * result count, and each child row shows one entry with a thumbnail, a name line, an optional
 * answer and a date. Header styling depends on the group's most flag and on mType, both compared
 * against decoded strings. When mType matches a decoded type and the short flag is on, each header
 * is opened through its expand hook, the count joins the title, and the separate count and arrow
 * are hidden. Both bind methods cast, so groups must be QuizVoteExpandableGroup instances holding
 * QuizVoteResultItem children.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CircularImageView;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteExpandableGroup;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteResultItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

import app.core.ViewUtils2;

public class QuizVoteResultExpandAdapter extends ExpandableRecyclerViewAdapter<QuizVoteResultExpandAdapter.ResultHeaderViewHolder, QuizVoteResultExpandAdapter.ResultItemViewHolder> {

    private Context mContext;
    /**
     * Set only by the four-argument constructor; it stays false otherwise.
     */
    private boolean mIsShort;
    /**
     * Compared with equals as the receiver, so it must be non-null.
     */
    private String mType;

    public QuizVoteResultExpandAdapter(List<? extends ExpandableGroup> groups, Context context, String type) {
        super(groups);
        mContext = context;
        mType = type;
    }

    public QuizVoteResultExpandAdapter(List<? extends ExpandableGroup> groups, Context context, String type, boolean short_) {
        super(groups);
        mContext = context;
        mType = type;
        mIsShort = short_;
    }

    @Override
    public ResultHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_quiz_detail_content_section, parent, false);
        return new ResultHeaderViewHolder(view);
    }

    /**
     * The drop arrow's selected state follows expansion, so its selector drawable changes on each
     * collapse and expand.
     */
    public class ResultHeaderViewHolder extends GroupViewHolder {

        public TextView titleTextView;
        public TextView titleCountView;
        public ImageView quizDetailItemDropImageView;

        public ResultHeaderViewHolder(View itemView) {
            super(itemView);

            titleTextView = (TextView) itemView.findViewById(R.id.playQuizDetailItem_TextView);
            titleCountView = (TextView) itemView.findViewById(R.id.playQuizDetailItemCount_TextView);
            quizDetailItemDropImageView = (ImageView) itemView.findViewById(R.id.playQuizDetailItemDrop_ImageView);
        }

        @Override
        public void collapse() {
            super.collapse();
            quizDetailItemDropImageView.setSelected(false);
        }

        @Override
        public void expand() {
            super.expand();
            quizDetailItemDropImageView.setSelected(true);
        }
    }


    @Override
    public void onBindGroupViewHolder(ResultHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The decoded constant is the receiver of the first equals, so a null most flag just fails
        // the test. Both branches set the styling and the arrow image, which matters because
        // holders are recycled.
        if (Department.decodeString("").equals(((QuizVoteExpandableGroup) group).getMostFlag()) && mType.equals(BaseModel.decodeString(""))) {
            holder.titleTextView.setSelected(true);
            holder.titleCountView.setSelected(true);
            holder.quizDetailItemDropImageView.setImageResource(R.drawable.selector_cont_btn_drop_down_w);
        } else {
            holder.titleTextView.setSelected(false);
            holder.titleCountView.setSelected(false);
            holder.quizDetailItemDropImageView.setImageResource(R.drawable.selector_cont_btn_drop_down_g);
        }

        // set group item title.
        holder.titleTextView.setText(((QuizVoteExpandableGroup) group).getSectionName());
        // Adding "" turns the count into a String; passing the int directly would make setText
        // treat it as a resource id.
        holder.titleCountView.setText(((QuizVoteExpandableGroup) group).getResultCount() + "");

        // hide or show item drop indicator.
        if (((QuizVoteExpandableGroup) group).getResultCount() == 0) {
            // INVISIBLE rather than GONE keeps the arrow's layout space for groups with no
            // results.
            holder.quizDetailItemDropImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.quizDetailItemDropImageView.setVisibility(View.VISIBLE);
        }

        // hide indicator, group count.
        if (mType.equals(Department.decodeString("")) && mIsShort) {
            holder.expand();
            holder.titleTextView.setText(((QuizVoteExpandableGroup) group).getSectionName() + BaseModel.decodeString("") + ((QuizVoteExpandableGroup) group).getResultCount());
            holder.titleCountView.setVisibility(View.GONE);
            holder.quizDetailItemDropImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public ResultItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_vote_detail_content_user, null);
        return new ResultItemViewHolder(view);
    }

    public class ResultItemViewHolder extends ChildViewHolder {

        public CircularImageView quizVoteResultThumbnailImageView;
        public TextView quizVoteResultUserNameTextView;
        public TextView quizVoteResultAnswerTextView;
        public TextView quizVoteResultDateTextView;

        public ResultItemViewHolder(View itemView) {
            super(itemView);
            quizVoteResultThumbnailImageView = (CircularImageView) itemView.findViewById(R.id.quizVoteResultThumbnail_ImageView);
            quizVoteResultUserNameTextView = (TextView) itemView.findViewById(R.id.quizVoteResultUserName_TextView);
            quizVoteResultAnswerTextView = (TextView) itemView.findViewById(R.id.quizVoteResultAnswer_TextView);
            quizVoteResultDateTextView = (TextView) itemView.findViewById(R.id.quizVoteResultDate_TextView);
        }

        public void bindData(QuizVoteResultItem item) {
            // The value from getTitle is passed to Glide as the image source for the circular
            // thumbnail.
            Glide.with(mContext).load(item.getTitle()).into(quizVoteResultThumbnailImageView);

            // Builds the name line: the user name, then the summary after one decoded separator,
            // then the answer after another, skipping each part that is null. Example: a null
            // summary with an answer present gives name + separator + answer.
            String userName = item.getUserName()+ (item.getSummary() == null ? "" : (KnowledgeRequestItemMapper.decodeString("") + item.getSummary())) + (item.getAnswer() == null? "" : (ToMeItemMapper.xorDecode("") + item.getAnswer()));
            quizVoteResultUserNameTextView.setText(userName);

            // Shown only for checked items; the else branch hides the answer again when a holder
            // is recycled.
            if (item.isChecked()) {
                quizVoteResultAnswerTextView.setVisibility(View.VISIBLE);
                quizVoteResultAnswerTextView.setText(item.getResultId());
            } else {
                quizVoteResultAnswerTextView.setVisibility(View.GONE);
            }

             // The date text is ViewUtils2.formatDate applied to getVoteCount.
             quizVoteResultDateTextView.setText(ViewUtils2.formatDate(item.getVoteCount()));
        }
    }

    @Override
    public void onBindChildViewHolder(ResultItemViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex indexes the group's own item list; the cast assumes every child is a
        // QuizVoteResultItem.
        final QuizVoteResultItem item = (QuizVoteResultItem) ((QuizVoteExpandableGroup) group).getItems().get(childIndex);
        holder.bindData(item);
    }
}
