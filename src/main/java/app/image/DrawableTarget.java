package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.a.F;
import b.a.G;

import c.d.a.i.a.p;

/**
 * Sets loaded or cleared drawables as the background of a view held in its own field.
 */
public class DrawableTarget extends p<Drawable> {

    public View view;

    public DrawableTarget(View view) {
        this.view = view;
    }

    @Override
    public void c(@G Drawable drawable) {
        // A null drawable removes the background.
        view.setBackground(drawable);
    }

    @Override
    public void a(@F Drawable resource, @G c.d.a.i.b.f_2<? super Drawable> transition) {
        view.setBackground(resource);
    }
}
