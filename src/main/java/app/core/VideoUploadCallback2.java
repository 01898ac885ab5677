/*
 * Handles a video upload reply and turns it into a VideoInfoResponseModel for the video category
 * view. onSuccess parses VideoUploadResponseModel and takes the new id from its data. It then
 * fills a fresh Video with that id plus title, tag, category and file URL values read from
 * owner.fetch.owner and its presenter. The view is reached through VideoCategoryPresenter with
 * owner.fetch.owner.api, and each call checks that it is alive and non-null. A network failure
 * resends the same upload parameters, while parse and other errors show the exception text.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoUploadResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoUploadCallback2 extends BaseCallback {
        /**
         * The only link to the request state: every handler reads the presenter and the upload
         * parameters through owner.fetch.owner.
         */
        public final SavePlayTimeRunnable owner;

        public VideoUploadCallback2(SavePlayTimeRunnable owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(ResponseModel responseModel) {
            // A null response does nothing: no view update and no error.
            if (responseModel != null) {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                VideoUploadResponseModel videoUploadResponseModel;
                try {
                    videoUploadResponseModel = objectMapper.readValue(
                            responseModel.getResultBody(),
                            VideoUploadResponseModel.class
                    );

                    if (videoUploadResponseModel != null && (videoUploadResponseModel.getData() == null)) {
                    }

                    int idx = videoUploadResponseModel.getData().getId();
                    VideoInfoResponseModel videoInfoResponseModel = new VideoInfoResponseModel();

                    VideoInfoResponseModel.Video video = new VideoInfoResponseModel.Video();
                    videoInfoResponseModel.setData(video);
                    videoInfoResponseModel.getData().setIdx(idx);
                    // The title comes from the field named tag, the tag from url, and the category
                    // index from timeout. Changing those upstream fields means keeping this
                    // mapping.
                    videoInfoResponseModel.getData().setTitle(owner.fetch.owner.tag);
                    videoInfoResponseModel.getData().setTag(owner.fetch.owner.url);
                    videoInfoResponseModel.getData().setVideoCategoryIdx(owner.fetch.owner.timeout);
                    // The file URL is read from the presenter, not from the upload response.
                    videoInfoResponseModel.getData().setFileUrl(VideoCategoryPresenter.readUrl(owner.fetch.owner.api));
                    // The file type is a decoded constant, the same for every upload.
                    videoInfoResponseModel.getData().setFileType(ProfilePreviewContract.decodeString(""));

                    if (VideoCategoryPresenter.isViewAlive(owner.fetch.owner.api)
                            && VideoCategoryPresenter.getView(owner.fetch.owner.api) != null) {
                        VideoCategoryPresenter.getView(owner.fetch.owner.api).responseUploadVideo(videoInfoResponseModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (VideoCategoryPresenter.isViewAlive(owner.fetch.owner.api)
                            && VideoCategoryPresenter.getView(owner.fetch.owner.api) != null) {
                        VideoCategoryPresenter.getView(owner.fetch.owner.api)
                                .showError(e == null ? CryptoHelper.xorChars("") : e.toString());
                    }
                }
            }
        }

        @Override
        public void onUnAuthorization() {
            if (VideoCategoryPresenter.isViewAlive(owner.fetch.owner.api)
                    && VideoCategoryPresenter.getView(owner.fetch.owner.api) != null) {
                VideoCategoryPresenter.getView(owner.fetch.owner.api).authFail();
            }
        }

        @Override
        public void onNetworkConnectFailed() {
            if (VideoCategoryPresenter.isViewAlive(owner.fetch.owner.api)
                    && VideoCategoryPresenter.getView(owner.fetch.owner.api) != null) {
                // The seven values from owner.fetch.owner go back in the order
                // retryUploadYoutubeVideo takes them, so the upload can restart with the same
                // inputs.
                VideoCategoryPresenter.getView(owner.fetch.owner.api).retryUploadYoutubeVideo(
                        owner.fetch.owner.tag, owner.fetch.owner.url, owner.fetch.owner.timeout,
                        owner.fetch.owner.requestCode, owner.fetch.owner.callback,
                        owner.fetch.owner.enabled, owner.fetch.owner.progressListener);
            }
        }

        @Override
        public void onFailure(Exception e) {
            // A null exception falls back to a decoded message instead of failing on toString().
            if (VideoCategoryPresenter.isViewAlive(owner.fetch.owner.api)
                    && VideoCategoryPresenter.getView(owner.fetch.owner.api) != null) {
                VideoCategoryPresenter.getView(owner.fetch.owner.api)
                        .showError(e == null ? CryptoHelper.xorChars("") : e.toString());
            }
        }

        @Override
        public void onServerError(ResponseModel responseModel) {
            if (VideoCategoryPresenter.isViewAlive(owner.fetch.owner.api)
                    && VideoCategoryPresenter.getView(owner.fetch.owner.api) != null) {
                // The raw ResponseModel is passed on so the view can read the server's status and
                // body itself.
                VideoCategoryPresenter.getView(owner.fetch.owner.api).serverError(responseModel);
            }
        }
    }
