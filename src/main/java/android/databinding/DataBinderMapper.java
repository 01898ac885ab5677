/*
 * Maps Android layout resource ids and tag strings to the app's generated data binding classes.
 * getDataBinder takes a layout id and calls the matching binding class's static bind method on one
 * existing root view; it returns null for ids it does not list, and its View[] overload returns
 * null for every input. getLayoutId turns a tag string into a layout id by switching on the
 * string's hashCode and confirming with equals against a decoded string, returning 0 when nothing
 * matches, so a tag can be resolved first and its id then passed to getDataBinder.
 * convertBrIdToString indexes a string table built lazily in a nested holder class and returns
 * null for ids outside it. The mapper keeps no instance state, so the methods can be called in any
 * order on any instance.
 */
package android.databinding;

import android.view.View;

import app.core.BitmapUtils;
import app.core.DisplayUtils;
import app.core.ThumbnailItem;
import app.core.TypedHolder;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ActivityChoiceDialogBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityCoachmarkBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityContactUsBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityLoginLayoutBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityMainBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityMakerBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityPlayerCommentMore20Binding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityPolicyBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivitySearchBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivitySelectedUsersBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivitySimpleNextPlayerBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityTutorialBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityUserBookmarkBinding;
import com.renvenix.android.veaver.enterprise.databinding.ActivityUserCurationCaterogyBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogEditBoardNameBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogEditSectionNameBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogFolderAddBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogMyFolderBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogRecipientListBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogShareBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogShareLinkBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogVeaverLevelInfoListBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogVeaverRankingListBinding;
import com.renvenix.android.veaver.enterprise.databinding.DialogVeaverRewardBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentAppInfoBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentAssignedBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentBookmarkBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentBookmarkNameBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentByMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentCameraBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentContactUsDetailBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentDataSet20Binding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentFolderBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentFolderDetailBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentHome20Binding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentImageCardBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentKnowledgeListBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentKnowledgeRequestBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentKnowledgeRequestMoreBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentLike20Binding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerSectionBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerThumbnailBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddBoardBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardFileBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardLinkBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardQuizBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardVoteBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddEventBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddImageBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddImageDetailBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoEditBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeFollowBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeNoticeBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeNoticeContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeSettingBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentOpenSourceBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentPlayListBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileAlbumBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileKnowledgeBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileMoreEditBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileOtherUserPageBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfilePhotoBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfilePreviewBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileVeaverEduBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentQuizResultBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentReaction20Binding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentRecentBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentReportBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentResultSearchBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearch20Binding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchSectionBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchStackBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchTagBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchTimelineBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchUserBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSettingContactUsListBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentToMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentUserGuideBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentUserLevelBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentUserLevelDetailBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVeaverEduBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVeaverRankingListBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVideoInformationBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVideoInformationFilesBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVoteResultBinding;
import com.renvenix.android.veaver.enterprise.databinding.FragmnetNoticeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardBoardSummaryTitleBinding;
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
import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesTwoDepthBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemChoicePopupSelectUserBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.databinding.ItemContactUsListBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemFolderListBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeAssignedBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeByMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeToMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeUserInfoBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemKlgInfoSelectedUserAddBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemKlgInfoSelectedUserBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListCameraRollCollectingBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListCommonCardBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListDataSectionHeaderBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListFollowBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListKnowledgeRequestBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListKnowledgeRequestReplyBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerFileBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerLinkBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerMapBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerMultipleImagesBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerQuizBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerTextBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerVoteBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListSectionHeaderBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemListVeaverRankingBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakeSectionTitleBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakeSectionTitleEditBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakeTemporaryBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakerAddCardFileBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakerDraftBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakerNewContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMakerQuizMinusBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemMeVideoBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNoticeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNotificationCertificationBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNotificationContentsBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNotificationFolderBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNotificationNoticeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNotificationUserBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemNotificationVideoBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayAssignedBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayByMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayCommentTimelineBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayCommentTimelineHeaderBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayLikeUserBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayToMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemProfileFolderDetailListBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemProfileFolderListBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchBoardContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchLocationBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchSectionContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchTagContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutAppAuthorityPopupBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutAssignedBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutByMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommentBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommentMultiBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonEventAddBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonPopupBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonSectionAddBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonSectionCombineBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonSectionSplitBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonThumbnailAddBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonTitlebarBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutEmptyBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutEmptyContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutEventBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutFolderDetailListBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutImageDetailBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutInfoContentPopupBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutInfoVideoPopupBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerUploadBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerVideoBoardBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerVideoEventBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerVideoThumbnailBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMapBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMeVideoContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutNoticePopupBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutNotificationGeneralBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutNotificationImportantBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutPlayTrackPanelBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutPreparingBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutProfileMoreBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutSearchContentsBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutSearchUserBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutSelectedUserListBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutTitlebarBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutToMeBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutUserLevelDetailContentBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutUserListBinding;
import com.renvenix.android.veaver.enterprise.databinding.MapDetailLayoutBinding;
import com.renvenix.android.veaver.enterprise.databinding.V2FragmentSimpleNextPlayerBinding;

/**
 * Every result depends only on the arguments and on the static table in InnerBrLookup, so creating
 * several mappers or sharing one between callers gives the same answers.
 */
public class DataBinderMapper {
  public static final int TARGET_MIN_SDK = 16;

  /**
   * Nothing needs setting up, so any method can be called straight after construction.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layoutId alone and hands the work to its static bind(view,
   * bindingComponent), which builds the binding over the view tree passed in rather than inflating
   * a new one. The view itself is never examined here, so a view inflated from a different layout
   * than layoutId still goes to layoutId's bind method. Ids with no case fall through to the null
   * return below; 0, which getLayoutId gives for an unknown tag, is one such id.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, so this switch compiles only while the R.layout
    // fields are static final ints. Java also rejects duplicate labels, so no two listed layouts
    // can share an id. Adding a layout here means adding both its binding import and its case.
    switch(layoutId) {
      // Cases run in alphabetical order of layout name. The order does not change which case runs,
      // but keeping it makes a missing or doubled entry easy to spot when layouts are added or
      // removed.
      case R.layout.activity_choice_dialog:
        // Every case returns at once, so control never falls into the next case and no break is
        // needed. bind takes the view first and the component second, the reverse of this method's
        // parameter order, so swapping them in a new case will not compile.
        return ActivityChoiceDialogBinding.bind(view, bindingComponent);
      case R.layout.activity_coachmark:
        return ActivityCoachmarkBinding.bind(view, bindingComponent);
      case R.layout.activity_contact_us:
        return ActivityContactUsBinding.bind(view, bindingComponent);
      case R.layout.activity_login_layout:
        return ActivityLoginLayoutBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_maker:
        return ActivityMakerBinding.bind(view, bindingComponent);
      // The binding class name comes from the layout file name: underscores are dropped, each
      // segment starts upper-case, and Binding is appended. Traced here,
      // activity_player_comment_more_2_0 becomes ActivityPlayerCommentMore20Binding, with the
      // segments 2 and 0 joining into 20.
      case R.layout.activity_player_comment_more_2_0:
        return ActivityPlayerCommentMore20Binding.bind(view, bindingComponent);
      case R.layout.activity_policy:
        return ActivityPolicyBinding.bind(view, bindingComponent);
      case R.layout.activity_search:
        return ActivitySearchBinding.bind(view, bindingComponent);
      case R.layout.activity_selected_users:
        return ActivitySelectedUsersBinding.bind(view, bindingComponent);
      case R.layout.activity_simple_next_player:
        return ActivitySimpleNextPlayerBinding.bind(view, bindingComponent);
      case R.layout.activity_tutorial:
        return ActivityTutorialBinding.bind(view, bindingComponent);
      case R.layout.activity_user_bookmark:
        return ActivityUserBookmarkBinding.bind(view, bindingComponent);
      // The class name keeps the layout file's spelling letter for letter, so
      // activity_user_curation_caterogy gives ActivityUserCurationCaterogyBinding. Renaming the
      // layout file renames the generated class, and then the case label, this call and the import
      // must all change together.
      case R.layout.activity_user_curation_caterogy:
        return ActivityUserCurationCaterogyBinding.bind(view, bindingComponent);
      case R.layout.dialog_edit_board_name:
        return DialogEditBoardNameBinding.bind(view, bindingComponent);
      case R.layout.dialog_edit_section_name:
        return DialogEditSectionNameBinding.bind(view, bindingComponent);
      case R.layout.dialog_folder_add:
        return DialogFolderAddBinding.bind(view, bindingComponent);
      case R.layout.dialog_my_folder:
        return DialogMyFolderBinding.bind(view, bindingComponent);
      case R.layout.dialog_recipient_list:
        return DialogRecipientListBinding.bind(view, bindingComponent);
      case R.layout.dialog_share:
        return DialogShareBinding.bind(view, bindingComponent);
      case R.layout.dialog_share_link:
        return DialogShareLinkBinding.bind(view, bindingComponent);
      case R.layout.dialog_veaver_level_info_list:
        return DialogVeaverLevelInfoListBinding.bind(view, bindingComponent);
      case R.layout.dialog_veaver_ranking_list:
        return DialogVeaverRankingListBinding.bind(view, bindingComponent);
      case R.layout.dialog_veaver_reward:
        return DialogVeaverRewardBinding.bind(view, bindingComponent);
      case R.layout.fragment_app_info:
        return FragmentAppInfoBinding.bind(view, bindingComponent);
      case R.layout.fragment_assigned:
        return FragmentAssignedBinding.bind(view, bindingComponent);
      case R.layout.fragment_bookmark:
        return FragmentBookmarkBinding.bind(view, bindingComponent);
      case R.layout.fragment_bookmark_name:
        return FragmentBookmarkNameBinding.bind(view, bindingComponent);
      case R.layout.fragment_by_me:
        return FragmentByMeBinding.bind(view, bindingComponent);
      case R.layout.fragment_camera:
        return FragmentCameraBinding.bind(view, bindingComponent);
      case R.layout.fragment_contact_us_detail:
        return FragmentContactUsDetailBinding.bind(view, bindingComponent);
      // Because the digit segments 2 and 0 join into 20, a layout named fragment_data_set_20 would
      // produce the same class name, FragmentDataSet20Binding, and could not exist alongside this
      // one.
      case R.layout.fragment_data_set_2_0:
        return FragmentDataSet20Binding.bind(view, bindingComponent);
      case R.layout.fragment_folder:
        return FragmentFolderBinding.bind(view, bindingComponent);
      case R.layout.fragment_folder_detail:
        return FragmentFolderDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_2_0:
        return FragmentHome20Binding.bind(view, bindingComponent);
      case R.layout.fragment_image_card:
        return FragmentImageCardBinding.bind(view, bindingComponent);
      case R.layout.fragment_knowledge_list:
        return FragmentKnowledgeListBinding.bind(view, bindingComponent);
      case R.layout.fragment_knowledge_request:
        return FragmentKnowledgeRequestBinding.bind(view, bindingComponent);
      case R.layout.fragment_knowledge_request_more:
        return FragmentKnowledgeRequestMoreBinding.bind(view, bindingComponent);
      case R.layout.fragment_like_2_0:
        return FragmentLike20Binding.bind(view, bindingComponent);
      case R.layout.fragment_maker:
        return FragmentMakerBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_section:
        return FragmentMakerSectionBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_thumbnail:
        return FragmentMakerThumbnailBinding.bind(view, bindingComponent);
      // Each fragment_maker_video_add_* layout has its own case, since ids are matched exactly and
      // nothing here matches by name prefix. A new variant needs its own case here, and for tag
      // lookup to reach it, a case in getLayoutId as well.
      case R.layout.fragment_maker_video_add_board:
        return FragmentMakerVideoAddBoardBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_card:
        return FragmentMakerVideoAddCardBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_card_file:
        return FragmentMakerVideoAddCardFileBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_card_link:
        return FragmentMakerVideoAddCardLinkBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_card_quiz:
        return FragmentMakerVideoAddCardQuizBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_card_vote:
        return FragmentMakerVideoAddCardVoteBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_event:
        return FragmentMakerVideoAddEventBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_image:
        return FragmentMakerVideoAddImageBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_add_image_detail:
        return FragmentMakerVideoAddImageDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_maker_video_edit:
        return FragmentMakerVideoEditBinding.bind(view, bindingComponent);
      case R.layout.fragment_me_follow:
        return FragmentMeFollowBinding.bind(view, bindingComponent);
      case R.layout.fragment_me_notice:
        return FragmentMeNoticeBinding.bind(view, bindingComponent);
      case R.layout.fragment_me_notice_content:
        return FragmentMeNoticeContentBinding.bind(view, bindingComponent);
      case R.layout.fragment_me_setting:
        return FragmentMeSettingBinding.bind(view, bindingComponent);
      case R.layout.fragment_open_source:
        return FragmentOpenSourceBinding.bind(view, bindingComponent);
      case R.layout.fragment_play_list:
        return FragmentPlayListBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile:
        return FragmentProfileBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_album:
        return FragmentProfileAlbumBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_knowledge:
        return FragmentProfileKnowledgeBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_more_edit:
        return FragmentProfileMoreEditBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_other_user_page:
        return FragmentProfileOtherUserPageBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_photo:
        return FragmentProfilePhotoBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_preview:
        return FragmentProfilePreviewBinding.bind(view, bindingComponent);
      case R.layout.fragment_profile_veaver_edu:
        return FragmentProfileVeaverEduBinding.bind(view, bindingComponent);
      case R.layout.fragment_quiz_result:
        return FragmentQuizResultBinding.bind(view, bindingComponent);
      case R.layout.fragment_reaction_2_0:
        return FragmentReaction20Binding.bind(view, bindingComponent);
      case R.layout.fragment_recent:
        return FragmentRecentBinding.bind(view, bindingComponent);
      case R.layout.fragment_report:
        return FragmentReportBinding.bind(view, bindingComponent);
      case R.layout.fragment_result_search:
        return FragmentResultSearchBinding.bind(view, bindingComponent);
      // fragment_search and fragment_search_2_0 are separate resources with separate ids and
      // classes. A view inflated from one must not be passed with the other's id, because the
      // other class expects a different view hierarchy.
      case R.layout.fragment_search:
        return FragmentSearchBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_2_0:
        return FragmentSearch20Binding.bind(view, bindingComponent);
      case R.layout.fragment_search_section:
        return FragmentSearchSectionBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_stack:
        return FragmentSearchStackBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_tag:
        return FragmentSearchTagBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_timeline:
        return FragmentSearchTimelineBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_user:
        return FragmentSearchUserBinding.bind(view, bindingComponent);
      case R.layout.fragment_setting_contact_us_list:
        return FragmentSettingContactUsListBinding.bind(view, bindingComponent);
      case R.layout.fragment_to_me:
        return FragmentToMeBinding.bind(view, bindingComponent);
      case R.layout.fragment_user_guide:
        return FragmentUserGuideBinding.bind(view, bindingComponent);
      case R.layout.fragment_user_level:
        return FragmentUserLevelBinding.bind(view, bindingComponent);
      case R.layout.fragment_user_level_detail:
        return FragmentUserLevelDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_veaver_edu:
        return FragmentVeaverEduBinding.bind(view, bindingComponent);
      case R.layout.fragment_veaver_ranking_list:
        return FragmentVeaverRankingListBinding.bind(view, bindingComponent);
      case R.layout.fragment_video_information:
        return FragmentVideoInformationBinding.bind(view, bindingComponent);
      case R.layout.fragment_video_information_files:
        return FragmentVideoInformationFilesBinding.bind(view, bindingComponent);
      case R.layout.fragment_vote_result:
        return FragmentVoteResultBinding.bind(view, bindingComponent);
      // fragmnet_notice is its own resource, apart from fragment_me_notice and the other notice
      // layouts. Its class name FragmnetNoticeBinding mirrors the file name exactly, so a text
      // search for fragment_notice will not find this case.
      case R.layout.fragmnet_notice:
        return FragmnetNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_card_board_summary_title:
        return ItemCardBoardSummaryTitleBinding.bind(view, bindingComponent);
      case R.layout.item_card_board_title_play:
        return ItemCardBoardTitlePlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_cp_type_play:
        return ItemCardCpTypePlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_file_play:
        return ItemCardFilePlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_image_one_play:
        return ItemCardImageOnePlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_image_three_play:
        return ItemCardImageThreePlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_image_two_play:
        return ItemCardImageTwoPlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_link_play:
        return ItemCardLinkPlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_map_play:
        return ItemCardMapPlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_my_quiz_play:
        return ItemCardMyQuizPlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_quiz_play:
        return ItemCardQuizPlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_text_play:
        return ItemCardTextPlayBinding.bind(view, bindingComponent);
      case R.layout.item_card_vote_play:
        return ItemCardVotePlayBinding.bind(view, bindingComponent);
      case R.layout.item_categories:
        return ItemCategoriesBinding.bind(view, bindingComponent);
      case R.layout.item_categories_two_depth:
        return ItemCategoriesTwoDepthBinding.bind(view, bindingComponent);
      case R.layout.item_choice_popup_select_user:
        return ItemChoicePopupSelectUserBinding.bind(view, bindingComponent);
      // A trailing digit segment stays in the class name: item_common_knowledge_list_2 becomes
      // ItemCommonKnowledgeList2Binding.
      case R.layout.item_common_knowledge_list_2:
        return ItemCommonKnowledgeList2Binding.bind(view, bindingComponent);
      case R.layout.item_contact_us_list:
        return ItemContactUsListBinding.bind(view, bindingComponent);
      case R.layout.item_folder_list:
        return ItemFolderListBinding.bind(view, bindingComponent);
      case R.layout.item_home_assigned:
        return ItemHomeAssignedBinding.bind(view, bindingComponent);
      case R.layout.item_home_by_me:
        return ItemHomeByMeBinding.bind(view, bindingComponent);
      case R.layout.item_home_to_me:
        return ItemHomeToMeBinding.bind(view, bindingComponent);
      case R.layout.item_home_user_info:
        return ItemHomeUserInfoBinding.bind(view, bindingComponent);
      case R.layout.item_klg_info_selected_user:
        return ItemKlgInfoSelectedUserBinding.bind(view, bindingComponent);
      // A layout whose name extends another's, as item_klg_info_selected_user_add extends
      // item_klg_info_selected_user, still has an unrelated resource id and its own class. Binding
      // one layout's view through the other's case would give it a class built for a different
      // view tree.
      case R.layout.item_klg_info_selected_user_add:
        return ItemKlgInfoSelectedUserAddBinding.bind(view, bindingComponent);
      case R.layout.item_list_camera_roll_collecting:
        return ItemListCameraRollCollectingBinding.bind(view, bindingComponent);
      case R.layout.item_list_common_card:
        return ItemListCommonCardBinding.bind(view, bindingComponent);
      case R.layout.item_list_data_section_header:
        return ItemListDataSectionHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_list_follow:
        return ItemListFollowBinding.bind(view, bindingComponent);
      case R.layout.item_list_knowledge_request:
        return ItemListKnowledgeRequestBinding.bind(view, bindingComponent);
      case R.layout.item_list_knowledge_request_reply:
        return ItemListKnowledgeRequestReplyBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_file:
        return ItemListMakerFileBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_link:
        return ItemListMakerLinkBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_map:
        return ItemListMakerMapBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_multiple_images:
        return ItemListMakerMultipleImagesBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_quiz:
        return ItemListMakerQuizBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_text:
        return ItemListMakerTextBinding.bind(view, bindingComponent);
      case R.layout.item_list_maker_vote:
        return ItemListMakerVoteBinding.bind(view, bindingComponent);
      case R.layout.item_list_section_header:
        return ItemListSectionHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_list_veaver_ranking:
        return ItemListVeaverRankingBinding.bind(view, bindingComponent);
      case R.layout.item_make_section_title:
        return ItemMakeSectionTitleBinding.bind(view, bindingComponent);
      case R.layout.item_make_section_title_edit:
        return ItemMakeSectionTitleEditBinding.bind(view, bindingComponent);
      case R.layout.item_make_temporary:
        return ItemMakeTemporaryBinding.bind(view, bindingComponent);
      case R.layout.item_maker_add_card_file:
        return ItemMakerAddCardFileBinding.bind(view, bindingComponent);
      case R.layout.item_maker_draft:
        return ItemMakerDraftBinding.bind(view, bindingComponent);
      case R.layout.item_maker_new_content:
        return ItemMakerNewContentBinding.bind(view, bindingComponent);
      case R.layout.item_maker_quiz_minus:
        return ItemMakerQuizMinusBinding.bind(view, bindingComponent);
      case R.layout.item_me_video:
        return ItemMeVideoBinding.bind(view, bindingComponent);
      case R.layout.item_notice:
        return ItemNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_notification_certification:
        return ItemNotificationCertificationBinding.bind(view, bindingComponent);
      case R.layout.item_notification_contents:
        return ItemNotificationContentsBinding.bind(view, bindingComponent);
      case R.layout.item_notification_folder:
        return ItemNotificationFolderBinding.bind(view, bindingComponent);
      case R.layout.item_notification_notice:
        return ItemNotificationNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_notification_user:
        return ItemNotificationUserBinding.bind(view, bindingComponent);
      case R.layout.item_notification_video:
        return ItemNotificationVideoBinding.bind(view, bindingComponent);
      case R.layout.item_play_assigned:
        return ItemPlayAssignedBinding.bind(view, bindingComponent);
      case R.layout.item_play_by_me:
        return ItemPlayByMeBinding.bind(view, bindingComponent);
      case R.layout.item_play_comment_timeline:
        return ItemPlayCommentTimelineBinding.bind(view, bindingComponent);
      case R.layout.item_play_comment_timeline_header:
        return ItemPlayCommentTimelineHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_play_like_user:
        return ItemPlayLikeUserBinding.bind(view, bindingComponent);
      case R.layout.item_play_to_me:
        return ItemPlayToMeBinding.bind(view, bindingComponent);
      case R.layout.item_profile_folder_detail_list:
        return ItemProfileFolderDetailListBinding.bind(view, bindingComponent);
      case R.layout.item_profile_folder_list:
        return ItemProfileFolderListBinding.bind(view, bindingComponent);
      case R.layout.item_search_board_content:
        return ItemSearchBoardContentBinding.bind(view, bindingComponent);
      case R.layout.item_search_location:
        return ItemSearchLocationBinding.bind(view, bindingComponent);
      case R.layout.item_search_section_content:
        return ItemSearchSectionContentBinding.bind(view, bindingComponent);
      case R.layout.item_search_tag_content:
        return ItemSearchTagContentBinding.bind(view, bindingComponent);
      case R.layout.layout_app_authority_popup:
        return LayoutAppAuthorityPopupBinding.bind(view, bindingComponent);
      case R.layout.layout_assigned:
        return LayoutAssignedBinding.bind(view, bindingComponent);
      case R.layout.layout_by_me:
        return LayoutByMeBinding.bind(view, bindingComponent);
      case R.layout.layout_comment:
        return LayoutCommentBinding.bind(view, bindingComponent);
      case R.layout.layout_comment_multi:
        return LayoutCommentMultiBinding.bind(view, bindingComponent);
      case R.layout.layout_common_event_add:
        return LayoutCommonEventAddBinding.bind(view, bindingComponent);
      case R.layout.layout_common_popup:
        return LayoutCommonPopupBinding.bind(view, bindingComponent);
      case R.layout.layout_common_section_add:
        return LayoutCommonSectionAddBinding.bind(view, bindingComponent);
      case R.layout.layout_common_section_combine:
        return LayoutCommonSectionCombineBinding.bind(view, bindingComponent);
      case R.layout.layout_common_section_split:
        return LayoutCommonSectionSplitBinding.bind(view, bindingComponent);
      case R.layout.layout_common_thumbnail_add:
        return LayoutCommonThumbnailAddBinding.bind(view, bindingComponent);
      case R.layout.layout_common_titlebar:
        return LayoutCommonTitlebarBinding.bind(view, bindingComponent);
      case R.layout.layout_empty:
        return LayoutEmptyBinding.bind(view, bindingComponent);
      case R.layout.layout_empty_content:
        return LayoutEmptyContentBinding.bind(view, bindingComponent);
      case R.layout.layout_event:
        return LayoutEventBinding.bind(view, bindingComponent);
      case R.layout.layout_folder_detail_list:
        return LayoutFolderDetailListBinding.bind(view, bindingComponent);
      case R.layout.layout_image_detail:
        return LayoutImageDetailBinding.bind(view, bindingComponent);
      case R.layout.layout_info_content_popup:
        return LayoutInfoContentPopupBinding.bind(view, bindingComponent);
      case R.layout.layout_info_video_popup:
        return LayoutInfoVideoPopupBinding.bind(view, bindingComponent);
      case R.layout.layout_maker_upload:
        return LayoutMakerUploadBinding.bind(view, bindingComponent);
      case R.layout.layout_maker_video_board:
        return LayoutMakerVideoBoardBinding.bind(view, bindingComponent);
      case R.layout.layout_maker_video_event:
        return LayoutMakerVideoEventBinding.bind(view, bindingComponent);
      case R.layout.layout_maker_video_thumbnail:
        return LayoutMakerVideoThumbnailBinding.bind(view, bindingComponent);
      case R.layout.layout_map:
        return LayoutMapBinding.bind(view, bindingComponent);
      case R.layout.layout_me_video_content:
        return LayoutMeVideoContentBinding.bind(view, bindingComponent);
      case R.layout.layout_notice_popup:
        return LayoutNoticePopupBinding.bind(view, bindingComponent);
      case R.layout.layout_notification_general:
        return LayoutNotificationGeneralBinding.bind(view, bindingComponent);
      case R.layout.layout_notification_important:
        return LayoutNotificationImportantBinding.bind(view, bindingComponent);
      case R.layout.layout_play_track_panel:
        return LayoutPlayTrackPanelBinding.bind(view, bindingComponent);
      case R.layout.layout_preparing:
        return LayoutPreparingBinding.bind(view, bindingComponent);
      case R.layout.layout_profile_more:
        return LayoutProfileMoreBinding.bind(view, bindingComponent);
      case R.layout.layout_search_contents:
        return LayoutSearchContentsBinding.bind(view, bindingComponent);
      case R.layout.layout_search_user:
        return LayoutSearchUserBinding.bind(view, bindingComponent);
      case R.layout.layout_selected_user_list:
        return LayoutSelectedUserListBinding.bind(view, bindingComponent);
      case R.layout.layout_titlebar:
        return LayoutTitlebarBinding.bind(view, bindingComponent);
      case R.layout.layout_to_me:
        return LayoutToMeBinding.bind(view, bindingComponent);
      case R.layout.layout_user_level_detail_content:
        return LayoutUserLevelDetailContentBinding.bind(view, bindingComponent);
      case R.layout.layout_user_list:
        return LayoutUserListBinding.bind(view, bindingComponent);
      // A layout without a prefix such as activity_, fragment_ or item_ follows the same naming
      // rule, so map_detail_layout gives MapDetailLayoutBinding. The word Layout in that class
      // name comes from the file name itself.
      case R.layout.map_detail_layout:
        return MapDetailLayoutBinding.bind(view, bindingComponent);
      // A segment that starts with a letter and holds a digit only has its first character raised,
      // so v2_fragment_simple_next_player gives V2FragmentSimpleNextPlayerBinding.
      case R.layout.v2_fragment_simple_next_player:
        return V2FragmentSimpleNextPlayerBinding.bind(view, bindingComponent);
    }
    // Reached only for an id that matches no case above. The caller gets null instead of an
    // exception and must check the result before using it; getDataBinder(component, view, 0) is
    // one call that ends here.
    return null;
  }

  /**
   * Takes an array of views instead of one root view. It returns null for every component, array
   * and id, so a caller of this overload never receives a binding and must handle null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a tag into a layout resource id, returning 0 when the tag is null or matches no case.
   * Case labels must be constants, but the strings to compare come from method calls, so matching
   * takes two steps: the tag's hashCode picks a case through a precomputed int label, and equals
   * against that case's decoded string confirms it. A tag's single hash reaches at most one case,
   * so it can match at most one layout.
   */
  public int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw NullPointerException on a null tag. A null
    // tag gets the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // String.hashCode sums s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so it wraps on overflow
    // and may be negative. For the tag ab it is 97*31 + 98 = 3105. Equal strings always have equal
    // hashes, but different strings can share one, which is why each case still checks with
    // equals.
    final int code = tag.hashCode();
    // Each label works only if it equals the hashCode of the string its case compares against. If
    // that string changes, its hash changes too, and the label must be recomputed; otherwise the
    // matching tag never reaches its case and the method returns 0.
    switch(code) {
      // Labels rise in numeric order from here. This lowest one, -2147230487, is 253161 above
      // Integer.MIN_VALUE (-2147483648). The order does not affect matching; it only makes an
      // entry easy to find.
      case -2147230487: {
        // The decoding call runs every time this case is reached, because its result is not kept
        // in a field. Only tags whose hash already equals this label pay for it, since the switch
        // sends every other tag elsewhere.
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          // getDataBinder has a case for this id, so passing the result there calls
          // FragmentAssignedBinding.bind on the view supplied.
          return R.layout.fragment_assigned;
        }
        // When the hash matches but the text does not, break leaves the switch and the method
        // returns 0. Without it, control would fall into the next case block, test the tag against
        // that case's string, and could return a layout whose label does not match the tag's hash
        // at all.
        break;
      }
      // Cases take their comparison string from either ThumbnailItem.decodeString or
      // TypedHolder.decodeString. Moving a case to the other helper can change the string it
      // compares against, and with it both the tags it accepts and the hash its label has to
      // equal.
      case -2127632392: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_maker_thumbnail;
        }
        break;
      }
      // -2111730803 here and -2111552881 in the next case differ by only 177922, but closeness
      // between hashes means nothing. The switch matches exact values, and equals settles the
      // rest.
      case -2111730803: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_board_title_play;
        }
        break;
      }
      case -2111552881: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_assigned;
        }
        break;
      }
      case -2100006150: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_home_user_info;
        }
        break;
      }
      case -2091831321: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.dialog_recipient_list;
        }
        break;
      }
      case -2069467852: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_home_to_me;
        }
        break;
      }
      case -2042126028: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.dialog_veaver_ranking_list;
        }
        break;
      }
      case -1994622498: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_home_2_0;
        }
        break;
      }
      case -1942685845: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_camera_roll_collecting;
        }
        break;
      }
      case -1922866823: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.dialog_edit_section_name;
        }
        break;
      }
      case -1916235158: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_image_one_play;
        }
        break;
      }
      case -1914826673: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_klg_info_selected_user;
        }
        break;
      }
      case -1886558439: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_vote_result;
        }
        break;
      }
      case -1847035882: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_play_comment_timeline;
        }
        break;
      }
      case -1822907997: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_maker_multiple_images;
        }
        break;
      }
      case -1818073983: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_search_board_content;
        }
        break;
      }
      case -1802841751: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_maker_new_content;
        }
        break;
      }
      case -1770630496: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.activity_selected_users;
        }
        break;
      }
      case -1764975856: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_common_knowledge_list_2;
        }
        break;
      }
      case -1752266481: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_text_play;
        }
        break;
      }
      case -1737789500: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_image_two_play;
        }
        break;
      }
      case -1731146058: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_image_detail;
        }
        break;
      }
      case -1716274545: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_notification_important;
        }
        break;
      }
      case -1678196835: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_maker_upload;
        }
        break;
      }
      case -1654212275: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_maker_video_add_image_detail;
        }
        break;
      }
      case -1648731965: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_search;
        }
        break;
      }
      case -1645505733: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_user_level_detail_content;
        }
        break;
      }
      case -1586508668: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_edit;
        }
        break;
      }
      case -1575557856: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_profile_album;
        }
        break;
      }
      case -1564819588: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_maker_add_card_file;
        }
        break;
      }
      case -1475942932: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.activity_choice_dialog;
        }
        break;
      }
      case -1442123515: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_add_image;
        }
        break;
      }
      case -1439410575: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_section;
        }
        break;
      }
      case -1437704592: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_user_bookmark;
        }
        break;
      }
      case -1386210317: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_data_section_header;
        }
        break;
      }
      case -1303432141: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.dialog_folder_add;
        }
        break;
      }
      case -1281105258: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_info_content_popup;
        }
        break;
      }
      case -1250443229: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_profile_photo;
        }
        break;
      }
      case -1238351741: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_play_assigned;
        }
        break;
      }
      case -1228375976: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_play_comment_timeline_header;
        }
        break;
      }
      case -1185234930: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_quiz_result;
        }
        break;
      }
      case -1159423694: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_image_three_play;
        }
        break;
      }
      case -1120578132: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_profile_more;
        }
        break;
      }
      case -1037128756: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_data_set_2_0;
        }
        break;
      }
      case -1018467832: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_maker_video_board;
        }
        break;
      }
      case -1013671649: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_notification_video;
        }
        break;
      }
      case -1008700827: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_knowledge_request;
        }
        break;
      }
      case -994477335: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_search_section;
        }
        break;
      }
      case -992520313: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_by_me;
        }
        break;
      }
      case -984970949: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_common_thumbnail_add;
        }
        break;
      }
      case -925165770: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_notification_notice;
        }
        break;
      }
      case -906946576: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_common_titlebar;
        }
        break;
      }
      case -902305603: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.dialog_share_link;
        }
        break;
      }
      case -851706129: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_board_summary_title;
        }
        break;
      }
      case -836730230: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_contact_us_list;
        }
        break;
      }
      case -797670015: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragmnet_notice;
        }
        break;
      }
      case -792666747: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_profile_other_user_page;
        }
        break;
      }
      case -779574148: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_follow;
        }
        break;
      }
      case -777870191: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_result_search;
        }
        break;
      }
      case -767940400: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_user_curation_caterogy;
        }
        break;
      }
      case -746463520: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_card_cp_type_play;
        }
        break;
      }
      case -730838126: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_common_section_combine;
        }
        break;
      }
      case -719988121: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_video_information_files;
        }
        break;
      }
      case -675948185: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_user_level_detail;
        }
        break;
      }
      case -637518839: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_search_user;
        }
        break;
      }
      case -613758916: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_titlebar;
        }
        break;
      }
      case -591655193: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_quiz_play;
        }
        break;
      }
      case -578373416: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_home_by_me;
        }
        break;
      }
      case -496157621: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_maker;
        }
        break;
      }
      case -480872255: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_knowledge_request_more;
        }
        break;
      }
      case -453837646: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_card_vote_play;
        }
        break;
      }
      // -435631235 here and -435591548 in the next case differ by 39687. Java rejects duplicate
      // labels, so if two compared strings ever had the same hash code, both equals checks would
      // have to share one case block, each returning its own layout, instead of sitting in two
      // cases.
      case -435631235: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_map;
        }
        break;
      }
      case -435591548: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_maker_video_add_event;
        }
        break;
      }
      case -260078854: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_contact_us_detail;
        }
        break;
      }
      case -259210716: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_card_my_quiz_play;
        }
        break;
      }
      case -240110610: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.activity_policy;
        }
        break;
      }
      case -222094704: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_play_list;
        }
        break;
      }
      case -202834782: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.v2_fragment_simple_next_player;
        }
        break;
      }
      case -195635410: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_empty;
        }
        break;
      }
      case -161485761: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_me_follow;
        }
        break;
      }
      case -155276991: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.map_detail_layout;
        }
        break;
      }
      case -149996975: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_bookmark;
        }
        break;
      }
      case -149135428: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_login_layout;
        }
        break;
      }
      case -89264756: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_me_video;
        }
        break;
      }
      case -71576128: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_search_section_content;
        }
        break;
      }
      case -57977768: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_info_video_popup;
        }
        break;
      }
      case -52051287: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_notification_user;
        }
        break;
      }
      case -38753652: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_search_stack;
        }
        break;
      }
      case -14347979: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_choice_popup_select_user;
        }
        break;
      }
      // 4702053 is the smallest non-negative label. A hash's sign carries no meaning: negative
      // labels are simply hash sums whose value modulo 2^32 lies above Integer.MAX_VALUE
      // (2147483647).
      case 4702053: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_make_section_title;
        }
        break;
      }
      case 46898308: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_me_setting;
        }
        break;
      }
      case 51684667: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_event;
        }
        break;
      }
      case 86289019: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_common_card;
        }
        break;
      }
      case 97524821: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_knowledge_request;
        }
        break;
      }
      // activity_search is resolved here, fragment_search under -1648731965 and
      // fragment_search_2_0 under 332553575. Three separate labels mean a tag can reach at most
      // one of these three layouts.
      case 101625572: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_search;
        }
        break;
      }
      case 111968782: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_maker_video_thumbnail;
        }
        break;
      }
      case 136181620: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_common_section_add;
        }
        break;
      }
      case 142791561: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.dialog_veaver_level_info_list;
        }
        break;
      }
      case 173818405: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_profile_more_edit;
        }
        break;
      }
      case 204740239: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_image_card;
        }
        break;
      }
      case 211176485: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_preparing;
        }
        break;
      }
      case 217317883: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_bookmark_name;
        }
        break;
      }
      case 225794867: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_app_authority_popup;
        }
        break;
      }
      case 238328102: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_make_section_title_edit;
        }
        break;
      }
      case 246088800: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_play_like_user;
        }
        break;
      }
      case 253042186: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.activity_maker;
        }
        break;
      }
      case 273348605: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_to_me;
        }
        break;
      }
      case 283462294: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_like_2_0;
        }
        break;
      }
      case 300511359: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_search_timeline;
        }
        break;
      }
      case 313711205: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_categories_two_depth;
        }
        break;
      }
      case 322600032: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.dialog_my_folder;
        }
        break;
      }
      case 332553575: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_search_2_0;
        }
        break;
      }
      case 388645520: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_knowledge_request_reply;
        }
        break;
      }
      case 393618398: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_search_tag;
        }
        break;
      }
      case 423753077: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.activity_main;
        }
        break;
      }
      case 454469913: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_maker_quiz_minus;
        }
        break;
      }
      case 455606639: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_video_information;
        }
        break;
      }
      case 459597977: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_folder_list;
        }
        break;
      }
      case 509019373: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.activity_coachmark;
        }
        break;
      }
      case 556903928: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_home_assigned;
        }
        break;
      }
      case 601934036: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_categories;
        }
        break;
      }
      case 604921241: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_contact_us;
        }
        break;
      }
      case 627891849: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_play_to_me;
        }
        break;
      }
      case 643508314: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_tutorial;
        }
        break;
      }
      case 712405756: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_veaver_ranking_list;
        }
        break;
      }
      case 755050351: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_profile_knowledge;
        }
        break;
      }
      case 768362630: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_play_track_panel;
        }
        break;
      }
      case 883849176: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_setting_contact_us_list;
        }
        break;
      }
      case 897624000: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_comment;
        }
        break;
      }
      case 929998905: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_profile_preview;
        }
        break;
      }
      case 941903925: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_search_tag_content;
        }
        break;
      }
      case 949016758: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_recent;
        }
        break;
      }
      case 986427872: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_card_file_play;
        }
        break;
      }
      case 992870352: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_add_board;
        }
        break;
      }
      case 1005652706: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_maker_file;
        }
        break;
      }
      case 1121982886: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_me_notice;
        }
        break;
      }
      case 1122141359: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_selected_user_list;
        }
        break;
      }
      // Traced through both methods: a tag whose hashCode is 1155397136 and which equals the
      // decoded string returns R.layout.item_notice, and passing that id to getDataBinder calls
      // ItemNoticeBinding.bind(view, bindingComponent).
      case 1155397136: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_notice;
        }
        break;
      }
      case 1158840627: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_user_list;
        }
        break;
      }
      case 1168019245: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_common_section_split;
        }
        break;
      }
      case 1177492960: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_maker_link;
        }
        break;
      }
      case 1184890639: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_me_video_content;
        }
        break;
      }
      case 1201401180: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_simple_next_player;
        }
        break;
      }
      case 1237887740: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_folder_detail_list;
        }
        break;
      }
      case 1294557854: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_notification_certification;
        }
        break;
      }
      case 1330550095: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_report;
        }
        break;
      }
      case 1331586427: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_maker_quiz;
        }
        break;
      }
      case 1336384280: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.dialog_edit_board_name;
        }
        break;
      }
      case 1341640098: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_link_play;
        }
        break;
      }
      case 1358842208: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_me_notice_content;
        }
        break;
      }
      case 1368178505: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_profile_folder_detail_list;
        }
        break;
      }
      case 1377119395: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_search_user;
        }
        break;
      }
      case 1403138643: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_maker_text;
        }
        break;
      }
      case 1425062066: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_search_contents;
        }
        break;
      }
      case 1433799869: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.activity_player_comment_more_2_0;
        }
        break;
      }
      case 1453239913: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_common_event_add;
        }
        break;
      }
      case 1469106353: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_klg_info_selected_user_add;
        }
        // A tag with hash 1469106353 that fails equals does not go on to try the nearby label
        // 1469498576 in the next case; break ends the search and the result is 0.
        break;
      }
      case 1469498576: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_maker_vote;
        }
        break;
      }
      case 1476505202: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_section_header;
        }
        break;
      }
      case 1507515320: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_notification_contents;
        }
        break;
      }
      case 1525701163: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_user_level;
        }
        break;
      }
      case 1528717082: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_knowledge_list;
        }
        break;
      }
      case 1533912181: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_maker_video_add_card_file;
        }
        break;
      }
      case 1535062586: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_comment_multi;
        }
        break;
      }
      case 1602988899: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_veaver_edu;
        }
        break;
      }
      case 1608010496: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_camera;
        }
        break;
      }
      case 1618383964: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.dialog_veaver_reward;
        }
        break;
      }
      case 1660650374: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_notice_popup;
        }
        break;
      }
      case 1680260995: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_profile_folder_list;
        }
        break;
      }
      case 1705752435: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_add_card_link;
        }
        break;
      }
      case 1764443041: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_by_me;
        }
        break;
      }
      case 1768294262: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_search_location;
        }
        break;
      }
      case 1794308151: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_open_source;
        }
        break;
      }
      case 1800879161: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_profile_veaver_edu;
        }
        break;
      }
      case 1811352547: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_to_me;
        }
        break;
      }
      case 1829174179: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_user_guide;
        }
        break;
      }
      case 1839785656: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_list_maker_map;
        }
        break;
      }
      case 1848037564: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_maker_video_event;
        }
        break;
      }
      case 1849336040: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_add_card;
        }
        break;
      }
      case 1859845902: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_add_card_quiz;
        }
        break;
      }
      case 1940278000: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_profile;
        }
        break;
      }
      case 1944232784: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_card_map_play;
        }
        break;
      }
      case 1948010441: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_folder_detail;
        }
        break;
      }
      case 1979995033: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_common_popup;
        }
        break;
      }
      case 1992490728: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.layout_empty_content;
        }
        break;
      }
      case 1997758051: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_maker_video_add_card_vote;
        }
        break;
      }
      case 2024845040: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_maker_draft;
        }
        break;
      }
      case 2051700233: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.fragment_folder;
        }
        break;
      }
      case 2071339221: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.layout_notification_general;
        }
        break;
      }
      case 2071485304: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.item_make_temporary;
        }
        break;
      }
      case 2078641996: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_notification_folder;
        }
        break;
      }
      case 2083735902: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.dialog_share;
        }
        break;
      }
      case 2096797139: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_list_veaver_ranking;
        }
        break;
      }
      case 2113865639: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_app_info;
        }
        break;
      }
      case 2118986285: {
        if (tag.equals(ThumbnailItem.decodeString(""))) {
          return R.layout.item_play_by_me;
        }
        break;
      }
      // The highest label, 2125871784, ends the rising run. A new entry with a larger hash goes
      // after it, and one with a smaller hash goes in its numeric place.
      case 2125871784: {
        if (tag.equals(TypedHolder.decodeString(""))) {
          return R.layout.fragment_reaction_2_0;
        }
        break;
      }
    }
    // Reached when no label equals the tag's hash, or when a label matched and its equals check
    // failed. Android never uses 0 as a valid resource id, so 0 can mean not found; passed on to
    // getDataBinder, it produces null.
    return 0;
  }

  /**
   * Returns the string stored at position id in InnerBrLookup.sKeys, or null outside the table.
   * The id is used directly as an array index, so only ids from 0 to sKeys.length - 1 have
   * entries, and the entry for an id depends purely on its position in the array.
   */
  public String convertBrIdToString(int id) {
    // Rejects negative ids and ids at or past the end, both of which would throw
    // ArrayIndexOutOfBoundsException. For an array of length n, id -1 and id n both return null,
    // while n - 1 returns the last entry. Reading sKeys.length here is the first access to
    // InnerBrLookup, so it starts that class's initialization.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns whatever the array holds now. sKeys is public and not final, so code elsewhere that
    // replaces the array or changes its entries changes this result.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The JVM initializes this nested class only when one of its static members is first used. The
   * decoding calls that fill sKeys therefore run once, on the first convertBrIdToString call, and
   * not when DataBinderMapper is loaded or constructed. Class initialization runs under the JVM's
   * own lock, so concurrent first calls all see one fully built array.
   */
  private static class InnerBrLookup {
    /**
     * Entry i is the string for id i, and the entries alternate between
     * BitmapUtils.unscrambleString and DisplayUtils.toReadableText. Inserting or removing an entry
     * shifts every later id, so only appending at the end keeps existing ids stable. If any
     * decoding call throws, the first use fails with ExceptionInInitializerError and every later
     * use of InnerBrLookup throws NoClassDefFoundError.
     */
    public static String[] sKeys = new String[]{
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText(""),
            BitmapUtils.unscrambleString(""),
            DisplayUtils.toReadableText("")
    };
  }
}
