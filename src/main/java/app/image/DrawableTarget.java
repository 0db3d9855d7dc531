package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Sets loaded or placeholder drawables as the background of a view held in its own field.
 */
public class DrawableTarget extends SimpleTarget<Drawable> {

    public View view;

    public DrawableTarget(View view) {
        this.view = view;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        // A null drawable removes the background.
        view.setBackground(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }
}
