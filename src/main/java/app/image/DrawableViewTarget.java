/*
 * Created by ImageRequest.into(View) for views that are not ImageViews, so results land in the
 * background rather than in image content.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows every loaded, placeholder or cleared drawable as the view's background.
 */
public class DrawableViewTarget extends com.bumptech.glide.request.target.CustomViewTarget<View, Drawable> {

    public final ImageRequest requestBuilder;

    public DrawableViewTarget(ImageRequest requestBuilder, View view) {
        super(view);
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onResourceCleared(@Nullable Drawable drawable) {
        // Called when the request is cleared or the view is reused; the drawable is the
        // placeholder or null, which removes the old image.
        view.setBackground(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // Receives the error drawable, which ImageRequest defaults to the same image as its
        // placeholder.
        view.setBackground(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }
}
