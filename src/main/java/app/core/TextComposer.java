/*
 * Builds request address strings from a shared leading piece followed by one or two pieces
 * returned by CryptoHelper.xorChars and XorTextDecoder.decode. When the class is first loaded, the
 * field initializers read two registration strings from the application resources, and the static
 * block then passes AuthTokens.getPrefixPart() to initPrefix, which stores header + part + footer
 * in prefix and copies it into baseText. Most public methods start a fresh StringBuilder from
 * prefix and append helper results, so each call reflects whatever prefix holds at that moment and
 * nothing is cached between calls. A few methods start from altPrefix or baseText instead, and a
 * few return a helper result or a stored field with no prefix at all. Calling initPrefix again
 * changes the result of every prefix-based method but leaves altPrefix untouched.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

/**
 * All state and methods are static, so every caller in the process shares one prefix, and a call
 * to initPrefix from anywhere changes the results of all later prefix-based calls.
 */
public class TextComposer {

    /**
     * Leading piece for most builder methods. It is assigned in initPrefix, which the static block
     * runs during class initialization, so outside callers see it filled in once initialization
     * finishes.
     */
    private static String prefix;
    /**
     * Copy of prefix taken at the end of initPrefix. playTimesPageUrlFormat starts from this field
     * rather than from prefix, so that method follows prefix only through initPrefix, which writes
     * both fields together.
     */
    private static String baseText;

    /**
     * Each of these constants is computed once during class initialization, in the order written,
     * by a single helper call, and holds that value from then on.
     */
    private static final String PART_1 = CryptoHelper.xorChars("");
    /**
     * Because these public finals are set by method calls, they are not compile-time constants.
     * Reading one from another class therefore triggers the full initialization of this class,
     * including the resource lookups and the AuthTokens call below.
     */
    public static final String PART_2 = XorTextDecoder.decode("");
    public static final String PART_3 = CryptoHelper.xorChars("");
    public static final String PART_4 = XorTextDecoder.decode("");
    public static final String PART_5 = CryptoHelper.xorChars("");
    public static final String PART_6 = XorTextDecoder.decode("");
    private static final String PART_7 = CryptoHelper.xorChars("");

    /**
     * Read through GlobalApplication.getInstance() while the class initializes, so the application
     * object and its resources must be reachable before anything touches this class. An exception
     * thrown here surfaces as ExceptionInInitializerError, and later uses of the class then fail
     * with NoClassDefFoundError.
     */
    private static final String headerText = GlobalApplication.getInstance().getString(R.string.registration_0032);
    private static final String footerText = GlobalApplication.getInstance().getString(R.string.registration_0022);

    /**
     * Separate leading piece that initPrefix does not touch. getProfileDetailUrl and
     * playTimesByNameUrlFormat start from it, so their results do not change when prefix is
     * rebuilt.
     */
    private static String altPrefix = XorTextDecoder.decode("");
    /**
     * Computed once at class load and handed out as is by getLabel, unlike the builder methods,
     * which recompute their pieces on every call.
     */
    private static String label = CryptoHelper.xorChars("");
    /**
     * Stored value returned by getSuffix. The method named suffix() does not read this field; it
     * builds a new string from prefix.
     */
    private static String suffix = XorTextDecoder.decode("");

    static {
        // AuthTokens.getPrefixPart() is called once, during class initialization. Its result is
        // only passed on and not kept in a field of its own, so a later change inside AuthTokens
        // reaches prefix only if initPrefix is called again.
        String prefixPart = AuthTokens.getPrefixPart();
        // Runs after every field initializer above it, so prefix and baseText are set before any
        // builder method can be called from outside.
        initPrefix(prefixPart);
    }

    public static String albumUrl() {
        // Each call creates a fresh builder, and inserting at index 0 of an empty builder is the
        // same as appending, so the result always begins with prefix as of this call. For example,
        // with prefix "HPF" and helper results "a" then "b", the result is "HPFab". Swapping the
        // two appends would give "HPFba", so the order used in each method is part of its result.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String assignedReactionUrl() {
        // Both helpers run again on every call, and no result is kept between calls.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String attachmentsUrl() {
        // Same shape as albumUrl but with its own helper arguments. Each method builds its string
        // independently, so editing one never changes another.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String authorizedGetUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String bookmarkListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String bookmarkNameUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String bookmarkUserUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String bySharedTimelinesUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String contentUrlByCategoryId() {
        // Here the order is reversed: the XorTextDecoder result comes first and the CryptoHelper
        // result second. Keep each method's order when editing, because it decides the character
        // order of the result.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    // The shared prefix is the given part wrapped in the two registration strings.
    public static void initPrefix(String part1) {
        // Builds header + part + footer. With header "H", part "P" and footer "F" this stores
        // "HPF". If part1 were null, StringBuilder.append would add the text "null", giving
        // "HnullF".
        prefix = new StringBuilder()
                .insert(0, headerText)
                .append(part1)
                .append(footerText)
                .toString();
        // Assigns the same String object to both fields. Strings are immutable, so no builder can
        // alter either field through this shared reference.
        baseText = prefix;
    }

    public static String contentUrlByGroupId() {
        // Where a method sits in the file does not affect it. Only the textual order of the static
        // field initializers and the static block matters, because it decides what initPrefix
        // sees.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String contentUrlByItemId() {
        // Reversed helper order, as in contentUrlByCategoryId.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String contentUrlByKeyword() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String defaultUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String deleteUrl() {
        // deleteUrl and getDeleteUrl further down are separate methods with their own helper
        // arguments, so a change to one does not carry over to the other.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String fetchUrl() {
        // fetchUrl and getFetchUrl keep separate code, so each must be edited on its own.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getAlbumUrl() {
        // getAlbumUrl does not call albumUrl. Each builds from prefix with its own helper
        // arguments.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getAssignedItemDeleteUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getByMeItemUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getCategoryPageUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getCategoryUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getCurationCategoryUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getCurationListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getDeleteUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getDeleteUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getDetailUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFetchRecentUrl() {
        // Reversed helper order: the XorTextDecoder result is appended before the CryptoHelper
        // result.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getFetchUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFetchUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFolderCreateUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFolderDetailUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFolderItemsUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFolderListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFolderPostUrl() {
        // Reversed helper order, like getFetchRecentUrl.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getFolderUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFolderUrlAlt() {
        // Starts from prefix, not altPrefix, so it follows initPrefix like the other prefix-based
        // methods.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getFormPostUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getGetUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getHeaderRequestUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getIdUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getIndexedSearchUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getItemDetailUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getItemIdsPostUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getItemUpdateUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getItemUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getItemUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getItemsUrlFormat() {
        // getItemsUrlFormat appends XorTextDecoder first, while getItemUrlFormat just above
        // appends CryptoHelper first. The names differ by one letter and the piece order differs
        // too.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getKnowLinkFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getListSyncUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getListWithIdUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getNamedPageUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPageUrlFormat() {
        // Reversed helper order, unlike getPagedListUrlFormat below.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getPagedListUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPinPostUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPinUserUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPostByIdUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getPostFieldsUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPostRequestUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPostUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPostUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getProfileDetailUrl() {
        // Starts from altPrefix, so its result depends neither on AuthTokens.getPrefixPart() nor
        // on the registration strings. With altPrefix "Z" and helper results "a" and "b", it
        // returns "Zab" whatever initPrefix last stored.
        return new StringBuilder().insert(0, altPrefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getProfileFetchUrl() {
        // Starts from prefix, unlike getProfileDetailUrl just above, so the two profile methods
        // react differently when initPrefix is called again.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getProfileListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getProfileShootUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPutTimelineUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPutUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getPutUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getQueryUrl() {
        // Appends only one piece, so the result is prefix followed by a single XorTextDecoder
        // result.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode("")).toString();
    }

    public static String getReactionMoreUrl() {
        // Appends only one piece, a CryptoHelper result, after prefix.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars("")).toString();
    }

    public static String getReactionPutUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getReactionUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getRecentKnowledgeReplyUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getReplyUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getRequestUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getRequestUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSearchPageUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSearchUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSearchWithDepthUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSingleParamUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSubmitDepartmentUrl() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getThumbnailUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getTimelineDeleteUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getLabel() {
        // Returns the stored field rather than rebuilding it, so repeated calls give the same
        // String object.
        return label;
    }

    public static String getTimelineUploadUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getTimelineUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getTimelineUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getTimelineUrlFormatWithKeyword() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getTimelineVideoUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getTimestampPostUrl() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getUpdateFolderUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUpdateUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUpdateUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUploadListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUploadUrl() {
        // getUploadUrl appends XorTextDecoder first, while uploadUrl further down appends
        // CryptoHelper first. The two are built independently.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUserInfoUrl() {
        // getUserInfoUrl appends CryptoHelper first, while userInfoUrl further down uses the
        // reverse order.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUserItemsUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getVideoUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String groupAllUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String groupUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String idxKeyUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String itemDeleteUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String itemPostUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String itemUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String keywordListUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String knowledgeRequestListUrl() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String knowledgeSearchUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String listUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String ownerAllUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String ownerUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String pageUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String pageUrlWithIndex() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String pagedUrl() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String pathCountQueryUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String playTimeKeyUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String playTimeUpdateUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String playTimesByNameUrlFormat() {
        // Starts from altPrefix, the second of the two methods that do, so initPrefix does not
        // affect it.
        return new StringBuilder().insert(0, altPrefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String playTimesPageUrlFormat() {
        // Starts from baseText, which initPrefix keeps equal to prefix. After any initPrefix call,
        // this gives the same leading text as the prefix-based methods.
        return new StringBuilder().insert(0, baseText).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String postFormUrl() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String postRequestUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String profileAlbumUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String profileImageUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String profilePreviewUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String profileUpdateUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String profileUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String reactionEditUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getSuffix() {
        // Returns the stored suffix field. suffix() below builds a different string starting from
        // prefix.
        return suffix;
    }

    public static String reactionOneUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String reactionReplyUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String reactionUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String recentReplyUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String replyUpdateUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String resolutionUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String searchTypeCountUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String shareLinkFormat() {
        // Appends only one CryptoHelper result after prefix.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars("")).toString();
    }

    public static String shareUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String simpleRequestUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String submitKnowledgeUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String suffix() {
        // Despite its name, this method does not return the suffix field. It returns prefix
        // followed by an XorTextDecoder result and then a CryptoHelper result.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String tempTimelineUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String timelinePageByIdUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String timelinePageUrl() {
        // Reversed helper order, shared with timelineRepliesUrlFormat just below.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String timelineRepliesUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String timelineSearchUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String timelineSearchUrlWithIdx() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String timelineUpdateUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String timelineUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String toMeListUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String toMeUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String unfollowUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String updateUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String uploadUrl() {
        // CryptoHelper first, the reverse of getUploadUrl.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlById() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByKeyword() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByPage() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByParent() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByParentAndKeyword() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByRootIdx() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByUser() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlByUserAndKeyword() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlDefault() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String urlFolders() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose162() {
        // Returns a single helper result with no leading piece, so initPrefix and altPrefix have
        // no effect on it.
        return XorTextDecoder.decode("");
    }

    public static String userDepthUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String userGuideUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String userInfoUpdateUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String userInfoUrl() {
        // XorTextDecoder first, the reverse of getUserInfoUrl.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String userMakeIndicesUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String userPlayIndicesUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String videoCategoryUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String bookDeleteUrlFormat() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose171() {
        // Numbered builders from here on have the same prefix-plus-two-pieces shape. Only the
        // helper arguments and, in some, the order tell them apart.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose172() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose173() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose174() {
        // Reversed helper order within the numbered group, as also in compose178, compose179,
        // compose183 and compose195.
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose175() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose176() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose177() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose178() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose179() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose180() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose181() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose182() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose183() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String compose184() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose185() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose186() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose187() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose188() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose189() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose190() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose191() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose192() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose193() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose194() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String compose195() {
        return new StringBuilder().insert(0, prefix).append(XorTextDecoder.decode(""))
                .append(CryptoHelper.xorChars("")).toString();
    }

    public static String getBaseUrl() {
        // Returns more than prefix: two helper results follow it, so it cannot serve as the bare
        // leading piece.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String getUserTokenUrl() {
        // getUserTokenUrl and tokenUrl below are built independently, each from prefix and its own
        // helper arguments.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String tokenUrl() {
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }

    public static String appInfoUrl() {
        // Same shape as the rest. Like every prefix-based method, it must run after class
        // initialization has stored prefix, which Java guarantees for calls made from outside the
        // class.
        return new StringBuilder().insert(0, prefix).append(CryptoHelper.xorChars(""))
                .append(XorTextDecoder.decode("")).toString();
    }
}
