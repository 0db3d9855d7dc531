package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import c.d.a.e.b.s;
import c.d.a.p;

/**
 * Fluent wrapper: every setter changes the one shared builder and returns this.
 */
public class ImageRequest<T> {

    public p<T> builder;

    public ImageRequest(p<T> builder) {
        this.builder = builder;
        // Defaults are set in the constructor, so later calls to transition, placeholder or error
        // replace them.
        transition(s.d).placeholder(app.R.drawable.image_default).error(app.R.drawable.image_default);
    }

    public ImageRequest load(T model) {
        builder.a(model);
        return this;
    }

    public ImageRequest clear() {
        builder.h();
        return this;
    }

    public ImageRequest clearAll() {
        builder.b();
        return this;
    }

    public ImageRequest placeholder(int resource) {
        builder.e(resource);
        return this;
    }

    public ImageRequest override(int width, int height) {
        builder.b(width, height);
        return this;
    }

    public ImageRequest placeholder(Drawable drawable) {
        builder.c(drawable);
        return this;
    }


    public ImageRequest error(int resource) {
        builder.e(resource);
        return this;
    }

    public ImageRequest error(Drawable drawable) {
        builder.a(drawable);
        return this;
    }

    public ImageRequest transition(s s) {
        builder.a(s);
        return this;
    }

    public ImageRequest listener(RequestListener<T> listener) {
        // A null listener is ignored and leaves the builder unchanged.
        if (listener == null) return this;
        builder.b(new ListenerWrapper(this,listener));
        return this;
    }


    public void into(ImageView imageView) {
        builder.a(imageView);
    }

    /**
     * Plain views get the image as their background; ImageViews go to the builder directly.
     */
    public void into(View view) {
        DrawableViewTarget drawableViewTarget = new DrawableViewTarget(this, view);
        builder.b(drawableViewTarget);
    }
}
