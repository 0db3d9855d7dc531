/*
 * Fluent wrapper over a Glide RequestBuilder: each option method forwards to the builder and
 * returns this ImageRequest. The into methods start the load, either straight into an ImageView
 * or, for any other view, into a DrawableViewTarget that sets backgrounds.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

public class ImageRequest<T> {

    public RequestBuilder<T> builder;

    public ImageRequest(RequestBuilder<T> builder) {
        this.builder = builder;
        // Defaults are set in the constructor, so later calls to diskCacheStrategy, placeholder or
        // error replace them.
        diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(app.R.drawable.image_default).error(app.R.drawable.image_default);
    }

    public ImageRequest load(T model) {
        builder.load(model);
        return this;
    }

    public ImageRequest dontAnimate() {
        builder.dontAnimate();
        return this;
    }

    public ImageRequest centerCrop() {
        builder.centerCrop();
        return this;
    }

    public ImageRequest placeholder(int resource) {
        builder.placeholder(resource);
        return this;
    }

    public ImageRequest override(int width, int height) {
        builder.override(width, height);
        return this;
    }

    public ImageRequest placeholder(Drawable drawable) {
        builder.placeholder(drawable);
        return this;
    }


    public ImageRequest error(int resource) {
        builder.error(resource);
        return this;
    }

    public ImageRequest error(Drawable drawable) {
        builder.error(drawable);
        return this;
    }

    public ImageRequest diskCacheStrategy(DiskCacheStrategy s) {
        builder.diskCacheStrategy(s);
        return this;
    }

    public ImageRequest listener(RequestListener<T> listener) {
        // A null listener is ignored, so an earlier one stays; otherwise the adapter replaces any
        // listener already on the builder.
        if (listener == null) return this;
        builder.listener(new ListenerWrapper(this,listener));
        return this;
    }


    public void into(ImageView imageView) {
        // An ImageView target lets Glide apply scaling from the view and set the image content,
        // not the background.
        builder.into(imageView);
    }

    public void into(View view) {
        DrawableViewTarget drawableViewTarget = new DrawableViewTarget(this, view);
        // Cast to the raw Target type because the builder's resource type T is not statically
        // Drawable.
        builder.into((com.bumptech.glide.request.target.Target) drawableViewTarget);
    }
}
