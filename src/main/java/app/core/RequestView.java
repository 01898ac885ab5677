package app.core;

import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface RequestView extends ViewAliveAware {
    void renderNode(int i, String keyword, long totalCount, long pageNum, long pageSize, TreeNode rootNode, int sortType);

    void renderNodeWithText(int sortType, String tag, String keyword, long sortOrder, TreeNode rootNode);

    void renderItem(long pageNumber, String sortType, int pageSize, String imageUrl);

    void renderItemList(long id, String title, long count, List<String> tagList, long pageNum, long pageSize);

    void renderItemDetail(long pageNumber, String sortType, String keyword, String position);

    void renderCounts(String message, long pageSize, long pageNumber, long totalCount);

    void renderStrings(String sortType, List<String> tagList);

    void renderIds(List<Long> idList, String sortType, long pageSize, List<String> tagList);

    void renderPair(String sortType, String tagEnhancedUrl, long cardTotalCount);

    void renderPairWithCount(String sortType, String tagEnhancedUrl, long cardTotalCount, long pageNumber);

    void onEmpty();

    void showErrorCode(int iidAccessErrorCode);

    void renderList(long keywordId, List<String> tagList);

    void renderListWithTitle(long cardIdx, List<String> tagList, String title);

    void updateList(long keywordId, List<String> tagList, String title);

    void clearList();

    void showMessage(int resId, String navTitle);
}
