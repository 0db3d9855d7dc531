package app.image;

import b.a.G;

import c.d.a.e.b.B;
import c.d.a.i.a.r;

/**
 * Adapts a RequestListener to the library callback type; each boolean result is passed back
 * unchanged.
 */
public class ListenerWrapper implements c.d.a.i.g_2 {

    public final ImageRequest requestBuilder;
    public final RequestListener listener;

    public ListenerWrapper(ImageRequest requestBuilder, RequestListener listener) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
    }


    @Override
    public boolean a(@G B e, Object model, r target, boolean isFirstResource) {
        // e may be null here.
        return listener.onLoadFailed(e, model, target, isFirstResource);
    }

    @Override
    public boolean a(Object resource, Object model, r target, c.d.a.e.a_2 dataSource, boolean isFirstResource) {
        return listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
    }
}
