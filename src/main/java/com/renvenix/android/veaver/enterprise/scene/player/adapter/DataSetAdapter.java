/*
 * Feeds a sticky-header RecyclerView with a timeline's sections. Each section appears as a header
 * followed by its stack headings and cards. setTimelineInfoResponseModel stores the response and
 * calls setSections, which builds the sections list of PlayerCardHolder groups. Alongside it,
 * setSections builds positionList, a flat list of TimedAdapterItem entries whose indexes
 * getMovePosition and getMoveBackPosition return for a playback time. The SectioningAdapter
 * callbacks then read sections: getSectionItemUserType maps each card's type string to an
 * ITEM_TYPE_ value, onCreateItemViewHolder builds the matching data-bound holder, and
 * onBindItemViewHolder casts to that holder and binds it. setDrawable marks which sections contain
 * a given time and rebinds every row so headers and cards can show that ready state.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.utils.Utils;
import com.leocardz.link.preview.library.TextCrawler;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardBoardTitlePlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardCpTypePlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardFilePlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardImageOnePlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardImageThreePlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardImageTwoPlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardLinkPlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardMapPlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardMyQuizPlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardQuizPlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardTextPlayBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardVotePlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.LinkCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewCPCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewFileCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewLinkCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewMapCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewMyQuizCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewOneImageCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewQuizCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTextCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTitleCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTwoImageCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewVoteCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportContract;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.AppLog;
import app.core.AuthTokens;
import app.core.LinkPreviewLoader;
import app.core.MainView;
import app.core.PlayTimeApi;
import app.core.PlayerCardHolder;
import app.core.TimedAdapterItem;
import app.core.TimelineSeekClickListener;
import app.core.ViewUtils;
import app.core.ViewUtils2;
import app.core.XorStringDecoder2;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Every SectioningAdapter callback below indexes into sections by section and item index, so those
 * indexes are valid only for the lists built by the latest setSections run.
 */
public class DataSetAdapter extends SectioningAdapter {

    /**
     * Timeline response last passed to setTimelineInfoResponseModel; it is null until then, and
     * setSections dereferences it without a check, so a model must be set before the lists are
     * built.
     */
    private TimelineInfoResponseModel mTimelineInfoResponseModel;
    private Context mContext;
    private MainView mView;
    private PlayTimeApi mPresenter;
    public V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment;
    public Locale locale = Locale.getDefault();

   /**
    * User key of the timeline's owner, cached when the model is set and handed to the quiz and
    * vote holders at bind time.
    */
   private String mTimelineUserKey;

    /**
     * Keeps each TextCrawler that onBindItemViewHolder starts for a link card that has no stored
     * preview.
     */
    private List<TextCrawler> mTextCrawlerList = new ArrayList<>();

    /**
     * One PlayerCardHolder per timeline section, in the response's order; each holder's cards list
     * mixes BoardTitleCardModel headings with the real cards of the stacks that begin inside that
     * section.
     */
    public ArrayList<PlayerCardHolder> sections = new ArrayList<>();
    /**
     * Flat list of TimedAdapterItem entries appended in row order by setSections: two per section,
     * one per stack heading and one per card. Only the first section entry and the heading entries
     * carry times; the rest hold -1 for both start and end.
     */
    private ArrayList<TimedAdapterItem> positionList = new ArrayList<>();
    private WebView mWebView = null;
    /**
     * View-type ids produced by getSectionItemUserType and matched in onCreateItemViewHolder and
     * onBindItemViewHolder; ITEM_TYPE_BOTTOM is the fallback for a card type that no branch
     * recognises.
     */
    public final int ITEM_TYPE_TEXT = 0;
    public final int ITEM_TYPE_IMAGE_ONE = 1;
    public final int ITEM_TYPE_IMAGE_TWO = 2;
    public final int ITEM_TYPE_IMAGE_THREE = 3;
    public final int ITEM_TYPE_LINK = 5;
    public final int ITEM_TYPE_MAP = 6;
    public final int ITEM_TYPE_FILE = 7;
    public final int ITEM_TYPE_QUIZ = 8;
    public final int ITEM_TYPE_QUIZ_MY = 9;
    public final int ITEM_TYPE_VOTE = 10;
    public final int ITEM_TYPE_BOARD_TITLE = 11;
    public final int ITEM_TYPE_BOTTOM = 12;
    public final int ITEM_TYPE_CP_TYPE = 13;

    /**
     * Returns the section's position field, which setSections sets to the number of entries it
     * added to that section's cards, headings included.
     */
    public int getCardTotalCount(int groupPosition) {
        return sections.get(groupPosition).position;
    }


    /**
     * 생성자
     * @param context
     */
    public DataSetAdapter(Context context, MainView view, PlayTimeApi presenter) {
        // Only stores the collaborators; sections stays empty, so getNumberOfSections returns zero
        // until setTimelineInfoResponseModel runs.
        mContext = context;
        mView = view;
        mPresenter = presenter;
    }

    public void setSections() {

        // Both lists are cleared first, so calling this again rebuilds them from the current model
        // instead of appending to the old rows.
        sections.clear();
        positionList.clear();

        // Declared outside the loop: it is reset per section only when the response has stacks;
        // otherwise it stays zero and every section gets position 0.
        int cardCount = 0;

        int groupPosition = 0;
        // 모든 section
        for(int i = 0 ; i < mTimelineInfoResponseModel.getData().getSections().size() ; ++i) {
                    // section entity 생성
            TimelineInfoResponseModel.Section sectionEntity = mTimelineInfoResponseModel.getData().getSections().get(i);
            // A section spans from its own begin to the next section's begin, or to the timeline's
            // play time for the last section. Example: begins 0 and 30 with play time 90 give the
            // ranges [0,30) and [30,90).
            long startTime = sectionEntity.getBegin();
            long endTime = mTimelineInfoResponseModel.getData().getPlayTime();

            if(mTimelineInfoResponseModel.getData().getSections().size() > (i+1)) {
                TimelineInfoResponseModel.Section sectionNextEntity = mTimelineInfoResponseModel.getData().getSections().get(i+1);
               endTime = (sectionNextEntity.getBegin());
            }
            // Timed entry for the section, flagged selected, so getMoveBackPosition matches it
            // only on an exact start time, never by range.
            positionList.add(
                    new TimedAdapterItem(
                            this,
                            sectionEntity.getBegin(),
                            endTime,
                            true
                    )
            );

            // Untimed second entry for the section, so each section takes two slots in
            // positionList before its headings and cards.
            positionList.add(
                    new TimedAdapterItem(
                            this,
                            -1,
                            -1,
                            false
                    )
            );


            // Header time text: the formatted start, a decoded separator, then the formatted end.
            String sectionTimeTxt = ViewUtils2.formatTime(startTime) + XorStringDecoder2.decode("") + ViewUtils2.formatTime(endTime);

            PlayerCardHolder playerCardHolder = new PlayerCardHolder(this, sectionEntity.getName(), sectionEntity.getBegin(),endTime, 0, sectionTimeTxt);

            if(mTimelineInfoResponseModel.getData().getStacks().size() > 0) {
                cardCount = 0;
                // Every stack of the timeline is scanned for every section. A stack belongs to the
                // section whose [startTime, endTime) range holds its begin, so with the example
                // ranges a stack beginning at 30 goes to the second section only.
                for(TimelineInfoResponseModel.Stack stack : mTimelineInfoResponseModel.getData().getStacks()) {

                    if(startTime <= stack.getBegin() && stack.getBegin() < endTime ) {

                        // A synthetic heading card is inserted before the stack's cards; its
                        // stackCount is the heading's own index within the section's cards.
                        BoardTitleCardModel boardTitle = new BoardTitleCardModel();
                        boardTitle.setName(stack.getName());
                        boardTitle.setBegin(stack.getBegin());
                        boardTitle.setEnd(stack.getEnd());
                        boardTitle.setType(ReportContract.unscramble(""+""));
                        boardTitle.setStackCount(cardCount);

                        playerCardHolder.cards.add(boardTitle);

                        // Unlike the card entries, the heading's entry carries the stack's begin
                        // and end, which makes it a target both for getMovePosition and for the
                        // range match in getMoveBackPosition.
                        positionList.add(
                                new TimedAdapterItem(
                                        this,
                                        stack.getBegin(),
                                        stack.getEnd(),
                                        false
                                )
                        );

                        cardCount++;


                        if (stack.getCards().size() > 0) {
                            for (TimelineInfoResponseModel.Card card : stack.getCards()) {
                                // num is the card's index within this section's cards, counting
                                // headings too; onBindItemViewHolder compares it with position - 1
                                // to detect the last card. Example: one stack with two cards gives
                                // heading 0, cards 1 and 2, and position 3.
                                card.setNum(cardCount);
                                playerCardHolder.cards.add(card);
                                positionList.add(
                                        new TimedAdapterItem(
                                                this,
                                                -1,
                                                -1,
                                                false
                                        )
                                );
                                cardCount++;
                            }
                        }
                    }
                }
            }
            // After the stack loop, cardCount equals the number of entries added to cards for this
            // section.
            playerCardHolder.position = cardCount;
            groupPosition = i+1;
            // groupPosition - 1 equals i, and sections holds i holders at this point, so this
            // inserts at the end and sections stays in response order.
            sections.add(groupPosition - 1, playerCardHolder);


        }

    }

    /**
     * 카드 높이 지정
     * @param groupPosition group position
     * @param cardPosition card id
     * @return 높이
     */
    public long getCardHeight(int groupPosition, int cardPosition) {
        // Direct lookup by section and item index; an out-of-range index throws from the list
        // access.
        return sections.get(groupPosition).cards.get(cardPosition).getHeight();
    }

    /**
     * 카드 타입 지정
     * @param groupPosition group position
     * @param cardPosition card id
     * @return 타입
     */
    public String  getCardType(int groupPosition, int cardPosition){
        // Returns the raw type string, the same value getSectionItemUserType compares to pick a
        // view type.
        return sections.get(groupPosition).cards.get(cardPosition).getType();
    }

    public void setV2SimpleNextPlayerFragment(V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment) {
        // Must be set before holders are created: onCreateItemViewHolder passes this field to the
        // image, file, board title and cp holders, which keep the value they received.
        this.mV2SimpleNextPlayerFragment = mV2SimpleNextPlayerFragment;
    }


    /**
     * Same count that getNumberOfSections reports.
     */
    public int getSectionTotalCount() {
        return this.sections.size();
    }

    @SuppressLint("")
    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {

        PlayerCardHolder playerCardHolder = sections.get(sectionIndex);
        TimelineInfoResponseModel.Card card = playerCardHolder.cards.get(itemIndex);

        boolean isLastCard = false;
        boolean isLastSection = false;
        // A card is last when its num equals the section's entry count minus one, meaning it is
        // the final entry setSections added. Example: position 3 makes the card with num 2 the
        // last.
        int lastIndex = playerCardHolder.position - 1;
        if(lastIndex == card.getNum()){
            isLastCard = true;
        }
        // Only the final section in sections sets isLastSection.
        if(sectionIndex+1 == sections.size()){
            isLastSection = true;
        }


        // Each branch casts to the holder type that onCreateItemViewHolder made for the same
        // itemType, so the two methods must stay in step or the cast fails. Every holder also
        // receives the section's ready flag from setDrawable; quiz and vote holders additionally
        // get the owner's key, and the quiz, vote and title holders get the section or item
        // indexes.
        if (itemType == ITEM_TYPE_TEXT) { // text
            // Logs the last-section and last-card flags for text cards.
            Log.d(ReportContract.unscramble(""), isLastSection + XorStringDecoder2.decode("") + isLastCard);
            ((ItemViewTextCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_IMAGE_ONE) { // image w 1
            ((ItemViewOneImageCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_IMAGE_TWO) { // image w 2
            ((ItemViewTwoImageCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_IMAGE_THREE) { // image w 3
            ((ItemViewThreeImageCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_LINK) { // link

            // A link card with both a stored title and a stored thumbnail URL binds at once;
            // otherwise a preview is fetched for its URL.
            if(!TextUtils.isEmpty(((LinkCardModel)card.getContents()).getTitle()) &&
                !TextUtils.isEmpty(((LinkCardModel)card.getContents()).getThumbUrl()) ) {
                ((ItemViewLinkCardHolder) viewHolder).bindData(card, isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

            } else {
                // no stored preview: fetch one for the url
                if(((LinkCardModel) card.getContents()).getUrl() != null) {
                    // A new crawler is made on each bind of such a row, so rebinding the same row
                    // starts another fetch. The loader receives this adapter, the holder and both
                    // indexes before makePreview starts. When the URL is null, the holder is not
                    // bound in this call.
                    TextCrawler textCrawler = new TextCrawler();
                    mTextCrawlerList.add(textCrawler);
                    LinkPreviewLoader linkPreviewLoader = new LinkPreviewLoader(this);
                    linkPreviewLoader.setViewHolder(viewHolder);
                    linkPreviewLoader.setSectionPosition(sectionIndex);
                    linkPreviewLoader.setItemPosition(itemIndex);
                    textCrawler.makePreview(linkPreviewLoader, ((LinkCardModel) card.getContents()).getUrl());
                }

            }
        } else if (itemType == ITEM_TYPE_MAP) { // map
            ((ItemViewMapCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_FILE) { // file
            ((ItemViewFileCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_QUIZ) { // quiz
            ((ItemViewQuizCardHolder) viewHolder).bindData(sectionIndex,card, mTimelineUserKey, isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_QUIZ_MY) { // quiz

            ((ItemViewMyQuizCardHolder) viewHolder).bindData(card, mTimelineUserKey, isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_VOTE) { // vote

            ((ItemViewVoteCardHolder) viewHolder).bindData(sectionIndex,card, mTimelineUserKey, isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_CP_TYPE) { // cp

            ((ItemViewCPCardHolder) viewHolder).bindData(card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), isLastSection);

        } else if (itemType == ITEM_TYPE_BOARD_TITLE) { // board
            ((ItemViewTitleCardHolder) viewHolder).bindData((BoardTitleCardModel) card,isLastCard, PlayerCardHolder.isReady(playerCardHolder), itemIndex, lastIndex, isLastSection);

        }
        // After every bind, logs the section index and the row's adapter position at error level
        // through AppLog.
        AppLog.errorTagged(ReportContract.unscramble(""+"")+sectionIndex,getAdapterPositionForSectionItem(sectionIndex, itemIndex)+"");
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // The inflater comes from the parent's context, while the holders themselves receive
        // mContext.
        LayoutInflater li = LayoutInflater.from(parent.getContext());

        if (itemType == ITEM_TYPE_TEXT) { // text
            // Each data-bound layout is inflated against the parent without attaching it, and
            // setItem(this) gives the layout a reference to this adapter.
            ItemCardTextPlayBinding itemCardTextPlayBinding = ItemCardTextPlayBinding.inflate(li, parent, false);
            itemCardTextPlayBinding.setItem(this);

            ItemViewTextCardHolder info = new ItemViewTextCardHolder(mContext, itemCardTextPlayBinding);
            return info;
        } else if (itemType == ITEM_TYPE_IMAGE_ONE) { // image 1개

            ItemCardImageOnePlayBinding itemCardImageOnePlayBinding = ItemCardImageOnePlayBinding.inflate(li, parent, false);
            itemCardImageOnePlayBinding.setItem(this);

            // The one-image holder also receives the parent's width as measured when this holder
            // is created.
            ItemViewOneImageCardHolder info = new ItemViewOneImageCardHolder(itemCardImageOnePlayBinding, mContext, parent.getWidth(), mV2SimpleNextPlayerFragment);
            return info;

        } else if (itemType == ITEM_TYPE_IMAGE_TWO) { // image 2개
            ItemCardImageTwoPlayBinding itemCardImageTwoPlayBinding = ItemCardImageTwoPlayBinding.inflate(li, parent, false);
            itemCardImageTwoPlayBinding.setItem(this);

            ItemViewTwoImageCardHolder info = new ItemViewTwoImageCardHolder(itemCardImageTwoPlayBinding, mContext, mV2SimpleNextPlayerFragment);
            return info;

        } else if (itemType == ITEM_TYPE_IMAGE_THREE) { // image 3개
            ItemCardImageThreePlayBinding itemCardImageThreePlayBinding = ItemCardImageThreePlayBinding.inflate(li, parent, false);
            itemCardImageThreePlayBinding.setItem(this);

            ItemViewThreeImageCardHolder info = new ItemViewThreeImageCardHolder(itemCardImageThreePlayBinding, mContext, mV2SimpleNextPlayerFragment);
            return info;

        } else if (itemType == ITEM_TYPE_LINK) { // link
            ItemCardLinkPlayBinding itemCardLinkPlayBinding = ItemCardLinkPlayBinding.inflate(li, parent, false);
            itemCardLinkPlayBinding.setItem(this);

            ItemViewLinkCardHolder info = new ItemViewLinkCardHolder(itemCardLinkPlayBinding, mContext);
            return info;

        } else if (itemType == ITEM_TYPE_MAP) { // map
            ItemCardMapPlayBinding itemCardMapPlayBinding = ItemCardMapPlayBinding.inflate(li, parent, false);
            itemCardMapPlayBinding.setItem(this);
            ItemViewMapCardHolder info = new ItemViewMapCardHolder(itemCardMapPlayBinding, mContext);
            return info;
        } else if (itemType == ITEM_TYPE_FILE) { // file
            ItemCardFilePlayBinding itemCardFilePlayBinding = ItemCardFilePlayBinding.inflate(li, parent, false);
            itemCardFilePlayBinding.setItem(this);
            ItemViewFileCardHolder info = new ItemViewFileCardHolder(mContext, itemCardFilePlayBinding, mV2SimpleNextPlayerFragment);
            return info;
        } else if (itemType == ITEM_TYPE_QUIZ) { // quiz
            ItemCardQuizPlayBinding itemCardQuizPlayBinding = ItemCardQuizPlayBinding.inflate(li, parent, false);
            itemCardQuizPlayBinding.setItem(this);

            // Quiz and vote holders get both the presenter and the view, while the own-quiz holder
            // gets only the view.
            ItemViewQuizCardHolder info = new ItemViewQuizCardHolder(itemCardQuizPlayBinding, mContext, mPresenter, mView);
            return info;
        } else if (itemType == ITEM_TYPE_QUIZ_MY) { // quiz
            ItemCardMyQuizPlayBinding itemCardMyQuizPlayBinding = ItemCardMyQuizPlayBinding.inflate(li, parent, false);
            itemCardMyQuizPlayBinding.setItem(this);

            ItemViewMyQuizCardHolder info = new ItemViewMyQuizCardHolder(itemCardMyQuizPlayBinding, mContext, mView);
            return info;

        } else if (itemType == ITEM_TYPE_VOTE) { // vote
            ItemCardVotePlayBinding itemCardVotePlayBinding = ItemCardVotePlayBinding.inflate(li, parent, false);
            itemCardVotePlayBinding.setItem(this);

            ItemViewVoteCardHolder info = new ItemViewVoteCardHolder(itemCardVotePlayBinding, mContext, mPresenter, mView);
            return info;

        } else if (itemType == ITEM_TYPE_BOARD_TITLE) { // board title
            // Inflated with no parent, unlike the other types, so the root's layout_ attributes
            // from the XML are not applied to the created view.
            ItemCardBoardTitlePlayBinding itemCardBoardTitlePlayBinding = ItemCardBoardTitlePlayBinding.inflate(li, null);
            itemCardBoardTitlePlayBinding.setItem(this);

            ItemViewTitleCardHolder info = new ItemViewTitleCardHolder(itemCardBoardTitlePlayBinding, mContext, mV2SimpleNextPlayerFragment);
            return info;
        } else if (itemType == ITEM_TYPE_CP_TYPE) { // cp
            ItemCardCpTypePlayBinding itemCardCPTypePlayBinding = ItemCardCpTypePlayBinding.inflate(li, parent, false);
            itemCardCPTypePlayBinding.setItem(this);
            ItemViewCPCardHolder info = new ItemViewCPCardHolder(itemCardCPTypePlayBinding, mContext, mV2SimpleNextPlayerFragment);
            return info;
        } else {
            // Fallback for ITEM_TYPE_BOTTOM and any other type: a plain layout with no data
            // binding, and onBindItemViewHolder has no branch for it.
            View infoView = li.inflate(R.layout.item_card_bottom, parent, false);
            ItemViewHolder info = new ItemViewBottomCardHolder(infoView);
            return info;
        }
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {

        // Headings count as items, so this equals the section's position value set in setSections.
        return sections.get(sectionIndex).cards.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section shows a sticky header, even one with no cards; onBindHeaderViewHolder
        // styles that empty case separately.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        int card = 0;
        // Each branch compares the card's type with a decoded tag. The first match wins, and a
        // type that matches none becomes ITEM_TYPE_BOTTOM.
        if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(ReportContract.unscramble("")+"")) {
            card = ITEM_TYPE_BOARD_TITLE;
        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(XorStringDecoder2.decode(""))) {
            card = ITEM_TYPE_TEXT;
        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(ReportContract.unscramble("")+"")) {
            // Image cards pick a layout by image count: 1 and 2 map to their own types, while 0, 3
            // or more all use the three-image layout.
            int size = Integer.valueOf(( (ImageCardModel)sections.get(sectionIndex).cards.get(itemIndex).getContents() ).getImages().size());

            if (size == 1) {
                card = ITEM_TYPE_IMAGE_ONE;
            } else if (size == 2) {
                card = ITEM_TYPE_IMAGE_TWO;
            } else if (size <= 3) {
                card = ITEM_TYPE_IMAGE_THREE;
            } else {
                card = ITEM_TYPE_IMAGE_THREE;
            }
        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(XorStringDecoder2.decode(""))) {
            card = ITEM_TYPE_LINK;

        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(ReportContract.unscramble("")+"")) {
            card = ITEM_TYPE_MAP;

        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(XorStringDecoder2.decode(""))) {
            card = ITEM_TYPE_FILE;

        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(ReportContract.unscramble("")+"")) {
            //마이 퀴즈라면
            if(AuthTokens.getUserKey().equals(mTimelineInfoResponseModel.getData().getUser().getUserKey())){
                // A quiz counts as the user's own when the signed-in key equals the timeline
                // owner's key; AuthTokens.getUserKey() must be non-null here or equals throws.
                card = ITEM_TYPE_QUIZ_MY;
            } else {
                card = ITEM_TYPE_QUIZ;
            }
        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(XorStringDecoder2.decode("")+"")) {
            card = ITEM_TYPE_VOTE;

        } else if (sections.get(sectionIndex).cards.get(itemIndex).getType().equals(ReportContract.unscramble("")+"")) {
            card = ITEM_TYPE_CP_TYPE;

        } else {
            card = ITEM_TYPE_BOTTOM;
        }
        return card;
    }

    public int getMovePosition(long targetTime) {

        // Returns the first positionList index whose start time equals the target exactly, or -1.
        // Example: with a section starting at 0 and a stack at 10, target 10 returns 2, since
        // index 1 is the section's untimed entry.
        if (positionList == null) {
            return -1;
        }
        if (targetTime == 1) {
            // A target of 1 is treated as 0, so a seek to 1 lands on a section or stack starting
            // at 0.
            targetTime = targetTime - 1;
        }
        if (positionList.size() > 0) {
            for (int i = 0; i < positionList.size(); i++) {
                // Linear scan: a section and a stack sharing a start resolve to the section's
                // entry, which comes first.
                if (targetTime == positionList.get(i).startTime) {
                    return i;
                }
            }
        }

        return -1;
    }

    public int getMoveBackPosition(long targetTime) {


        if (positionList == null) {
            return -1;
        }

        if (positionList.size() > 0) {
            for (int i = 0; i < positionList.size(); i++) {
                // Matches an entry whose unselected range contains the target, or whose start
                // equals it. Section entries match only on the exact start because they are
                // selected, and untimed entries never match a non-negative target. Example: a
                // stack [10,20) at index 2 with target 15 returns 2; target 25 returns -1 unless
                // some entry covers or starts at 25.
                if ((positionList.get(i).startTime <= targetTime && positionList.get(i).endTime > targetTime && !positionList.get(i).selected) || (targetTime == positionList.get(i).startTime)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @SuppressLint("")
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {

        PlayerCardHolder playerCardHolder = sections.get(sectionIndex);

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

        // The name and time text come from the holder built in setSections.
        headerViewHolder.titleTextView.setText(playerCardHolder.name);
        headerViewHolder.titleTextTime.setText(playerCardHolder.cardId);
        headerViewHolder.backgroudLayout.setBackground(null);


        // The selected state mirrors the ready flag that setDrawable last set for this section.
        if(PlayerCardHolder.isReady(playerCardHolder)){
               headerViewHolder.backgroudLayout.setSelected(true);
           } else {
               headerViewHolder.backgroudLayout.setSelected(false);
           }

        // A section with no entries uses the standalone background and hides its divider, and the
        // last such section also gets a 26dp bottom margin. Every branch writes the margin back
        // because header holders are recycled and would otherwise keep another section's value.
        if(playerCardHolder.position == 0) {

            headerViewHolder.backgroudLayout.setBackground( mContext.getResources().getDrawable(R.drawable.recyclerview_pressed));
            headerViewHolder.mSectionDevideLine.setVisibility(View.GONE);

            if(sectionIndex + 1 == sections.size()) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) headerViewHolder.backgroudLayout.getLayoutParams();
                params.bottomMargin = (int) Utils.convertDpToPixel(26f);
                headerViewHolder.backgroudLayout.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) headerViewHolder.backgroudLayout.getLayoutParams();
                params.bottomMargin = (int) Utils.convertDpToPixel(0f);
                headerViewHolder.backgroudLayout.setLayoutParams(params);
            }



        } else {
            // Sections with cards use the top-piece background, with the divider shown and no
            // bottom margin.
            headerViewHolder.backgroudLayout.setBackground( mContext.getResources().getDrawable(R.drawable.recyclerview_top_pressed));
            headerViewHolder.mSectionDevideLine.setVisibility(View.VISIBLE);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) headerViewHolder.backgroudLayout.getLayoutParams();
            params.bottomMargin = (int) Utils.convertDpToPixel(0f);
            headerViewHolder.backgroudLayout.setLayoutParams(params);

        }

        // The seek target is timelineIdx times 1000; a section with timelineIdx 30 seeks to 30000.
        long targetTime = playerCardHolder.timelineIdx * 1000L;

        // The listener is replaced on each bind, so a recycled header seeks to the section it
        // currently shows.
        headerViewHolder.setionNameLayout.setOnClickListener(new TimelineSeekClickListener(this, targetTime));
        // Logs the section index and the header's adapter position at error level.
        AppLog.errorTagged(XorStringDecoder2.decode("")+sectionIndex,getAdapterPositionForSectionHeader(sectionIndex)+"");
    }



    /**
     * Looks up the header's views in item_list_data_section_header, the layout that
     * onCreateHeaderViewHolder inflates; onBindHeaderViewHolder reads all five.
     */
    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView titleTextView;
        public TextView titleTextTime;
        public LinearLayout backgroudLayout;
        public LinearLayout setionNameLayout;
        public View mSectionDevideLine;


        public HeaderViewHolder(View view) {
            super(view);
            titleTextView = (TextView) view.findViewById(R.id.sectionTitle_TextView);
            titleTextTime = (TextView) view.findViewById(R.id.sectionTitle_Time);
            backgroudLayout =  (LinearLayout) view.findViewById(R.id.item_list_section_layout);
            mSectionDevideLine = (View)view.findViewById(R.id.section_devide_line);
            setionNameLayout = (LinearLayout) view.findViewById( R.id.sectionName_layout);



        }
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {

        // Inflated against the parent without attaching it; headerType is ignored because every
        // header shares one layout.
        View headerLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_data_section_header, parent, false);
        HeaderViewHolder holder = new DataSetAdapter.HeaderViewHolder(headerLayout);
        return  holder;
    }

    public void setTimelineInfoResponseModel(TimelineInfoResponseModel mTimelineInfoResponseModel) {

        // Order matters: the model must be stored before the user key is read and before
        // setSections, and the lists must be rebuilt before notifying so the adapter reads the new
        // counts.
        this.mTimelineInfoResponseModel = mTimelineInfoResponseModel;

        // Throws if getData() or getUser() returns null, before either list is touched.
        mTimelineUserKey = this.mTimelineInfoResponseModel.getData().getUser().getUserKey();

        setSections();
        // Refreshes every section after the lists are rebuilt.
        notifyAllSectionsDataSetChanged();
    }

    public void setDrawable(long targetTime){

        // A section is ready when the target lies in [timelineIdx, timelineCount); every other
        // section is cleared, so the flags reflect only the latest target. Example: with holders
        // at 0/30 and 30/90, target 45 marks only the second.
        for(int i = 0 ; i < sections.size(); i++){
            if(sections.get(i).timelineIdx <= targetTime && sections.get(i).timelineCount > targetTime){
                PlayerCardHolder.setReady(sections.get(i), true);
            } else {
                PlayerCardHolder.setReady(sections.get(i), false);
            }
        }

        // Rebinds every row, since both the header styling and the card holders read the ready
        // flag.
        notifyDataSetChanged();

    }

    /**
     * Synthetic card that setSections inserts before each stack's cards to show the stack's name
     * and span. It keeps its own type field by overriding getType and setType, and as a non-static
     * inner class each instance holds a reference to the adapter that made it.
     */
    public class BoardTitleCardModel extends TimelineInfoResponseModel.Card {

        private String name;
        private long begin;
        private long end;
        private String type;
        /**
         * Index of the heading within the section's cards at the time setSections created it.
         */
        private int stackCount;

        public long getEnd() {
            return this.end;
        }

        public String getName() {
            return this.name;
        }

        public long getBegin() {
            return this.begin;
        }

        @Override
        public String getType() {
            return this.type;
        }

        public int getStackCount() {
            return this.stackCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        @Override
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Concatenates decoded labels with the name, begin, end, type and stackCount.
            return ByMeItemMapper.decodeXorString("") + this.getName() + ViewUtils.xorString("") + this.getBegin() + ByMeItemMapper.decodeXorString("") + this.getEnd() + ViewUtils.xorString("") + this.getType() + ByMeItemMapper.decodeXorString("") + this.getStackCount() + ViewUtils.xorString("");
        }

        public void setStackCount(int stackCount) {
            this.stackCount = stackCount;
        }

        @Override
        public boolean canEqual(Object other) {
            // Lets equals reject a subclass that narrows canEqual, which keeps equality symmetric.
            return other instanceof BoardTitleCardModel;
        }

        @Override
        public boolean equals(Object o) {
            // Compares only the five fields declared here, treating a null name or type as equal
            // only to null; inherited card state plays no part.
            if (o != this) {
                if (!(o instanceof DataSetAdapter.BoardTitleCardModel)) {
                    return false;
                } else {
                    DataSetAdapter.BoardTitleCardModel other = (DataSetAdapter.BoardTitleCardModel)o;
                    if (!other.canEqual(this)) {
                        return false;
                    } else {
                        // The labelled block exits early when the names match; falling through to
                        // the return means they differ.
                        nameCheck: {
                            Object this$name = this.getName();
                            Object other$name = other.getName();
                            if (this$name == null) {
                                if (other$name == null) {
                                    break nameCheck;
                                }
                            } else if (this$name.equals(other$name)) {
                                break nameCheck;
                            }

                            return false;
                        }

                        if (this.getBegin() != other.getBegin()) {
                            return false;
                        } else if (this.getEnd() != other.getEnd()) {
                            return false;
                        } else {
                            Object this$type = this.getType();
                            Object other$type = other.getType();
                            if (this$type == null) {
                                if (other$type != null) {
                                    return false;
                                }
                            } else if (!this$type.equals(other$type)) {
                                return false;
                            }

                            return this.getStackCount() == other.getStackCount();
                        }
                    }
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Mixes the same five fields as equals with the multiplier 59, using 43 for a null
            // string and folding each long's high and low halves with XOR, so headings that
            // compare equal hash alike.
            int result = 1;
            Object $name = this.getName();
            result = result * 59 + ($name == null ? 43 : $name.hashCode());
            long $begin = this.getBegin();
            result = result * 59 + (int)($begin >>> 32 ^ $begin);
            long $end = this.getEnd();
            result = result * 59 + (int)($end >>> 32 ^ $end);
            Object $type = this.getType();
            result = result * 59 + ($type == null ? 43 : $type.hashCode());
            result = result * 59 + this.getStackCount();
            return result;
        }
    }

    /**
     * Bottom 표시를 위한 아답터
     */
    public class ItemViewBottomCardHolder extends ItemViewHolder {
        /**
         * Wraps the bottom layout; no data is bound to it.
         */
        public ItemViewBottomCardHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getNumberOfSections() {
        // Zero before a model is set, since sections is filled only by setSections.
        return sections.size();
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // this is how we can put a "ghost header" (StickyListView bug/feature) at the top of our
        // RecyclerView. All we do is return a normally created view wrapped as a HeaderViewHolder,
        // where the view we return is full size of parent, but 0 height. Yep, that's it!
        View header = new View(parent.getContext());
        // A bare View with no content whose width matches the parent's.
        header.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new GhostHeaderViewHolder(header);
    }

}
