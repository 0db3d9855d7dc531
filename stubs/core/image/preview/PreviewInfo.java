/*
 * Stand-in for the image preview library (PreviewLibrary-style: builder + SmoothImageView) this
 * app calls as core.image.preview and com.calmerel.photo.preimage.previewlibrary, which no
 * registry here serves: only the members this app calls.
 */
package core.image.preview;

import android.graphics.Rect;

/**
 * One picture to preview: its URL or file path, and where its thumbnail is on screen (may be
 * null).
 */
public interface PreviewInfo {
    String getUrl();

    Rect getBounds();
}
