/*
 * Presenter for composing and uploading a video timeline. It keeps the working media state (file
 * and thumbnail paths, file type, play time) and the timeline, video and category models between
 * requests. The constructor registers it on the event bus and attaches it to the view, so
 * unregister must be called when the view goes away. Request methods pass work to ApiRequests or
 * ResponseFetchTask2 together with a callback object that receives this presenter, and those
 * callbacks read and replace its private state through the static accessors at the end.
 * saveTimelineAndVideo merges the working state into models, serializes them with Jackson and
 * stores them through AuthTokens.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public class VideoMakePresenter implements TimelinePresenter3 {
    /**
     * Path of the selected media file, read by uploadFile, uploadFileInBackground and
     * saveTimelineAndVideo, so it must be set before those run.
     */
    private String filePath = null;
    private String thumbnailPath = null;
    /**
     * Compared against two decoded type values to choose whether the thumbnail path or the file
     * path becomes the file URL.
     */
    private String fileType = null;
    /**
     * Raw play time; every model receives it divided by 1000 and truncated to int, so 65432 is
     * stored as 65.
     */
    private long playTime = 0;

    private final VideoUploadView presenterView;

    /**
     * Set by the view through setViewAlive and exposed through isViewAlive; it starts as true.
     */
    private boolean viewAlive = true;
    private Context context = null;
    private MainThreadBus eventBus = null;
    private VideoCategoryResponseModel categoryResponse = null;
    /**
     * Filled by callbacks through setMainCategory and setSubCategory; the get...ViewCategory
     * methods return null until then.
     */
    private VideoViewCategoryResponseModel mainCategory = null;
    private VideoViewSubCategoryResponseModel subCategory = null;
    /**
     * Working timeline model: null until a callback sets it or updateTimelineInfo creates it.
     */
    private TimelineInfoResponseModel timelineInfo = null;
    /**
     * Working video model: createVideoInfo creates it on first use, and requestVideoPublish needs
     * it to be non-null.
     */
    private VideoInfoResponseModel videoInfo = null;

    public VideoMakePresenter(Context context, VideoUploadView presenterView) {
        this.context = context;
        this.presenterView = presenterView;
        // Registering here keeps the presenter reachable from the bus until unregister() is
        // called.
        eventBus = ViewUtils2.getEventBus();
        eventBus.register(this);
        // Gives this presenter to the view so the view can call back into it.
        presenterView.setmPresenter(this);
    }

    /**********************************************************************************************
     ******************************************* public *******************************************
     **********************************************************************************************/
    public void saveTimelineAndVideo(String name,                String tag,
                                     String description,         boolean privateFlag,
                                     String publicFlag,          String thumbnailUrl,
                                     int categoryIdx,            List<UserProfileInfoResponseModel.User> publicUsers,
                                     List<BaseTimelineModel.VideoCategory> categories,   boolean snsShareFlag) {
        // Starts from a fresh model with one default section; if a timeline with data is already
        // held, that data takes the place of the fresh data and the setters below write into it.
        TimelineInfoResponseModel model = createTimelineInfo();
        if (timelineInfo != null && timelineInfo.getData() != null) {
            model.setData(timelineInfo.getData());
        }
        model.getData().setName(name);
        model.getData().setTag(tag);
        model.getData().setDescription(description);
        model.getData().setAdminFlag(privateFlag ? PinUserItemMapper.decode("") : BaseTimelineModel.decode(""));
        model.getData().setPublicFlag(publicFlag);
        model.getData().setPlayTime((int)(playTime / 1000));
        model.getData().setVideoCategoryIdx(categoryIdx);
        model.getData().setThumbnail(thumbnailUrl);
        model.getData().setPublicUsers(publicUsers);
        model.getData().setSnsShareFlag(snsShareFlag ? PinUserItemMapper.decode("") : BaseTimelineModel.decode(""));
        // An empty list leaves the categories already in the data unchanged; a null list would
        // throw here.
        if(categories.size() > 0){
            model.getData().setVideoCategories(categories);
        }

        // Reuses the held video model when there is one; otherwise createVideoInfo builds it and
        // also stores it in the videoInfo field.
        VideoInfoResponseModel videoModel = getVideoInfoValue();
        if(videoModel == null){
            // For either of the two decoded file types the thumbnail path becomes the file URL,
            // and for any other type, including null, the file path does; equals is called on the
            // decoded value, so a null type does not throw.
            videoModel = createVideoInfo(getFileType(),  (PinUserItemMapper.decode("").equals(getFileType()) || BaseTimelineModel.decode("").equals(getFileType())) ? getThumbnailPath() : getFilePath());
        }else{
            videoModel.getData().setFileUrl((PinUserItemMapper.decode("").equals(getFileType()) || BaseTimelineModel.decode("").equals(getFileType())) ? getThumbnailPath() : getFilePath());
            videoModel.getData().setFileType(getFileType());
        }

        videoModel.getData().setPlayTime((int)(playTime / 1000));
        // The category index is copied from the timeline model so both stored records carry the
        // same value.
        videoModel.getData().setVideoCategoryIdx(model.getData().getVideoCategoryIdx());

        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        // These locals shadow the timelineInfo and videoInfo fields and hold JSON strings; on an
        // IOException they stay empty, and the empty strings are still saved below.
        String timelineInfo = "";
        String videoInfo = "";
        try {
            timelineInfo = mapper.writeValueAsString(model);
            videoInfo = mapper.writeValueAsString(videoModel);
        } catch (IOException e) {
            AppLog.errorWithThrowable("", e);
        }
        // Stores the timeline JSON, the video JSON and the timeline index; the index is read from
        // the model object, not parsed from the JSON.
        AuthTokens.saveStringAndTimestamp(timelineInfo);
        AuthTokens.saveVideoInfo(videoInfo);
        AuthTokens.saveTimelineIdx(model.getData().getTimelineIdx());
    }

    public ViewCategory getSubViewCategory(int subCategoryIdx) {

        // Returns null unless sub-categories are loaded and the index is 0 or more; an index at or
        // past the list size makes List.get throw IndexOutOfBoundsException.
        if (subCategory != null && subCategory.getData() != null && (subCategoryIdx > -1)) {
            List<ViewCategory> subViewCategories = subCategory.getData().getSubViewCategories();
            if (subViewCategories.size() > 0) {
                return subViewCategories.get(subCategoryIdx);
            }
        }

        return null;

    }

    public TimelineInfoResponseModel parseTimelineInfo(String timelineInfo) {
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        // With FAIL_ON_EMPTY_BEANS off, writeValueAsString serializes objects that have no
        // properties instead of throwing.
        mapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
        Map<String, String> convertMap = new HashMap<>();
        if (!TextUtils.isEmpty(timelineInfo)) {
            try {
                // The text is read into a generic Map, written back to JSON and then read as a
                // TimelineInfoResponseModel; the method returns null for null or empty input or
                // when parsing fails.
                Map<String, String> map = mapper.readValue(timelineInfo, Map.class);
                String json = mapper.writeValueAsString(map);
                return mapper.readValue(json, TimelineInfoResponseModel.class);
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
        return null;
    }

    public String readUriContent(String videoPath) {
        // Extracts a frame from the video with the argument 1000L, saves it through
        // DownloadDirectory and returns what saveImage returns; uploadFile uses 3000L instead.
        return DownloadDirectory.saveImage(
                MediaUtils.extractFrame(context, Uri.parse(videoPath), 1000L));
    }

    public long getPlayTime() {
        return playTime;
    }

    public ViewCategory getMainViewCategory(int mainCategoryIdx) {
        // Applies the same guards as getSubViewCategory to the main category list.
        if (mainCategory != null && mainCategory.getData() != null && mainCategoryIdx > -1) {
            List<ViewCategory> mainViewCategories = mainCategory.getData().getMainViewCategories();
            if (mainViewCategories.size() > 0) {
                return mainViewCategories.get(mainCategoryIdx);
            }
        }
        return null;
    }

    public TimelineInfoResponseModel updateTimelineInfo(String name,            String tag,
                                                        String description,     boolean privateFlag,
                                                        String publicFlag,      List<BaseTimelineModel.VideoCategory> categories,
                                                        String snsShareFlag) {
        // Unlike saveTimelineAndVideo, this edits the held timeline directly, creating one with a
        // default section if none is held, and returns that same object.
        if (timelineInfo == null) {
            timelineInfo = createTimelineInfo();
        }
        timelineInfo.getData().setName(name);
        timelineInfo.getData().setTag(tag);
        timelineInfo.getData().setDescription(description);
        timelineInfo.getData().setAdminFlag(privateFlag ? BaseTimelineModel.decode("") : PinUserItemMapper.decode(""));
        timelineInfo.getData().setPublicFlag(publicFlag);
        timelineInfo.getData().setPlayTime((int)(playTime / 1000));
        // The share flag is stored exactly as given here, while saveTimelineAndVideo turns a
        // boolean into one of two decoded values.
        timelineInfo.getData().setSnsShareFlag(snsShareFlag);

        if(categories.size() > 0){
            timelineInfo.getData().setVideoCategories(categories);
        }

        return timelineInfo;
    }

    /**********************************************************************************************
     ******************************************* private ******************************************
     **********************************************************************************************/


    private TimelineInfoResponseModel createTimelineInfo() {
        TimelineInfoResponseModel model = new TimelineInfoResponseModel();
        model.setData(new TimelineInfoResponseModel.Data());
        List<TimelineInfoResponseModel.Section> sections = new ArrayList<>();
        List<TimelineInfoResponseModel.Stack> stacks = new ArrayList<>();
        model.getData().setSections(sections);
        model.getData().setStacks(stacks);

        TimelineInfoResponseModel.Section section = new TimelineInfoResponseModel.Section();
        // The sections list was just set empty, so the index is 1 and the name is the
        // maker_view_0001 string followed by 1.
        section.setSectionIdx(model.getData().getSections().size() + 1);
        section.setBegin(0);
        section.setName(context.getString(R.string.maker_view_0001)
                + (model.getData().getSections().size() + 1));
        model.getData().getSections().add(section);

        return model;
    }

    public void requestVideoPublish(String filePath) {
        String[] filePaths = {filePath};
        // Needs videoInfo with data. Its long index is cast to int, so values above
        // Integer.MAX_VALUE keep only their low 32 bits. The single path goes in a one-element
        // array, and the callback keeps filePath.
        ApiRequests.uploadFiles(AuthTokens.getAuthToken(), (int)videoInfo.getData().getIdx(), 1, filePaths,
                new ImageUploadCallback(this, filePath));
    }

    public void requestCategoryList(boolean forceLoad) {
        // Like the other request methods, this also gives its own arguments to the callback, so
        // the callback has the request's parameters.
        ApiRequests.requestCategoryList(AuthTokens.getAuthToken(), forceLoad,
                new VideoViewCategoryCallback(this, forceLoad));
    }

    public void requestVideoDetail(long idendifier) {
        ApiRequests.requestBatch(idendifier, new VideoDetailCallback(this, idendifier));
    }

    public void requestTimelineList(int categoryIdx, boolean forceLoad) {
        ApiRequests.requestSubCategoryList(AuthTokens.getAuthToken(), categoryIdx,
                forceLoad, new VideoViewSubCategoryCallback(this, categoryIdx, forceLoad));
    }

    public void requestTimelineByIdx(long timelineIdx) {
        ApiRequests.requestInfo(timelineIdx, new VideoInfoCallback3(this, timelineIdx));
    }

    public void uploadVideo(String name,                    String tag,
                            int categoryIdx,                boolean publicFlag,
                            TimelineInfoResponseModel timelineInfo,
                            List<String> publicUsers) {

        // The callback receives the same name, tag, category, flag, timeline and users that are
        // passed to ApiRequests.uploadVideo.
        ApiRequests.uploadVideo(name, tag, categoryIdx, publicFlag,
                timelineInfo, publicUsers, new TimelineUploadCallback(this, categoryIdx, name, tag, publicFlag, timelineInfo, publicUsers));
    }

    public void requestVideoUploadComplete(long timelineIdx) {
        // Upload completion is sent through ApiRequests.requestTimelineRemove with the timeline
        // index.
        ApiRequests.requestTimelineRemove(AuthTokens.getAuthToken(), timelineIdx,
                new UploadCompleteCallback(this, timelineIdx));
    }

    public void requestTimelineLike(long timelineIdx) {
        ApiRequests.requestTimelineLike(AuthTokens.getAuthToken(), timelineIdx,
                new TimelineInfoCallback4(this, timelineIdx));
    }

    public void requestTimelineSave(TimelineInfoResponseModel timelineInfo, List<String> publicUsers) {
        ApiRequests.saveTimeline(timelineInfo, publicUsers,
                new TimelineModifyCallback(this, timelineInfo, publicUsers));
    }

    public void requestTimelineUpdate(boolean tempSave,           TimelineInfoResponseModel timeline,
                                      List<String> publicUsers) {

        // tempSave is passed both to the request and to the callback.
        ApiRequests.updateTimeline(tempSave, timeline, publicUsers,
                new TempTimelineModifyCallback(this, tempSave, timeline, publicUsers));
    }

    public void uploadTimeline(String filePath,        int categoryIdx, boolean isPublic,
                               TimelineInfoResponseModel timeline,  List<String> publicUsers) {
        ApiRequests.registerTimeline(filePath, categoryIdx, isPublic,
                timeline, publicUsers, new RegistTimeLineCallback(this, categoryIdx, filePath,
                        isPublic, timeline, publicUsers));
    }

    public void uploadFile(String apiType,           String section,
                           int topic,                int stack,
                           KnowledgeType fileType,   boolean publicFlag,
                           RangeListener uploadListener) {
        // Uses the filePath field, not a parameter: a frame taken with the argument 3000L is
        // saved, and its result is sent as webFilePath alongside the file itself.
        String webFilePath = DownloadDirectory.saveImage(
                MediaUtils.extractFrame(context, Uri.parse(filePath), 3000L));

        // The KnowledgeType goes only to the callback, and the request gets a decoded type value
        // in its place; in the request, topic comes after the two paths, while in the callback it
        // follows stack.
        ApiRequests.uploadKnowledgeFile(AuthTokens.getAuthToken(), apiType, section, stack,
                PinUserItemMapper.decode(""), publicFlag, filePath, webFilePath,
                topic, uploadListener,
                new FileUploadCallback2(this, apiType, section, stack, topic, fileType, publicFlag, uploadListener));
    }

    public void uploadFileInBackground(String stack,           String topic,
                                       int apiType,              int fileType,
                                       KnowledgeType knowledgeType, boolean publicFlag,
                                       RangeListener uploadListener) {
        // The parameters reach ThreadedResponseHandler in a different order from the method
        // signature: stack, topic, fileType, publicFlag, apiType, then the listener and
        // knowledgeType.
        ThreadedResponseHandler callback = new ThreadedResponseHandler(this, stack, topic, fileType, publicFlag, apiType,
                uploadListener, knowledgeType);
        ResponseFetchTask2 task = new ResponseFetchTask2(callback);
        // An AsyncTask instance runs only once and must be executed from the main thread, so a new
        // task is built per call; its input is the filePath field.
        task.execute(filePath);
    }

    public void startTimelineUpload(String videoPath) {
        YoutubeParseCallback callback = new YoutubeParseCallback(this);
        // Same task class as uploadFileInBackground, but fed the given path and a different
        // callback.
        ResponseFetchTask2 task = new ResponseFetchTask2(callback);
        task.execute(videoPath);
    }

    /**********************************************************************************************
     ******************************************** get/set *****************************************
     **********************************************************************************************/

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setThumbnailPath(String filePath) {
        this.thumbnailPath = filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public String getFileType() {
        return fileType;
    }

    public TimelineInfoResponseModel getTimelineInfoValue() {
        return timelineInfo;
    }

    public void setTimelineInfoValue(TimelineInfoResponseModel timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    public VideoInfoResponseModel createVideoInfo(String type, String videoUrl) {
        // The video model is created once and then reused, so each call overwrites type and URL on
        // the same object and returns it.
        if (videoInfo == null) {
            videoInfo = new VideoInfoResponseModel();
            VideoInfoResponseModel.Video data = new VideoInfoResponseModel.Video();
            videoInfo.setData(data);
        }
        // When a timeline is held, its play time and public flag are copied in, and its data must
        // then be non-null.
        if(this.timelineInfo != null){
            videoInfo.getData().setPlayTime(this.timelineInfo.getData().getPlayTime());
            videoInfo.getData().setPublicFlag(this.timelineInfo.getData().getPublicFlag());
        }
        videoInfo.getData().setFileType(type);
        videoInfo.getData().setFileUrl(videoUrl);
        return videoInfo;
    }

    public VideoInfoResponseModel getVideoInfoValue() {
        return videoInfo;
    }

    @Override
    public void setViewAlive(boolean ready) {
        this.viewAlive = ready;
    }

    public void unregister() {
        // Undoes the registration made in the constructor; without it, the bus keeps a reference
        // to this presenter.
        eventBus.unregister(this);
    }

    // Accessors used by the request callbacks
    public static Context getContext(VideoMakePresenter presenter) {
        return presenter.context;
    }

    public static TimelineInfoResponseModel getTimelineInfo(VideoMakePresenter presenter) {
        return presenter.timelineInfo;
    }

    public static TimelineInfoResponseModel setTimelineInfo(VideoMakePresenter presenter,
                                                            TimelineInfoResponseModel timelineInfo) {
        // Returns the value just stored so a callback can assign it and use it in one expression.
        presenter.timelineInfo = timelineInfo;
        return timelineInfo;
    }

    public static VideoInfoResponseModel getVideoInfo(VideoMakePresenter presenter) {
        return presenter.videoInfo;
    }

    public static VideoInfoResponseModel setVideoInfo(VideoMakePresenter presenter,
                                                      VideoInfoResponseModel videoInfo) {
        presenter.videoInfo = videoInfo;
        return videoInfo;
    }

    public static VideoViewCategoryResponseModel getMainCategory(VideoMakePresenter presenter) {
        return presenter.mainCategory;
    }

    public static VideoViewCategoryResponseModel setMainCategory(VideoMakePresenter presenter,
                                                                 VideoViewCategoryResponseModel mainCategory) {
        presenter.mainCategory = mainCategory;
        return mainCategory;
    }

    public static VideoViewSubCategoryResponseModel getSubCategory(VideoMakePresenter presenter) {
        return presenter.subCategory;
    }

    public static VideoViewSubCategoryResponseModel setSubCategory(VideoMakePresenter presenter,
                                                                   VideoViewSubCategoryResponseModel subCategory) {
        presenter.subCategory = subCategory;
        return subCategory;
    }

    public static String getFilePathOf(VideoMakePresenter presenter) {
        return presenter.filePath;
    }

    public static VideoUploadView getPresenterView(VideoMakePresenter presenter) {
        return presenter.presenterView;
    }

    public static boolean isViewAlive(VideoMakePresenter presenter) {
        // Returns the flag last set by setViewAlive, which is true until the view changes it.
        return presenter.viewAlive;
    }

}
