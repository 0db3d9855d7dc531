package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (what Glide's annotation processor generates); GlideRequests
 * wraps plain RequestOptions in it.
 */
public final class GlideOptions extends RequestOptions {

    @Override
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
