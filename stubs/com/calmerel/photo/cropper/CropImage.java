/*
 * Stand-in for Android-Image-Cropper 2.8.x (com.theartofdev.edmodo:android-image-cropper),
 * vendored in this app as com.calmerel.photo.cropper, which no registry here serves: only the
 * members this app calls.
 */
package com.calmerel.photo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entry point: CropImage.activity()...start(activity) opens the crop screen for result
 * (CROP_IMAGE_ACTIVITY_REQUEST_CODE); getActivityResult reads the cropped image's Uri from the
 * returned data.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    static final String OPTION_GUIDELINES = "guidelines";
    static final String OPTION_REQUESTED_WIDTH = "requestedWidth";
    static final String OPTION_REQUESTED_HEIGHT = "requestedHeight";
    static final String OPTION_FIX_ASPECT_RATIO = "fixAspectRatio";
    static final String OPTION_MULTI_TOUCH = "multiTouchEnabled";
    static final String OPTION_CROP_BUTTON_TITLE = "cropMenuCropButtonTitle";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result the crop screen returned, or null when there is none (e.g. cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /** Options of the crop screen. */
    public static final class ActivityBuilder {
        private final Bundle options = new Bundle();

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putBoolean(OPTION_GUIDELINES, guidelines == CropImageView.Guidelines.ON);
            return this;
        }

        /** The cropped image is scaled to exactly this size (with setFixAspectRatio, the window keeps its ratio). */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            options.putInt(OPTION_REQUESTED_WIDTH, reqWidth);
            options.putInt(OPTION_REQUESTED_HEIGHT, reqHeight);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putBoolean(OPTION_FIX_ASPECT_RATIO, fixAspectRatio);
            return this;
        }

        /** The crop screen here has no rotation, so there is nothing to allow. */
        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            return this;
        }

        /** Two-finger pinch resizes the crop window. */
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            options.putBoolean(OPTION_MULTI_TOUCH, multiTouchEnabled);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putCharSequence(OPTION_CROP_BUTTON_TITLE, title);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop screen returns: the Uri of the cropped image file. */
    public static final class ActivityResult implements Parcelable {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
