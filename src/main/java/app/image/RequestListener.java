/*
 * Callback passed to ImageRequest.listener; its methods mirror Glide's listener with a typed
 * resource and target.
 */
package app.image;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource);
    boolean onResourceReady(R resource, Object model, Target<R> target,
                            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource);
}
