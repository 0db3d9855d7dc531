/*
 * Stand-in for the image picker library this app calls as core.picker.ImagePicker, which no
 * registry here serves: only the members this app calls.
 */
package core.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Opens a screen listing the image files of the app's picture folder
 * (getExternalFilesDir(Pictures)) and returns the real paths of the chosen ones.
 */
public class ImagePicker {
    static final String EXTRA_MAX_COUNT = "core.picker.MAX_COUNT";
    static final String EXTRA_RESULT_PATHS = "core.picker.RESULT_PATHS";

    /** Starts the picker for result; at most maxCount images can be chosen. */
    public static void start(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The chosen paths in the picker's result. */
    public static List<String> getResultPaths(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_PATHS);
    }

    /** The folder the picker lists (also where the cropper takes its image from). */
    public static File getImageFolder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** Image files of the folder, newest first. */
    public static List<File> listImages(Context context) {
        List<File> images = new ArrayList<>();
        File[] files = getImageFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp"))) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }
}
