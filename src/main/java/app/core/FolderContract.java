/*
 * Methods a folder view offers its presenter. The response methods receive the result of a
 * finished request: folder list fetch, pin post, section pin post and folder post. The matching
 * retry methods take the string i and the arguments of that same request.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;

import java.util.List;

public interface FolderContract extends PresenterAware<BaseModel2> {

    void responseFoldersGet(List<FolderGetResponseModel.Folder> folders);

    void retryRequestFoldersGet(String i);

    void responsePinPost();

    void retryRequestPinPost(String i, Long folderId, List<Long> userIdx, String currentUserKey);

    void responseSectionPinPost();

    void retryRequestSectionPinPost(String i, Long folderId, long timelineIdx, String currentUserKey,
                                    long coverTimelineIdx, long index);

    void responseFolderPost();

    void retryRequestFolderPost(String i);
}
