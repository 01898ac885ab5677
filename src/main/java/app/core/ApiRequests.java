/*
 * Gives the app one static entry point for its backend HTTP calls. Most public methods build one
 * AsyncTask subclass from their arguments and start it, so the request and its reply handling live
 * in that task, which reports through the BaseCallback it was given. The shared pieces here are
 * one lazily created OkHttpClient, a JSON media type used by both body builders, and two routines
 * that turn a timeline model into a JSON string with adjusted fields. handleResponse maps an HTTP
 * status plus the body's header code onto the callback's success, server-error or unauthorized
 * paths, and handleRequestException maps a thrown failure onto the server-error or network-failure
 * paths.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Every member is static, so the client and constants below are shared by the whole process rather
 * than per object.
 */
public class ApiRequests {


	/**
	 * Public so other classes can read it; its value is computed once, when the class is first
	 * loaded.
	 */
	public final static String urlPath = FragmentStackManager.xorDecode("");
	/**
	 * Name of the header under which postWithId sends the token returned by
	 * AuthTokens.getDecryptedI().
	 */
	private final static String headerName = XorStringDecoder.decode("");
	/**
	 * Given to every body made by either toJsonBody overload; OkHttp's MediaType.parse returns
	 * null for text it cannot parse, and such bodies then carry no Content-Type.
	 */
	private final static MediaType jsonMediaType = MediaType.parse(FragmentStackManager.xorDecode(""));
	/**
	 * Null until the first createHttpClient call; afterwards postWithId and every task that calls
	 * getHttpClient share this one client, with its connection pool and dispatcher.
	 */
	private static OkHttpClient httpClient = null;



	/**
	 * Sends a POST with an empty JSON object as its body to the base URL plus a fixed path plus
	 * the id, so for id 42 the URL ends in "42".
	 */
	public static void postWithId(long id, BaseCallback callback) {
		try {
			// Nothing is added to this map, so toJsonBody serializes it to "{}".
			Map<String, Object> data = new HashMap<String, Object>();

			// Serialization can throw; the catch below turns that into a callback instead of
			// letting it escape to the caller.
			RequestBody reqBody = toJsonBody(data);

			// OkHttp's url() throws IllegalArgumentException when the joined text is not a valid
			// HTTP URL, and that exception also ends in the catch below.
			Request request = new Request.Builder()
					.header(headerName, AuthTokens.getDecryptedI())
					.url(TextComposer.getBaseUrl() + FragmentStackManager.xorDecode("") + id)
					.post(reqBody)
					.build();

			// enqueue returns at once and OkHttp runs the call on its dispatcher thread, so
			// network failures from this point reach ResponseCallback and never the catch below.
			createHttpClient().newCall(request).enqueue(new ResponseCallback(callback));

		} catch (Exception e) {
			// Only failures thrown while building or enqueuing the request get here; the exception
			// is stored in a ResponseModel and read back out before it is handed on.
			ResponseModel result = new ResponseModel();
			result.setException(e);

			handleRequestException(callback, result.getException());
		}
	}

	/**
	 * Creates the client on first use and hands back that same instance on later calls.
	 */
	private static OkHttpClient createHttpClient() {
		if (httpClient == null) {
			httpClient = new OkHttpClient();
		}
		return httpClient;
	}

	/**
	 * Uses a fresh mapper from ObjectMapperFactory; Jackson throws on values it cannot serialize,
	 * and the exception reaches the caller because of the throws clause.
	 */
	private static RequestBody toJsonBody(Map<String, Object> params) throws Exception {
		ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
		String body = objectMapper.writeValueAsString(params);
		return RequestBody.create(jsonMediaType, body);
	}

	/**
	 * The string is sent unchanged and unchecked, so callers must already pass valid JSON text.
	 */
	private static RequestBody toJsonBody(String param) throws Exception {

		return RequestBody.create(jsonMediaType, param);
	}

	/**
	 * Sends a failure to exactly one callback method, chosen by whether the network is up when
	 * this runs, not when the request started.
	 */
	public static void handleRequestException(BaseCallback callback, Exception exp) {
		// The failure is logged first, whichever branch follows.
		AppLog.errorWithThrowable("", exp);
		if (ViewUtils2.isNetworkAvailable()) {
			// The null check stops contains() from throwing on exceptions without a message. Only
			// a message holding the marker text passes the exception on inside a ResponseModel;
			// every other case calls onServerError(null), so each onServerError implementation
			// must accept null.
			if (exp.getMessage() != null && exp.getMessage().contains(FragmentStackManager.xorDecode(""))) {
				ResponseModel result = new ResponseModel();
				result.setException(exp);
				callback.onServerError(result);
			} else
				callback.onServerError(null);
		} else {
			// Without a network the exception is only logged and is not passed to the callback.
			callback.onNetworkConnectFailed();
		}
	}

	/**
	 * 결과를 받아서 응답 코드를 확인해서 콜백을 호출해주는 메소드
	 */
	public static void handleResponse(BaseCallback callback, ResponseModel result) {
		// A null result returns without calling any callback method.
		if (result != null) {
			ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
			BaseModel responseBody;

			try {
				// The body is parsed only for its header. A parse failure is logged and leaves
				// responseBody null, which turns even an HTTP 200 into onServerError below.
				responseBody = objectMapper.readValue(result.getResultBody(), BaseModel.class);
			} catch (Exception e) {
				responseBody = null;
				AppLog.errorWithThrowable("", e);
			}

			// Status 200 alone is not success; the body header decides. Example: 200 with header
			// code 2006 calls onUnAuthorization, 200 with 1000 calls onServerError, 200 with any
			// other code such as 0 calls onSuccess, and 200 with no header or an unreadable body
			// calls onServerError.
			if (result.getResultCode() == 200) {
				if (responseBody != null && responseBody.getHeader() != null) {
					// Header code 2006 is handled the same as HTTP 401, so both reach
					// onUnAuthorization.
					if (responseBody.getHeader().getResultCode() == 2006) {
						callback.onUnAuthorization();
					} else if (responseBody.getHeader().getResultCode() == 1000) {
						callback.onServerError(result);
					} else {
						// onSuccess receives the raw ResponseModel, not the BaseModel parsed
						// above.
						callback.onSuccess(result);
					}
				} else
					callback.onServerError(result);

			} else if (result.getResultCode() == 401) {
				// A 401 is decided by the status alone, even when the body parsed. Any other
				// status, such as 404 or 500, goes to onServerError with the result.
				callback.onUnAuthorization();
			} else
				callback.onServerError(result);
		}
	}

	/**
	 * Here and below, a method that calls execute() puts its task on AsyncTask's default serial
	 * executor, where tasks run one at a time in start order. Methods that call
	 * executeOnExecutor(THREAD_POOL_EXECUTOR) can run beside those tasks.
	 */
	public static void requestRewards(String jsonParams, BaseCallback callback) {
		new ToMeFetchTask(jsonParams, callback).execute();
	}

	/**
	 * The same name with a String argument, further down, builds a different task; Java picks the
	 * overload from the arguments given.
	 */
	public static void requestAll(BaseCallback callback) {
		new UserInfoFetchTask(callback).execute();
	}

	/**
	 * Arguments are handed over in the order they are declared here; several methods below reorder
	 * them, so each constructor call must match its task's parameter order.
	 */
	public static void requestBySharedTimelines(String id, String jsonParams, int pId, int yId, BaseCallback callback) {
		new PageSizeRequestTask(id, jsonParams, pId, yId, callback).execute();
	}

	public static void requestYield(String id, BaseCallback callback) {
		new DeleteRequestTask6(id, callback).execute();
	}

	public static void requestSharedUsers(String by, long folderIdx, int index, int count, BaseCallback callback) {
		new KnowledgeRequestListTask(by, folderIdx, index, count, callback).execute();
	}

	public static void requestJson(String jsonParams, BaseCallback callback) {
		new FetchRecentTask(jsonParams, callback).execute();
	}

	public static void requestShareCancel(String id, long itemId, String jsonParams, BaseCallback callback) {
		new DeleteRequestTask5(id, itemId, jsonParams, callback).execute();
	}

	public static void requestFolderInfo(String pId, BaseCallback callback) {
		new FolderListTask2(pId, callback).execute();
	}

	/**
	 * Logs before starting, then runs on the thread pool so it does not wait behind tasks queued
	 * with execute().
	 */
	public static void requestDashBoard(String id, BaseCallback callback) {
		AppLog.error(XorStringDecoder.decode(""));
		new GetRequestTask2(id, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void requestAll(String pId, BaseCallback callback) {
		new GetRequestTask5(pId, callback).execute();
	}

	/**
	 * requestLocal with a String argument builds a different task, UserGuideFetchTask.
	 */
	public static void requestLocal(long id, BaseCallback callback) {
		new PutRequestTask(id, callback).execute();
	}

	/**
	 * The task takes jsonParams before id, the reverse of this method.
	 */
	public static void requestReactionReply(long id, String jsonParams, BaseCallback callback) {
		new PostRequestTask4(jsonParams, id, callback).execute();
	}

	public static void readNotification(String jsonParams, long id, BaseCallback callback) {
		new PutRequestTask7(jsonParams, id, callback).execute();
	}

	public static void insertKnowledge(String jsonParams, BaseCallback callback) {
		new PostRequestTask(jsonParams, callback).execute();
	}

	public static void requestFollow(String url, String jsonParams, BaseCallback callback) {
		new PostRequestTask3(url, jsonParams, callback).execute();
	}

	/**
	 * The task takes the long id before eId.
	 */
	public static void requestTimelineRemove(String eId, long id, BaseCallback callback) {
		new PutRequestTask6(id, eId, callback).execute();
	}

	public static void requestTimelineLike(String id, long tId, BaseCallback callback) {
		new UpdateTimelineTask(id, tId, callback).execute();
	}

	public static void requestBookmark(long id, BaseCallback callback) {
		new UpdateIdTask(id, callback).execute();
	}

	public static void requestFolderRecent(String filePath, BaseCallback callback) {
		new FetchResponseTask5(filePath, callback).execute();
	}

	/**
	 * IndexRequestTask takes jsonParams first, while the ReactionFetchTask call below keeps the
	 * caller's order.
	 */
	public static void requestRankInfo(int fId, String jsonParams, BaseCallback callback) {
		new IndexRequestTask(jsonParams, fId, callback).execute();
	}

	public static void requestContactDetail(String jsonParams, int fId, BaseCallback callback) {
		new ReactionFetchTask(jsonParams, fId, callback).execute();
	}

	/**
	 * As with requestRankInfo, the task takes the JSON string before fId.
	 */
	public static void requestFavoriteName(int fId, String jsonParams, BaseCallback callback) {
		new KindRequestTask(jsonParams, fId, callback).execute();
	}

	/**
	 * The two JSON strings are swapped: the task receives jsonParams2 before jsonParams.
	 */
	public static void requestUserDepth(int fId, String jsonParams, String jsonParams2, BaseCallback callback) {
		new ArgsRequestTask(fId, jsonParams2, jsonParams, callback).execute();
	}

	/**
	 * deleteItem has three overloads, each building a different task: (int, String), (String,
	 * long, String) and (long).
	 */
	public static void deleteItem(int fid, String jsonParams, BaseCallback callback) {
		new DeleteRequestTask8(fid, jsonParams, callback).execute();
	}

	/**
	 * Both strings are reversed and id moves to the end of the task's arguments.
	 */
	public static void requestWithKey(long id, String jsonParams, String jsonParams2, BaseCallback callback) {
		new KeyRequestTask(jsonParams2, jsonParams, id, callback).execute();
	}

	/**
	 * The task takes id before jsonParams.
	 */
	public static void postContactCancel(String jsonParams, long id, BaseCallback callback) {
		new PostRequestWithIdTask(id, jsonParams, callback).execute();
	}

	/**
	 * The task takes jsonParams before pId.
	 */
	public static void requestLabel(long pId, String jsonParams, BaseCallback callback) {
		new ReactionPutTask(jsonParams, pId, callback).execute();
	}

	public static void requestWithKind(int fId, List<String> rList, BaseCallback callback) {
		new KindListRequestTask(fId, rList, callback).execute();
	}

	/**
	 * PostFormTask takes eId first and jsonParams second; requestFolderDetail(String, String) near
	 * the end builds the same task the same way, putting its second argument first.
	 */
	public static void requestFolderPost(String jsonParams, String eId, BaseCallback callback) {
		new PostFormTask(eId, jsonParams, callback).execute();
	}

	/**
	 * Unlike postWithId(long, BaseCallback), this overload builds nothing itself and goes through
	 * a task on the serial executor.
	 */
	public static void postWithId(long id, String name, BaseCallback callback) {
		new GetRequestTask3(id, name, callback).execute();
	}

	/**
	 * fId and fId2 lead in the task's arguments and eId moves to the end.
	 */
	public static void updateReply(String eId, long fId, long fId2, String jsonParams, BaseCallback callback) {
		new PutRequestTask5(fId, fId2, jsonParams, eId, callback).execute();
	}

	public static void requestFolderOrderPut(String jsonParams, BaseCallback callback) {
		new PutRequestTask3(jsonParams, callback).execute();
	}

	public static void requestMyTimelines(String jsonParams, int rtCounter, int rsCounter, BaseCallback callback) {
		new FetchPageTask(jsonParams, rtCounter, rsCounter, callback).execute();
	}

	public static void requestGet(long uid, BaseCallback callback) {
		new FetchByIdTask(uid, callback).execute();
	}

	/**
	 * The task takes jsonParams, groupMemberStart and userId before formId and uid.
	 */
	public static void requestSendTempTimeLine(String formId, long uid, String groupMemberStart, String userId, String jsonParams, BaseCallback callback) {
		new FormPostTask(jsonParams, groupMemberStart, userId, formId, uid, callback).execute();
	}

	/**
	 * The task takes the key list and kTag before formId and uid; requestRelatedItems builds the
	 * same task in the same order.
	 */
	public static void requestEmployeeInvite(String formId, long uid, List<String> userPrimaryKeys, String kTag, BaseCallback callback) {
		new PostRequestTask5(userPrimaryKeys, kTag, formId, uid, callback).execute();
	}

	public static void fetchProfileByPage(long uid, Integer pageSize, Integer pageNo, BaseCallback callback) {
		new ProfileFetchTask2(uid, pageSize, pageNo, callback).execute();
	}

	public static void getLatestTab(BaseCallback callback) {
		new ProfileFetchTask(callback).execute();
	}

	public static void requestList(String formId, BaseCallback callback) {
		new TimelineFetchTask2(formId, callback).execute();
	}

	public static void requestBadgeCount(BaseCallback callback) {
		new NetworkGetTask(callback).execute();
	}

	public static void requestContactUsCategory(BaseCallback callback) {
		new UrlFetchTask(callback).execute();
	}

	public static void requestNotice(String params, BaseCallback callback) {
		new SimpleRequestTask(params, callback).execute();
	}

	public static void fetchUserToken(String userFId, BaseCallback callback) {
		new UserTokenTask(userFId, callback).execute();
	}

	public static void requestTimelineRange(String url, int userFId, String accessBytes, BaseCallback callback) {
		new ResourceFetchTask(url, userFId, accessBytes, callback).execute();
	}

	public static void fetchToken(String jsonParams, BaseCallback callback) {
		new TokenFetchTask(jsonParams, callback).execute();
	}

	public static void requestMeta(String jsonParams, BaseCallback callback) {
		new ResponseFetchTask(jsonParams, callback).execute();
	}

	/**
	 * uid leads in the task's arguments, followed by eId, uid2, userFId and finally jsonParams.
	 */
	public static void requestTimeline(String jsonParams, String eId, long uid, long uid2, long userFId, BaseCallback callback) {
		new ContentFetchTask(uid, eId, uid2, userFId, jsonParams, callback).execute();
	}

	/**
	 * Runs on the thread pool with the numeric and string arguments interleaved; eId is passed
	 * last.
	 */
	public static void fetchResponse2(String eId, String jsonParams, int uid, int uid2, int userFId, String jsonParams2, BaseCallback callback) {
		new FetchResponseTask2(uid, jsonParams, uid2, userFId, jsonParams2, eId, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Runs on the thread pool rather than the serial queue.
	 */
	public static void requestCategoryList(String eId, boolean uid, BaseCallback callback) {
		new CurationCategoryTask(eId, uid, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * requestVideoInfo builds the same task from its id.
	 */
	public static void requestInfo(long uid, BaseCallback callback) {
		new ProfileDetailFetchTask(uid, callback).execute();
	}

	/**
	 * The third flag moves to the end. Example: requestTimelineLoad(7L) calls requestFlags(true,
	 * false, true, 7), which builds FetchResponseTask4(true, false, 7, true).
	 */
	public static void requestFlags(boolean uid, boolean uid2, boolean uid3, long uid4, BaseCallback callback) {
		new FetchResponseTask4(uid, uid2, uid4, uid3, callback).execute();
	}

	/**
	 * The task takes jsonParams before formPrimaryKey and uid.
	 */
	public static void updateUserInfo(String formPrimaryKey, long uid, String jsonParams, BaseCallback callback) {
		new UserInfoUpdateTask(jsonParams, formPrimaryKey, uid, callback).execute();
	}

	public static void requestPage(String eId, BaseCallback callback) {
		new AuthorizedGetTask2(eId, callback).execute();
	}

	public static void requestAttachmentFiles(String eId, int uid, BaseCallback callback) {
		new ResponseFetchTask3(eId, uid, callback).execute();
	}

	public static void requestInfoByName(String jsonParams, BaseCallback callback) {
		new PostRequestTask9(jsonParams, callback).execute();
	}

	/**
	 * realEnd and seekbarMax swap places, so the task receives dPlayTime, seekbarMax, realEnd;
	 * requestSavePlayTime builds the same task the same way.
	 */
	public static void requestPlayTimeSync(List<MyPlayTimeModel.SavePlayTime> mpList, List<MyPlayTimeModel.RealPlayTime> rptList, long dPlayTime, long realEnd, long seekbarMax, BaseCallback callback) {
		new ListSyncTask(mpList, rptList, dPlayTime, seekbarMax, realEnd, callback).execute();
	}

	public static void requestByName(String jsonParams, BaseCallback callback) {
		new FetchResponseTask(jsonParams, callback).execute();
	}

	/**
	 * The id list leads in the task's arguments, then pId and uid.
	 */
	public static void deleteTimeline(String pId, long uid, List<Long> uid2, BaseCallback callback) {
		new DeleteTimelineTask(uid2, pId, uid, callback).execute();
	}

	public static void getNotifications(String pId, long dataList, int timelineId, String uid, BaseCallback callback) {
		new TimelineFetchTask4(pId, dataList, timelineId, uid, callback).execute();
	}

	/**
	 * requestTimelineUsers builds the same task from the same arguments.
	 */
	public static void updateTimeline(boolean pkId, TimelineInfoResponseModel timeline, List<String> part, BaseCallback callback) {
		new TimelineUpdateTask(pkId, timeline, part, callback).execute();
	}

	/**
	 * Runs on the thread pool with its arguments regrouped: the ints and eId first, and both JSON
	 * strings last in reversed order.
	 */
	public static void requestVideoSearch(String jsonParams, String eId, int sectionAId, int lCounter, int sectionAId2, String jsonParams2, BaseCallback callback) {
		new TimelineFetchTask3(sectionAId, eId, lCounter, sectionAId2, jsonParams2, jsonParams, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * One of five preset flag sets for requestFlags: (false, false, true) here, (true, false,
	 * true) for Load, (true, true, true) for Refresh, (false, false, false) for Cached and (false,
	 * true, true) for Async.
	 */
	public static void requestTimelineSync(long pkId, BaseCallback callback) {
		requestFlags(false, false, true, pkId, callback);
	}

	/**
	 * requestTimelineLoad(int) further down goes to DeleteTask instead. A call with an int
	 * literal, such as requestTimelineLoad(5, cb), picks that overload, while a long argument
	 * lands here.
	 */
	public static void requestTimelineLoad(long pkId, BaseCallback callback) {
		requestFlags(true, false, true, pkId, callback);
	}

	/**
	 * The id list comes first in the task's arguments; requestFolderRecentDelete builds the same
	 * task.
	 */
	public static void requestListByIdsWithToken(String pId, List<Long> uid, BaseCallback callback) {
		new DeleteRequestTask2(uid, pId, callback).execute();
	}

	public static void requestTimelineRefresh(long pkId, BaseCallback callback) {
		requestFlags(true, true, true, pkId, callback);
	}

	/**
	 * requestTimelineCached(String) builds a TextSubmitTask instead.
	 */
	public static void requestTimelineCached(long pkId, BaseCallback callback) {
		requestFlags(false, false, false, pkId, callback);
	}

	/**
	 * Runs on the thread pool rather than the serial queue.
	 */
	public static void requestListByIds(List<Integer> ids, BaseCallback callback) {
		new PutRequestTask4(ids, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void requestSingleById(long pkId, BaseCallback callback) {
		new FetchResponseTask3(pkId, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The task takes jsonParams before pId.
	 */
	public static void uploadVideo(String pId, String jsonParams, int uid, boolean uid2, TimelineInfoResponseModel timeline, List<String> part, BaseCallback callback) {
		new TimelineUploadTask(jsonParams, pId, uid, uid2, timeline, part, callback).execute();
	}

	public static void registerTimeline(String pId, int sectionAId, boolean lCounter, TimelineInfoResponseModel mdl, List<String> synch, BaseCallback callback) {
		new TimelinePostTask(pId, sectionAId, lCounter, mdl, synch, callback).execute();
	}

	/**
	 * The second JSON string and userId2 lead in the task's arguments, and formPrimaryKey and
	 * userId come last.
	 */
	public static void requestUpdate(String formPrimaryKey, long userId, String jsonParams, String jsonParams2, String userId2, BaseCallback callback) {
		new UpdateRequestTask(jsonParams2, userId2, jsonParams, formPrimaryKey, userId, callback).execute();
	}

	/**
	 * requestGet(long) builds a FetchByIdTask instead; the argument type chooses between them.
	 */
	public static void requestGet(String eId, BaseCallback callback) {
		new GetRequestTask(eId, callback).execute();
	}

	/**
	 * Runs on the thread pool.
	 */
	public static void requestList(BaseCallback callback) {
		new FetchAppInfoTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void postRequestWithUrl(String eData, BaseCallback callback) {
		new PostRequestTask8(eData, callback).execute();
	}

	/**
	 * The task takes fIdx before eId.
	 */
	public static void deleteIdx(String eId, int fIdx, BaseCallback callback) {
		new DeleteRequestTask3(fIdx, eId, callback).execute();
	}

	/**
	 * requestReactionReplyDelete builds the same DeleteRequestTask from the same argument order.
	 */
	public static void deleteItem(String eId, long idx, String jsonParams, BaseCallback callback) {
		new DeleteRequestTask(eId, idx, jsonParams, callback).execute();
	}

	/**
	 * id3 and str lead in the task's arguments, followed by eId, id and id2.
	 */
	public static void updateReplyTime(String eId, long id, long id2, long id3, String str, BaseCallback callback) {
		new UpdateRecentItemTask(id3, str, eId, id, id2, callback).execute();
	}

	/**
	 * Runs on the thread pool.
	 */
	public static void requestFollowingInfo(String jsonParams, String query, BaseCallback callback) {
		new HttpRequestTask(jsonParams, query, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The task takes the string array first, then uid2, then eId; the five array methods near the
	 * end build the same task the same way.
	 */
	public static void uploadFiles(String eId, int uid, int uid2, String[] jsonParams, BaseCallback callback) {
		new ArrayRequestTask(jsonParams, uid2, eId, callback).execute();
	}

	/**
	 * The string and both timestamps lead in the task's arguments; pId, uid and uid2 follow.
	 */
	public static void saveFolderPin(String pId, long uid, long uid2, String str, long value, long start, BaseCallback callback) {
		new TimestampedPostTask(str, value, start, pId, uid, uid2, callback).execute();
	}

	public static void requestTimelineRefresh(String jsonParams, String fType, BaseCallback callback) {
		new UrlRequestTask(jsonParams, fType, callback).execute();
	}

	/**
	 * The task takes lCounter before jsonParams.
	 */
	public static void requestCategory(String jsonParams, int lCounter, BaseCallback callback) {
		new ItemFetchTask(lCounter, jsonParams, callback).execute();
	}

	public static void requestFileList(String str, int value, BaseCallback callback) {
		new ByMeListTask(str, value, callback).execute();
	}

	/**
	 * Runs PageFetchTask on the thread pool, while requestFolderList(String, String, String, int)
	 * and postUserText queue the same task with execute().
	 */
	public static void requestCategoryCount(String eId, String jsonParams, String jsonParams2, int uid, BaseCallback callback) {
		new PageFetchTask(uid, jsonParams, jsonParams2, eId, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void requestListPage(String jsonParams, long sectionAId, BaseCallback callback) {
		new ByMeItemFetchTask(jsonParams, sectionAId, callback).execute();
	}

	public static void postCommentReport(int fType, String jsonParams, String uid, BaseCallback callback) {
		new MakeBookTask(fType, jsonParams, uid, callback).execute();
	}

	public static void requestSearchTags(String idx, String eId, BaseCallback callback) {
		new SearchPageFetchTask(idx, eId, callback).execute();
	}

	/**
	 * id and uid reach the task in reverse order.
	 */
	public static void confirmAllNotifications(String uid, String id, BaseCallback callback) {
		new UpdateFolderTask(id, uid, callback).execute();
	}

	/**
	 * The task takes jsonParams before uid.
	 */
	public static void requestEdit(long uid, String jsonParams, BaseCallback callback) {
		new ItemUpdateTask(jsonParams, uid, callback).execute();
	}

	public static void requestDeleteTimelines(List<Long> ids, BaseCallback callback) {
		new AssignedItemDeleteTask(ids, callback).execute();
	}

	public static void removeNotification(long targetIdx, BaseCallback callback) {
		new DeleteRequestTask4(targetIdx, callback).execute();
	}

	public static void requestContactUsList(String updateRequestMap, int updateMap, int updateType, boolean flag, BaseCallback callback) {
		new ReactionMoreRequestTask(updateRequestMap, updateMap, updateType, flag, callback).execute();
	}

	public static void requestTimelineList(String jsonParams, String baseUrl, int pIdx, int pSize, BaseCallback callback) {
		new PagedListFetchTask(jsonParams, baseUrl, pIdx, pSize, callback).execute();
	}

	public static void requestTimelineAsync(long pkId, BaseCallback callback) {
		requestFlags(false, true, true, pkId, callback);
	}

	/**
	 * requestAllFor and getProfileInfo build this same task from two strings.
	 */
	public static void requestProfile(String idx, String jsonParams, BaseCallback callback) {
		new AuthorizedGetTask(idx, jsonParams, callback).execute();
	}

	/**
	 * The id list leads in the task's arguments, before eId.
	 */
	public static void submitDepartments(String eId, List<Long> jsonParams, BaseCallback callback) {
		new SubmitDepartmentTask(jsonParams, eId, callback).execute();
	}

	public static void getVideoReply(long idx, String title, BaseCallback callback) {
		new ItemDetailTask(idx, title, callback).execute();
	}

	public static void requestSearchTypeCount(String eId, int lPos, BaseCallback callback) {
		new BookDetailTask(eId, lPos, callback).execute();
	}

	public static void requestRecent(long pkId, BaseCallback callback) {
		new MetaRequestTask(pkId, callback).execute();
	}

	/**
	 * Runs on the thread pool with jsonParams moved to the end of the task's arguments.
	 */
	public static void requestSearchRecord(String jsonParams, String fIdx, int sectionAId, int lCounter, int sectionAId2, String eId, BaseCallback callback) {
		new SearchRequestTask(sectionAId, fIdx, lCounter, sectionAId2, eId, jsonParams, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The task interleaves the longs and ints as value, sectionAId, str, start, lCounter, end, and
	 * passes fIdx last.
	 */
	public static void requestTimelineNode(String fIdx, int sectionAId, String str, long value, long start, long end, int lCounter, BaseCallback callback) {
		new SearchListTask(value, sectionAId, str, start, lCounter, end, fIdx, callback).execute();
	}

	public static void deleteItem(long idx, BaseCallback callback) {
		new DeleteRequestTask9(idx, callback).execute();
	}

	/**
	 * Runs on the thread pool; the task takes the boolean before the int.
	 */
	public static void requestSubCategoryList(String eId, int sectionAId, boolean fType, BaseCallback callback) {
		new FolderFetchTask(eId, fType, sectionAId, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Boxed Long arguments are passed on as they are, so they may be null here; jsonParams leads
	 * in the task's arguments and eId and idx come last.
	 */
	public static void requestUpdate(String eId, Long idx, String jsonParams, Long lPos, String scrollMode, String jsonParams2, BaseCallback callback) {
		new DualLongRequestTask(jsonParams, scrollMode, lPos, jsonParams2, eId, idx, callback).execute();
	}

	public static void requestOtherProfile(String eId, String jsonParams, BaseCallback callback) {
		new PinUserFetchTask(eId, jsonParams, callback).execute();
	}

	public static void requestSearchTimeline(String pId, String jsonParams, String jsonParams2, int uid, int uid2, BaseCallback callback) {
		new KnowledgeFetchTask(pId, jsonParams, jsonParams2, uid, uid2, callback).execute();
	}

	/**
	 * The two trailing strings lead in the task's arguments; requestConfirm builds the same task
	 * the same way.
	 */
	public static void requestReactionReplyEdit(String eId, long idx, String pType, String str, String title, BaseCallback callback) {
		new ProfileAlbumUpdateTask(str, title, eId, idx, pType, callback).execute();
	}

	public static void requestData(BaseCallback callback) {
		new AlbumFetchTask2(callback).execute();
	}

	/**
	 * Runs on the thread pool.
	 */
	public static void requestUnFollow(String jsonParams, String jsonParams2, BaseCallback callback) {
		new AsyncRequestTask(jsonParams, jsonParams2, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The string list leads in the task's arguments, before pIdx and jsonParams.
	 */
	public static void requestTimelineNames(long pIdx, List<String> part, String jsonParams, BaseCallback callback) {
		new ReactionUpdateTask(part, pIdx, jsonParams, callback).execute();
	}

	/**
	 * UploadTask takes title, str and the RangeListener first, then the ints, the three JSON
	 * strings, lType and eId.
	 */
	public static void uploadKnowledgeFile(String eId, String jsonParams, String jsonParams2, int sectionAId, String jsonParams3, boolean lType, String str, String title, int yId, RangeListener ft, BaseCallback callback) {
		new UploadTask(title, str, ft, sectionAId, yId, jsonParams, jsonParams2, jsonParams3, lType, eId, callback).execute();
	}

	/**
	 * requestUpload and requestVideoUpload build the very same UploadTask from identical parameter
	 * lists; filePath fills the slot that jsonParams fills in uploadKnowledgeFile.
	 */
	public static void requestVideos(String eId, String filePath, String jsonParams, int sectionAId, String jsonParams2, boolean lType, String str, String str2, int video_id, RangeListener ft, BaseCallback callback) {
		new UploadTask(str, str2, ft, sectionAId, video_id, filePath, jsonParams, jsonParams2, lType, eId, callback).execute();
	}

	/**
	 * eId and ownerPrimaryKey move to the end of the task's arguments; requestPagedTimeline builds
	 * the same task the same way.
	 */
	public static void requestSectionShare(String eId, long ownerPrimaryKey, String value, long sectionAId, List<String> jsonParams, long sectionPrimaryKey, long sectionAId2, BaseCallback callback) {
		new PostRequestTask11(value, sectionAId, jsonParams, sectionPrimaryKey, sectionAId2, eId, ownerPrimaryKey, callback).execute();
	}

	/**
	 * The id list and id lead in the task's arguments, then eId and title.
	 */
	public static void addFolderItems(String eId, long title, List<Long> pIdx, String id, BaseCallback callback) {
		new ProfileUploadTask(pIdx, id, eId, title, callback).execute();
	}

	/**
	 * eId moves to the end of the task's arguments; requestTimelineItems builds the same task the
	 * same way.
	 */
	public static void requestShare(String eId, List<Long> pIdx, String title, long lPos, List<String> accentType, BaseCallback callback) {
		new FolderSaveTask(pIdx, title, lPos, accentType, eId, callback).execute();
	}

	/**
	 * The strings lead in the task's arguments and idx comes last.
	 */
	public static void requestReactionReplyUpload(long idx, String jsonParams, String jsonParams2, String title, BaseCallback callback) {
		new PostRequestTask7(jsonParams, jsonParams2, title, idx, callback).execute();
	}

	public static void requestShareInfo(String sectionAId, String ownerPrimaryKey, String itmType, String sectionPrimaryKey, String sectionAId2, String sectionAId3, String groupTitle, BaseCallback callback) {
		new FolderCreateTask(sectionAId, ownerPrimaryKey, itmType, sectionPrimaryKey, sectionAId2, sectionAId3, groupTitle, callback).execute();
	}

	public static void requestFolderGet(String eId, BaseCallback callback) {
		new GetFolderTask(eId, callback).execute();
	}

	/**
	 * The pin list leads in the task's arguments, then eId and sectionAId.
	 */
	public static void putItems(String eId, long sectionAId, List<PinOrderItem> pItem, BaseCallback callback) {
		new PutRequestTask2(pItem, eId, sectionAId, callback).execute();
	}

	public static void requestFolderDetail(String eId, long sectionAId, int pageSize, int pageNo, BaseCallback callback) {
		new FolderDetailRequestTask(eId, sectionAId, pageSize, pageNo, callback).execute();
	}

	/**
	 * uid and jsonParams lead in the task's arguments, then eId and sectionAId.
	 */
	public static void requestCancelReaction(String eId, Long sectionAId, Long uid, String jsonParams, BaseCallback callback) {
		new PinPostTask(uid, jsonParams, eId, sectionAId, callback).execute();
	}

	/**
	 * jsonParams leads in the task's arguments, then uid and eId.
	 */
	public static void requestReactionDelete(Long uid, String eId, String jsonParams, BaseCallback callback) {
		new DeleteRequestTask7(jsonParams, uid, eId, callback).execute();
	}

	public static void requestReactionReplyDelete(String eId, long sId, String jsonParams, BaseCallback callback) {
		new DeleteRequestTask(eId, sId, jsonParams, callback).execute();
	}

	public static void requestUserProfile(String eId, String jsonParams, BaseCallback callback) {
		new ToMeListTask(eId, jsonParams, callback).execute();
	}

	/**
	 * title and sectionAId lead in the task's arguments, then eId and sId.
	 */
	public static void requestFolderPost(String eId, long sId, String title, int sectionAId, BaseCallback callback) {
		new FolderPostTask(title, sectionAId, eId, sId, callback).execute();
	}

	public static void requestVideoReactionReplys(String eId, long sectionAId, String str, BaseCallback callback) {
		new RequestGetTask(eId, sectionAId, str, callback).execute();
	}

	/**
	 * str2 and str3 lead in the task's arguments and str comes last; requestSaveRecord builds the
	 * same task the same way.
	 */
	public static void requestLikeDetail(String eId, long sectionAId, String str, String str2, String str3, BaseCallback callback) {
		new ProfileShootRequestTask(str2, str3, eId, sectionAId, str, callback).execute();
	}

	public static void updateReadStatus(String eId, long sectionAId, BaseCallback callback) {
		new ProfileUpdateTask(eId, sectionAId, callback).execute();
	}

	public static void postContentsReport(int pIdx, long idx, String sort, BaseCallback callback) {
		new FolderDetailTask(pIdx, idx, sort, callback).execute();
	}

	/**
	 * This int overload wins over requestTimelineLoad(long) whenever the argument is an int.
	 */
	public static void requestTimelineLoad(int idx, BaseCallback callback) {
		new DeleteTask(idx, callback).execute();
	}

	public static void requestCategory(String eId, String jsonParams, BaseCallback callback) {
		new AlbumFetchTask(eId, jsonParams, callback).execute();
	}

	public static void requestFolderList(String idx, BaseCallback callback) {
		new FolderListTask(idx, callback).execute();
	}

	public static void requestUserSearch(String eId, String str, int sectionAId, int lCounter, String jsonParams, BaseCallback callback) {
		new TutorialListTask(eId, str, sectionAId, lCounter, jsonParams, callback).execute();
	}

	public static void requestRankInfo(BaseCallback callback) {
		new FoldersGetTask(callback).execute();
	}

	public static void requestUserList(List<String> synch, BaseCallback callback) {
		new TimelineUploadTask2(synch, callback).execute();
	}

	public static void requestRange(long sectionPrimaryKey, long sectionAId, BaseCallback callback) {
		new ReplyLoadTask(sectionPrimaryKey, sectionAId, callback).execute();
	}

	/**
	 * The id list leads in the task's arguments, before str.
	 */
	public static void hideSharedTimelines(String str, List<Long> pIdx, BaseCallback callback) {
		new SubmitItemIdsTask(pIdx, str, callback).execute();
	}

	/**
	 * requestTags builds the same task from the same argument order.
	 */
	public static void requestMakeBookmark(String pIdx, List<String> pList, BaseCallback callback) {
		new SubmitKnowledgeTask(pIdx, pList, callback).execute();
	}

	// Public entry points to the private helpers, used by the request tasks.
	public static String buildTimelineBody(boolean flag, TimelineInfoResponseModel timeline, List items) {
		// The raw List is passed on without an element check, and Jackson serializes whatever
		// objects it holds.
		return buildTimelineUpdateJson(flag, timeline, items);
	}

	/**
	 * Lets tasks send ready JSON text with the same media type postWithId uses.
	 */
	public static RequestBody createJsonBody(String param) throws Exception {
		return toJsonBody(param);
	}

	public static String buildTimelineParams(String mode, String value, int index, boolean enabled, TimelineInfoResponseModel timeline, List items) {
		return buildTimelineJson(mode, value, index, enabled, timeline, items);
	}

	/**
	 * Tasks that call this share the one lazily created client.
	 */
	public static OkHttpClient getHttpClient() {
		return createHttpClient();
	}

	public static RequestBody mapToJsonBody(Map params) throws Exception {
		return toJsonBody(params);
	}

	/**
	 * The two trailing strings lead in the task's arguments, and text comes last.
	 */
	public static void requestReactionReplyPost(String eId, Long id, String text, String text2, String text3, BaseCallback callback) {
		new LongIdPostTask(text2, text3, eId, id, text, callback).execute();
	}

	/**
	 * Runs on the thread pool, while requestReactionLatest queues the same task with execute().
	 */
	public static void getLatestReactions(Long id, BaseCallback callback) {
		new LongIdFetchTask(id, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Runs on the thread pool.
	 */
	public static void requestReactionLike(Long id, long value, long value2, BaseCallback callback) {
		new ProfileFetchTask3(id, value, value2, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * requestBatch(String) builds a TextFetchTask instead; the argument type picks the overload.
	 */
	public static void requestBatch(Long id, BaseCallback callback) {
		new ThumbnailTask(id, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * requestShareLink builds the same task from the same six strings.
	 */
	public static void requestMakeInfo(String text, String text2, String text3, String text4, String text5, String text6, BaseCallback callback) {
		new PostRequestTask2(text, text2, text3, text4, text5, text6, callback).execute();
	}

	/**
	 * id2 and text lead in the task's arguments, then eId and id.
	 */
	public static void requestLikeFor(String eId, Long id, Long id2, String text, BaseCallback callback) {
		new ReactionPostTask(id2, text, eId, id, callback).execute();
	}

	public static void requestReactionReplyList(String eId, long id, String text, String text2, BaseCallback callback) {
		new GetUserInfoTask2(eId, id, text, text2, callback).execute();
	}

	// Copies the timeline data into a map, adjusts its fields and serializes it back to JSON.
	private static String buildTimelineJson(String mode, String value, int index, boolean enabled, TimelineInfoResponseModel timeline, List<String> items) {
		// Stays "" if the code fails before serializing, so callers must treat an empty result as
		// failure; if only the final replaceAll fails, the unfiltered JSON is returned.
		String json = "";
		new HashMap<>();
		ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
		try {
			// Writing getData() to JSON and reading it back gives a separate HashMap of plain
			// values, so the edits below leave the model untouched and the keys match the JSON
			// property names.
			Map<String, Object> map = objectMapper.readValue(objectMapper.writeValueAsString(timeline.getData()), HashMap.class);
			// Calling equals on the decoded constant means a null mode takes the else branch
			// instead of throwing, and there null is stored and serialized as JSON null.
			if (XorStringDecoder.decode("").equals(mode)) {
				map.put(FragmentStackManager.xorDecode(""), value);
			} else {
				map.put(XorStringDecoder.decode(""), value);
				map.put(FragmentStackManager.xorDecode(""), mode);
			}
			// index is boxed into the map and serialized as a JSON number.
			map.put(XorStringDecoder.decode(""), index);
			String flagKey = FragmentStackManager.xorDecode("");
			String flagValue;
			// The flag is stored as one of two strings, not as a JSON boolean.
			if (enabled) {
				flagValue = XorStringDecoder.decode("");
			} else {
				flagValue = FragmentStackManager.xorDecode("");
			}
			map.put(flagKey, flagValue);
			// The removal runs after all the puts above, so it acts on the map as already changed.
			map.remove(XorStringDecoder.decode(""));
			// The list is stored as given; a null list serializes as JSON null.
			map.put(FragmentStackManager.xorDecode(""), items);
			json = objectMapper.writeValueAsString(map);
			// replaceAll reads the decoded text as a regular expression and deletes every match
			// anywhere in the JSON, values included.
			json = json.replaceAll(XorStringDecoder.decode(""), "");
		} catch (Exception e) {
			// The error is only logged; the method still returns whatever json holds at that
			// point.
			AppLog.errorWithThrowable("", e);
		}
		return json;
	}

	/**
	 * The id list leads in the task's arguments, before eId.
	 */
	public static void requestSharedTimelines(String eId, List<Long> ids, BaseCallback callback) {
		new UploadListTask(ids, eId, callback).execute();
	}

	/**
	 * requestToSharedTimelines builds the same task from the same argument order.
	 */
	public static void requestSearchTimeline(String eId, String text, int page, int size, BaseCallback callback) {
		new FetchListTask(eId, text, page, size, callback).execute();
	}

	public static void fetchPagedById(String eId, long id, int page, int size, BaseCallback callback) {
		new ResolutionFetchTask(eId, id, page, size, callback).execute();
	}

	/**
	 * uploadProfileImage builds the same task; the file comes before the id string.
	 */
	public static void uploadFile(String eId, File file, BaseCallback callback) {
		new FileSendTask(file, eId, callback).execute();
	}

	public static void requestContactUsInquiry(int type, String text, String text2, String text3, String text4, String text5, String text6, BaseCallback callback) {
		new PostFieldsTask(type, text, text2, text3, text4, text5, text6, callback).execute();
	}

	/**
	 * The three strings lead in the task's arguments and eId and id come last.
	 */
	public static void requestReactionEdit(String eId, Long id, String text, String text2, String text3, BaseCallback callback) {
		new LongIdUpdateTask(text, text2, text3, eId, id, callback).execute();
	}

	public static void requestAssignedTimelines(String eId, String text, int page, int size, BaseCallback callback) {
		new TimelineFetchTask(eId, text, page, size, callback).execute();
	}

	public static void saveTimeline(TimelineInfoResponseModel timeline, List<String> items, BaseCallback callback) {
		new PutTimelineTask(timeline, items, callback).execute();
	}

	public static void requestRecentTimeline(String eId, int type, int page, int size, BaseCallback callback) {
		new PagedFetchTask(eId, type, page, size, callback).execute();
	}

	/**
	 * The strings lead in the task's arguments and id comes last.
	 */
	public static void requestDetail(long id, String text, String text2, String text3, BaseCallback callback) {
		new IdTextsUpdateTask(text, text2, text3, id, callback).execute();
	}

	/**
	 * value leads in the task's arguments, then eId, text and value2.
	 */
	public static void requestSearchResult(String eId, String text, long value, long value2, BaseCallback callback) {
		new ProfileItemFetchTask(value, eId, text, value2, callback).execute();
	}

	public static void requestPagedByText(int page, int size, String text, String text2, BaseCallback callback) {
		new CurationListTask(page, size, text, text2, callback).execute();
	}

	public static void requestReactionOne(long id, String text, BaseCallback callback) {
		new IdSendTask(id, text, callback).execute();
	}

	// Copies the timeline data into a map, sets its flag field and serializes it back to JSON.
	private static String buildTimelineUpdateJson(boolean flag, TimelineInfoResponseModel timeline, List<String> items) {
		String json = "";
		new HashMap<>();
		// Follows buildTimelineJson's steps but sets only the flag, the removed field and the item
		// list.
		ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
		try {
			// The same JSON round trip as above gives a detached map, so the model is not changed.
			Map<String, Object> map = objectMapper.readValue(objectMapper.writeValueAsString(timeline.getData()), HashMap.class);
			String flagKey = XorStringDecoder.decode("");
			String flagValue;
			// Of the two strings, the first is stored when flag is true and the second when it is
			// false.
			if (flag) {
				flagValue = FragmentStackManager.xorDecode("");
			} else {
				flagValue = XorStringDecoder.decode("");
			}
			map.put(flagKey, flagValue);
			map.remove(FragmentStackManager.xorDecode(""));
			map.put(XorStringDecoder.decode(""), items);
			json = objectMapper.writeValueAsString(map);
			// The decoded text is a regex pattern; every match is deleted from the whole JSON
			// string.
			json = json.replaceAll(FragmentStackManager.xorDecode(""), "");
		} catch (Exception e) {
			// As above, serialization failures return "" and a failing replaceAll returns the
			// unfiltered JSON.
			AppLog.errorWithThrowable("", e);
		}
		return json;
	}

	public static void requestAsync(String text, BaseCallback callback) {
		new TextRequestTask(text, callback).execute();
	}

	public static void requestBatch(String text, BaseCallback callback) {
		new TextFetchTask(text, callback).execute();
	}

	public static void requestRemove(long id, BaseCallback callback) {
		new DeleteReactionTask(id, callback).execute();
	}

	public static void requestTimelineDetail(long id, BaseCallback callback) {
		new ProfilePreviewFetchTask(id, callback).execute();
	}

	public static void requestShortUrl(String text, BaseCallback callback) {
		new SingleParamPostTask(text, callback).execute();
	}

	/**
	 * Same name as requestTimelineSync(long), but this overload builds its own task instead of
	 * going through requestFlags.
	 */
	public static void requestTimelineSync(String eId, long id, BaseCallback callback) {
		new FetchTimelineTask(eId, id, callback).execute();
	}

	/**
	 * loadAll builds the same task with no arguments.
	 */
	public static void fetchAll(BaseCallback callback) {
		new GetUserInfoTask(callback).execute();
	}

	/**
	 * requestTimelineCached(String) builds the same task from its one string.
	 */
	public static void requestBookmarkList(String text, BaseCallback callback) {
		new TextSubmitTask(text, callback).execute();
	}

	public static void loadAll(BaseCallback callback) {
		new GetUserInfoTask(callback).execute();
	}

	/**
	 * Runs on the thread pool, with value leading the task's arguments and eId placed last.
	 */
	public static void requestTimelinePage(String eId, String text, int value, int value2, int value3, String text2, BaseCallback callback) {
		new ApiRequestTask(value, text, value2, value3, text2, eId, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void requestReplyTime(long id, BaseCallback callback) {
		new PostRequestTask6(id, callback).execute();
	}

	public static void requestReactionLatest(Long id, BaseCallback callback) {
		new LongIdFetchTask(id, callback).execute();
	}

	public static void requestVideoInfo(long idx, BaseCallback callback) {
		new ProfileDetailFetchTask(idx, callback).execute();
	}

	/**
	 * Builds the same task, in the same argument order, as requestProfile and getProfileInfo.
	 */
	public static void requestAllFor(String token, String key, BaseCallback callback) {
		new AuthorizedGetTask(token, key, callback).execute();
	}

	public static void getProfileInfo(String token, String msg, BaseCallback callback) {
		new AuthorizedGetTask(token, msg, callback).execute();
	}

	/**
	 * Builds the same task, in the same argument order, as requestUserProfile.
	 */
	public static void requestTimelineSync(String token, String userNo, BaseCallback callback) {
		new ToMeListTask(token, userNo, callback).execute();
	}

	/**
	 * deviceToken reaches the task first and token second.
	 */
	public static void requestFolderDetail(String token, String deviceToken, BaseCallback callback) {
		new PostFormTask(deviceToken, token, callback).execute();
	}

	public static void requestToSharedTimelines(String token, String userId, int page, int size, BaseCallback callback) {
		new FetchListTask(token, userId, page, size, callback).execute();
	}

	/**
	 * Builds the same task as requestBySharedTimelines, with page and size in its two int slots.
	 */
	public static void requestSharedTimelines(String token, String text, int page, int size, BaseCallback callback) {
		new PageSizeRequestTask(token, text, page, size, callback).execute();
	}

	/**
	 * page takes PageFetchTask's leading int slot and token goes last; this overload queues the
	 * task with execute(), unlike requestCategoryCount.
	 */
	public static void requestFolderList(String token, String text, String text2, int page, BaseCallback callback) {
		new PageFetchTask(page, text, text2, token, callback).execute();
	}

	/**
	 * Builds the same task as requestFolderList(String, String, String, int), with type in the int
	 * slot.
	 */
	public static void postUserText(String token, String text, String text2, int type, BaseCallback callback) {
		new PageFetchTask(type, text, text2, token, callback).execute();
	}

	/**
	 * Builds the same task, in the same argument order, as requestUserSearch.
	 */
	public static void requestSearchUser(String token, String text, int page, int size, String text2, BaseCallback callback) {
		new TutorialListTask(token, text, page, size, text2, callback).execute();
	}

	public static void requestShareLink(String text, String text2, String text3, String text4, String text5, String text6, BaseCallback callback) {
		new PostRequestTask2(text, text2, text3, text4, text5, text6, callback).execute();
	}

	public static void requestSaveRecord(String token, long id, String text, String text2, String text3, BaseCallback callback) {
		new ProfileShootRequestTask(text2, text3, token, id, text, callback).execute();
	}

	public static void requestConfirm(String token, long id, String text, String text2, String text3, BaseCallback callback) {
		new ProfileAlbumUpdateTask(text2, text3, token, id, text, callback).execute();
	}

	public static void requestUserPlayTimes(String token, long id, String text, BaseCallback callback) {
		new RequestGetTask(token, id, text, callback).execute();
	}

	/**
	 * ids and text lead in the task's arguments and token comes last.
	 */
	public static void requestTimelineItems(String token, List<Long> ids, String text, long id, List<String> items, BaseCallback callback) {
		new FolderSaveTask(ids, text, id, items, token, callback).execute();
	}

	/**
	 * token and id move to the end of the task's arguments, as in requestSectionShare.
	 */
	public static void requestPagedTimeline(String token, long id, String text, long id2, List<String> items, long value, long value2, BaseCallback callback) {
		new PostRequestTask11(text, id2, items, value, value2, token, id, callback).execute();
	}

	public static void requestFolderRecentDelete(String token, List<Long> ids, BaseCallback callback) {
		new DeleteRequestTask2(ids, token, callback).execute();
	}

	public static void requestTags(String text, List<String> items, BaseCallback callback) {
		new SubmitKnowledgeTask(text, items, callback).execute();
	}

	/**
	 * The string list and text lead in the task's arguments, before token and id.
	 */
	public static void requestRelatedItems(String token, long id, List<String> items, String text, BaseCallback callback) {
		new PostRequestTask5(items, text, token, id, callback).execute();
	}

	public static void requestTimelineUsers(boolean flag, TimelineInfoResponseModel timeline, List<String> items, BaseCallback callback) {
		new TimelineUpdateTask(flag, timeline, items, callback).execute();
	}

	public static void requestSavePlayTime(List<MyPlayTimeModel.SavePlayTime> mpList, List<MyPlayTimeModel.RealPlayTime> rptList, long dPlayTime, long realEnd, long seekbarMax, BaseCallback callback) {
		new ListSyncTask(mpList, rptList, dPlayTime, seekbarMax, realEnd, callback).execute();
	}

	/**
	 * Builds the same UploadTask as requestVideos from an identical parameter list.
	 */
	public static void requestUpload(String eId, String filePath, String jsonParams, int sectionAId, String jsonParams2, boolean lType, String str, String str2, int video_id, RangeListener ft, BaseCallback callback) {
		new UploadTask(str, str2, ft, sectionAId, video_id, filePath, jsonParams, jsonParams2, lType, eId, callback).execute();
	}

	public static void requestVideoUpload(String eId, String filePath, String jsonParams, int sectionAId, String jsonParams2, boolean lType, String str, String str2, int video_id, RangeListener ft, BaseCallback callback) {
		new UploadTask(str, str2, ft, sectionAId, video_id, filePath, jsonParams, jsonParams2, lType, eId, callback).execute();
	}

	public static void uploadProfileImage(String token, File file, BaseCallback callback) {
		new FileSendTask(file, token, callback).execute();
	}

	/**
	 * Builds the same task as requestTagList, requestKeys, requestImageList and
	 * requestTitleUpdate, with the array first, type second and token last.
	 */
	public static void requestFileSearch(String token, int id, int type, String[] names, BaseCallback callback) {
		new ArrayRequestTask(names, type, token, callback).execute();
	}

	public static void requestImageList(String token, int id, int type, String[] names, BaseCallback callback) {
		new ArrayRequestTask(names, type, token, callback).execute();
	}

	public static void requestKeys(String token, int id, int type, String[] names, BaseCallback callback) {
		new ArrayRequestTask(names, type, token, callback).execute();
	}

	public static void requestTagList(String token, int id, int type, String[] names, BaseCallback callback) {
		new ArrayRequestTask(names, type, token, callback).execute();
	}

	public static void requestTitleUpdate(String token, int id, int type, String[] names, BaseCallback callback) {
		new ArrayRequestTask(names, type, token, callback).execute();
	}

	/**
	 * requestLocal(long) builds a PutRequestTask instead; the argument type picks the overload.
	 */
	public static void requestLocal(String token, BaseCallback callback) {
		new UserGuideFetchTask(token, callback).execute();
	}

	public static void requestPlayIndices(String token, BaseCallback callback) {
		new PlayIndicesFetchTask(token, callback).execute();
	}

	/**
	 * requestBookmarkList builds the same task from its one string.
	 */
	public static void requestTimelineCached(String token, BaseCallback callback) {
		new TextSubmitTask(token, callback).execute();
	}

	/**
	 * The string and then the long are passed to the task unchanged.
	 */
	public static void requestPlayTimesByName(String text, long value, BaseCallback callback) {
		new PlayTimesByNameTask(text, value, callback).execute();
	}

	public static void requestTimelineReplies(long id, String text, BaseCallback callback) {
		new TimelineRepliesTask(id, text, callback).execute();
	}

	public static void requestReply(long id, String text, BaseCallback callback) {
		new ReplyUpdateTask(id, text, callback).execute();
	}

	/**
	 * All five arguments reach the task in the declared order.
	 */
	public static void requestPlayTimesPage(String token, long id, String text, int size, BaseCallback callback) {
		new PlayTimesPageTask(token, id, text, size, callback).execute();
	}

	/**
	 * The token, text and both ints reach the task in the declared order.
	 */
	public static void requestReaction(String token, String text, int value, int value2, BaseCallback callback) {
		new ReactionSubmitTask(token, text, value, value2, callback).execute();
	}

	/**
	 * Builds a task that gets only the id; the result comes back through the callback.
	 */
	public static void requestDelete(long id, BaseCallback callback) {
		new IdDeleteTask(id, callback).execute();
	}

}
