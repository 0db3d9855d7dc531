/*
 * Adapts the app's RequestListener to Glide's own listener interface so ImageRequest.listener can
 * register it, passing each callback through unchanged.
 */
package app.image;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public class ListenerWrapper implements com.bumptech.glide.request.RequestListener {

    public final ImageRequest requestBuilder;
    public final RequestListener listener;

    public ListenerWrapper(ImageRequest requestBuilder, RequestListener listener) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
    }


    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning true tells Glide the failure was handled, so the target's own failure
        // handling, such as showing the error drawable, is skipped.
        return listener.onLoadFailed(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
    }
}
