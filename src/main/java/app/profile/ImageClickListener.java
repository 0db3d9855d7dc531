package app.profile;

import android.view.View;

import java.util.List;

/**
 * Keeps the image list and position captured when the row was bound. It passes them, with the
 * clicked view, to previewPictures.
 */
public class ImageClickListener implements View.OnClickListener { public final TopicListFragment fragment;
    public final List images;
    public final int position;

    @Override
    public void onClick(View v) {
        fragment.previewPictures(images, position, v);
    }


    public ImageClickListener(TopicListFragment fragment, List images, int position) {
        this.fragment = fragment;
        this.images = images;
        this.position = position;
    }
}
