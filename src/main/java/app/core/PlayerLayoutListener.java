/*
 * One-shot global layout listener that decides whether the player's data info area should scroll.
 * It measures the height left below the app bar, player and timeline, and converts it to dp. It
 * compares the number and size of cards in the data set adapter against that space, then calls
 * turnOnDataInfoScroll or turnOffDataInfoScroll. Finally it clears the window's not-touchable flag
 * and unregisters itself.
 */
package app.core;

import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

public class PlayerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final V2SimpleNextPlayerFragment fragment;

    @Override
    public void onGlobalLayout() {

        long playerPadding         = fragment.mBinding.npPlayerLayout.getHeight() + fragment.mBinding.spaceTimeLine.getHeight();
        long card                  = DisplayUtils.getScreenHeight(fragment.getContext()) - fragment.mBinding.playerAppBarLayout.getHeight();
        // rest is the pixel height left for cards after the app bar, player and timeline heights
        // are subtracted from the screen height.
        long rest                  = card - playerPadding;
        // Each card is budgeted 65 dp, so 400 dp of space gives floor(400 / 65) = 6 cards at most.
        long maxDisplayCardCount   = (long) Math.floor(ViewUtils2.convertPxToDp(rest, fragment.getContext()) / 65.0F);
        long totalDataSetCardCount = fragment.mDataSetAdapter.getSectionTotalCount();
        // maxCount is the whole remaining height in dp, not a card count. It is used to test
        // whether a single title card image fits.
        long maxCount              = (long) ViewUtils2.convertPxToDp(rest, fragment.getContext());


        if (rest > 0) {
            // When there are more sections than fit, the area always scrolls. Otherwise the
            // decision depends on the total number of cards across all sections.
            if (totalDataSetCardCount <= maxDisplayCardCount) {
                int totalCount = 0;
                for (int i = 0; i < totalDataSetCardCount; i++) {
                    // 全カードサイズが表示エリアを越えるかチェック
                    totalCount += fragment.mDataSetAdapter.getCardTotalCount(i);

                }
                // With more than two cards in total, several sections always scroll. A single
                // section is then judged by its card type and image size.
                if (totalCount > 2) {
                    if (totalDataSetCardCount > 1) {
                        fragment.turnOnDataInfoScroll();
                    } else {
                        String deco      = fragment.mDataSetAdapter.getCardType(0, 1);
                        // The height of the first section's card at index 1 is taken in dp, and
                        // 130 dp is added before comparing with maxCount. A 300 dp image therefore
                        // needs at least 430 dp of space to avoid scrolling.
                        long   imageSize = (long) ViewUtils2.convertPxToDp(fragment.mDataSetAdapter.getCardHeight(0, 1),
                                fragment.getContext()) + 130L;

                        if (deco.equals(AssignedItemMapper.decode("")) || (deco.equals(BySharedUserItem.decode("")))) {
                            // タイトルカード画像が表示できない場合はスクロール
                            if (imageSize > maxCount) {
                                fragment.turnOnDataInfoScroll();
                                // 画像サイズに空きがある場合
                            } else {
                                // かつカードサイズが横幅枠外を越えている場合
                                if (totalCount > 2) {
                                    fragment.turnOnDataInfoScroll();
                                } else {
                                    fragment.turnOffDataInfoScroll();
                                }
                            }
                        } else {
                            fragment.turnOnDataInfoScroll();
                        }
                    }

                } else if (totalCount > 1) {
                    if (totalDataSetCardCount > 1) {
                        fragment.turnOnDataInfoScroll();
                    } else {
                        String deco      = fragment.mDataSetAdapter.getCardType(0, 1);
                        long   imageSize = (long) ViewUtils2.convertPxToDp(fragment.mDataSetAdapter.getCardHeight(0, 1),
                                fragment.getContext()) + 130L;

                        // 対象のカード種別でなければスクロール
                        if (!deco.equals(AssignedItemMapper.decode(""))) {
                            fragment.turnOnDataInfoScroll();
                        } else {
                            // 画像サイズが表示エリアを越える場合はスクロール
                            if (imageSize > maxCount) {
                                fragment.turnOnDataInfoScroll();
                            } else {
                                fragment.turnOffDataInfoScroll();
                            }
                        }
                    }
                } else {
                    // A total of one card or none turns scrolling off.
                    fragment.turnOffDataInfoScroll();
                }
            } else {
                // カード件数が表示限界を超えている
                fragment.turnOnDataInfoScroll();
            }
        } else {
            // レイアウトが崩れている（こっちちゃダメ）
            // そのままスクロールありの状態にしておく
            fragment.turnOnDataInfoScroll();
        }

        // レイアウト終了後フラグを解除する
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // リスナー解除
        fragment.mBinding.dataSetSummaryRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    public PlayerLayoutListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
