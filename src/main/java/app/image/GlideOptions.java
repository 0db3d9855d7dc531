package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (what Glide's annotation processor generates); GlideRequests
 * wraps plain RequestOptions in it.
 */
public final class GlideOptions extends RequestOptions {
}
