package app.image;

import com.bumptech.glide.RequestManager;

public class RequestManagerWrapper {

    public RequestManager requestManager;

    public RequestManagerWrapper(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Each call returns a new ImageRequest whose constructor applies the default disk cache
     * strategy, placeholder and error.
     */
    public <T> ImageRequest load(T url) {
        return new ImageRequest<>(requestManager.load(url));
    }

    public void pauseRequests() {
        requestManager.pauseRequests();
    }

    public ImageRequest asBitmap() {
        return new ImageRequest<>(requestManager.asBitmap());
    }
}
