package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.a.F;
import b.a.G;

/**
 * Shows every loaded, placeholder or cleared drawable as the view's background.
 */
public class DrawableViewTarget extends c.d.a.i.a.g_2<View, Drawable> {

    public final ImageRequest requestBuilder;

    public DrawableViewTarget(ImageRequest requestBuilder, View view) {
        super(view);
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void d(@G Drawable drawable) {
        // The background is replaced, not layered, and a null drawable removes it.
        d.setBackground(drawable);
    }

    @Override
    public void a_6(@G Drawable drawable) {
        d.setBackground(drawable);
    }

    @Override
    public void a(@F Drawable resource, @G c.d.a.i.b.f_2<? super Drawable> transition) {
        // The transition is ignored; the resource is set at once.
        d.setBackground(resource);
    }
}
