/*
 * A lazily created process-wide singleton that holds the current user key and nickname, the
 * selected tab and the folder-detail settings. It also caches one instance each of three popup or
 * layout views per Context. The view caches use weak references, so a cached view can be
 * garbage-collected, and each getter rebuilds its view when the cached one is gone or belongs to
 * another Context. The four static string methods each return their argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.common.application;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class Global {

    public enum Tab {
        HOME, NOTICE, PROFILE, MAKER, SEARCH
    }

    private static Global instance;

    /**
     * Public and also exposed through getFolderIdx and setFolderIdx; both routes read and write
     * the same field.
     */
    public long folderIdx = 0;
    private String folderDetailType;
    private int folderDetailViewMode = 0;
    private String currentUserKey;
    private String currentUserNickName;
    private Tab currentTab = Tab.HOME;

    private WeakReference<ContentsBottomPopup> contentsBottomPopup;
    private WeakReference<CustomBottomPopUp> customBottomPopUp;
    private WeakReference<CommentMultiLayout> commentMultiLayout;

    /**
     * The method is synchronized so that concurrent first calls still create only one instance.
     * The instance's fields themselves are read and written without locking.
     */
    public static synchronized Global getInstance() {
        if (instance == null) {
            instance = new Global();
        }
        return instance;
    }

    public String getCurrentUserKey() {
        return currentUserKey;
    }

    public void setCurrentUserKey(String currentUserKey) {
        this.currentUserKey = currentUserKey;
    }

    public String getCurrentUserNickName() {
        return currentUserNickName;
    }

    public void setCurrentUserNickName(String currentUserNickName) {
        this.currentUserNickName = currentUserNickName;
    }

    public Tab getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(Tab currentTab) {
        this.currentTab = currentTab;
    }

    public long getFolderIdx() {
        return folderIdx;
    }

    public void setFolderIdx(long folderIdx) {
        this.folderIdx = folderIdx;
    }

    public String getFolderDetailType() {
        return folderDetailType;
    }

    public int getFolderDetailViewMode() {
        return folderDetailViewMode;
    }

    public void setFolderDetailViewMode(int folderDetailViewMode) {
        this.folderDetailViewMode = folderDetailViewMode;
    }

    public ContentsBottomPopup getContentsBottomPopup(Context context) {
        // The cache is empty if nothing was stored yet or if the garbage collector has already
        // cleared the weak reference.
        ContentsBottomPopup popup = contentsBottomPopup == null ? null : contentsBottomPopup.get();
        // Matching uses Context identity. For example, a popup built for screen A and then
        // requested from screen B is replaced, and asking again from A builds a new one again.
        if (popup == null || popup.getContext() != context) {
            popup = new ContentsBottomPopup(context);
            contentsBottomPopup = new WeakReference<>(popup);
        }
        return popup;
    }

    public CustomBottomPopUp getCustomBottomPopUp(Context context) {
        CustomBottomPopUp popup = customBottomPopUp == null ? null : customBottomPopUp.get();
        if (popup == null || popup.getContext() != context) {
            popup = new CustomBottomPopUp(context);
            customBottomPopUp = new WeakReference<>(popup);
        }
        return popup;
    }

    public CommentMultiLayout getCommentMutiLayout(Context context) {
        CommentMultiLayout layout = commentMultiLayout == null ? null : commentMultiLayout.get();
        // Follows the same caching rule as the two popups above; the layout is built with no
        // attribute set.
        if (layout == null || layout.getContext() != context) {
            layout = new CommentMultiLayout(context, null);
            commentMultiLayout = new WeakReference<>(layout);
        }
        return layout;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }

    public static String extraKey(String s) {
        return s;
    }
}
