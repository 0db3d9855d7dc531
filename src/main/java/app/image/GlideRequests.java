/*
 * RequestManager subclass whose as(Class) builds GlideRequest objects, so each typed or
 * model-specific overload can narrow the superclass result by a cast. All load overloads produce
 * Drawable requests, download yields File requests, and the asX methods choose the resource type.
 * Options set on the manager are converted to GlideOptions first. The default-option and listener
 * methods return this as GlideRequests, so chained calls keep the subtype.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.CheckResult;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    /**
     * All four arguments go straight to RequestManager, which ties requests to the given
     * lifecycle.
     */
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        // These casts hold only while the superclass builds its requests through as(Class), which
        // always returns a GlideRequest.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // The superclass applies its download-only options to a File request before it is
        // returned.
        return (GlideRequest<File>) super.downloadOnly();
    }

    // Options that are not GlideOptions yet are wrapped before being applied.
    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Already a GlideOptions instance, so it is passed on unchanged.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // Copies the plain options onto a fresh GlideOptions, so the superclass always
            // receives the GlideOptions subtype.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Runs under this manager's lock; returning this instead of the superclass result keeps
        // the GlideRequests type for chaining.
        super.setDefaultRequestOptions(options);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        // Unlike load(Object), this model overload yields a File request, not a Drawable one.
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Returns the app's request subtype, bound to the shared Glide instance, this manager and
        // its context, for the requested resource class.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }


    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(com.bumptech.glide.request.RequestListener<Object> requestListener) {
        // The listener joins the manager's defaults, so it applies to requests started from this
        // manager.
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        // The Integer is read as a raw or drawable resource id, as its annotations state.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Stays deprecated, like the superclass method it overrides.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        // For byte-array models the superclass also turns off disk caching and skips the memory
        // cache unless options set those explicitly.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Any other model type lands here, and Glide picks a loader for it by its runtime class.
        return (GlideRequest<Drawable>) super.load(model);
    }
}
