package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoUploadResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoUploadCallback2 extends BaseCallback {
        public final UploadStep owner;

        public VideoUploadCallback2(UploadStep owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(ResponseModel responseModel) {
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
                    videoInfoResponseModel.getData().setTitle(owner.parent.request.title);
                    videoInfoResponseModel.getData().setTag(owner.parent.request.tag);
                    videoInfoResponseModel.getData().setVideoCategoryIdx(owner.parent.request.videoCategoryIdx);
                    videoInfoResponseModel.getData().setFileUrl(VideoCategoryPresenter.readUrl(owner.parent.request.presenter));
                    videoInfoResponseModel.getData().setFileType(ProfilePreviewContract.decodeString(""));

                    if (VideoCategoryPresenter.isViewAlive(owner.parent.request.presenter)
                            && VideoCategoryPresenter.getView(owner.parent.request.presenter) != null) {
                        VideoCategoryPresenter.getView(owner.parent.request.presenter).responseUploadVideo(videoInfoResponseModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (VideoCategoryPresenter.isViewAlive(owner.parent.request.presenter)
                            && VideoCategoryPresenter.getView(owner.parent.request.presenter) != null) {
                        VideoCategoryPresenter.getView(owner.parent.request.presenter)
                                .showError(e == null ? CryptoHelper.xorChars("") : e.toString());
                    }
                }
            }
        }

        @Override
        public void onUnAuthorization() {
            if (VideoCategoryPresenter.isViewAlive(owner.parent.request.presenter)
                    && VideoCategoryPresenter.getView(owner.parent.request.presenter) != null) {
                VideoCategoryPresenter.getView(owner.parent.request.presenter).authFail();
            }
        }

        @Override
        public void onNetworkConnectFailed() {
            if (VideoCategoryPresenter.isViewAlive(owner.parent.request.presenter)
                    && VideoCategoryPresenter.getView(owner.parent.request.presenter) != null) {
                VideoCategoryPresenter.getView(owner.parent.request.presenter).retryUploadYoutubeVideo(
                        owner.parent.request.title, owner.parent.request.tag, owner.parent.request.description,
                        owner.parent.request.videoCategoryIdx, owner.parent.request.videoUrl,
                        owner.parent.request.thumbnailUrl, owner.parent.request.duration);
            }
        }

        @Override
        public void onFailure(Exception e) {
            if (VideoCategoryPresenter.isViewAlive(owner.parent.request.presenter)
                    && VideoCategoryPresenter.getView(owner.parent.request.presenter) != null) {
                VideoCategoryPresenter.getView(owner.parent.request.presenter)
                        .showError(e == null ? CryptoHelper.xorChars("") : e.toString());
            }
        }

        @Override
        public void onServerError(ResponseModel responseModel) {
            if (VideoCategoryPresenter.isViewAlive(owner.parent.request.presenter)
                    && VideoCategoryPresenter.getView(owner.parent.request.presenter) != null) {
                VideoCategoryPresenter.getView(owner.parent.request.presenter).serverError(responseModel);
            }
        }
    }
