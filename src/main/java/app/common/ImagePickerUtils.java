package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmerel.timebank.model.PreImage;

import core.image.preview.ImagePreviewBuilder;

import java.util.List;

/**
 * Opens the image preview from a fragment, zooming out of the thumbnail view that was tapped.
 */
public class ImagePickerUtils {

	/**
	 * The tapped view's place on screen becomes the bounds of the image at index.
	 */
	public static void previewImagesFromFragment(Fragment fragment, View view, List<PreImage> images, int index) {
		Rect bounds = new Rect();
		view.getGlobalVisibleRect(bounds);
		images.get(index).setBounds(bounds);
		ImagePreviewBuilder.from(fragment.getActivity())
				.setImages(images)
				.setCurrentIndex(index)
				.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number)
				.start();
	}
}
