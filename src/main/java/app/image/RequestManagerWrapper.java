package app.image;

import com.bumptech.glide.RequestManager;

public class RequestManagerWrapper {

    public RequestManager requestManager;

    public RequestManagerWrapper(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Each call returns a new ImageRequest whose constructor applies the default transition,
     * placeholder and error.
     */
    public <T> ImageRequest load(T url) {
        return new ImageRequest<>(requestManager.load(url));
    }

    public void pauseRequests() {
        requestManager.pauseRequests();
    }

    public ImageRequest getRequestBuilder() {
        return new ImageRequest<>(requestManager.asBitmap());
    }
}
