/*
 * Callback contract, also ViewAliveAware, for loading timelines, tags, categories, users, details,
 * search results and rank info, plus loadInitialData, a selected-count render and release. Several
 * methods take a TreeNode root with paging values. sortType is an int in some methods and a String
 * in others, so callers must follow each signature exactly.
 */
package app.core;

import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface RequestView extends ViewAliveAware {
    void loadTimelineNode(int i, String keyword, long totalCount, long pageNum, long pageSize, TreeNode rootNode, int sortType);

    void loadUserDepth(int sortType, String tag, String keyword, long sortOrder, TreeNode rootNode);

    void loadTimelineRange(long pageNumber, String sortType, int pageSize, String imageUrl);

    void loadPagedTimeline(long id, String title, long count, List<String> tagList, long pageNum, long pageSize);

    void loadDetail(long pageNumber, String sortType, String keyword, String position);

    void loadTimeLine(String message, long pageSize, long pageNumber, long totalCount);

    void loadTags(String sortType, List<String> tagList);

    void loadTimelineItems(List<Long> idList, String sortType, long pageSize, List<String> tagList);

    void loadCategory(String sortType, String tagEnhancedUrl, long cardTotalCount);

    void loadSearchResult(String sortType, String tagEnhancedUrl, long cardTotalCount, long pageNumber);

    void loadInitialData();

    void renderSelectedCount(int iidAccessErrorCode);

    void loadUserList(long keywordId, List<String> tagList);

    void loadTimelineNames(long cardIdx, List<String> tagList, String title);

    void loadRelatedItems(long keywordId, List<String> tagList, String title);

    void release();

    void loadRankInfo(int resId, String navTitle);
}
