package app.image;

import c.d.a.r;

public class RequestManagerWrapper {

    public r requestManager;

    public RequestManagerWrapper(r requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Each call returns a new ImageRequest whose constructor applies the default transition,
     * placeholder and error.
     */
    public <T> ImageRequest load(T url) {
        return new ImageRequest<>(requestManager.a(url));
    }

    public void pauseRequests() {
        requestManager.a();
    }

    public ImageRequest getRequestBuilder() {
        return new ImageRequest<>(requestManager.b());
    }
}
