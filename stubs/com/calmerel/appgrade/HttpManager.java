/*
 * Stand-in for the in-app update library this app vendors as com.calmerel.appgrade (an
 * UpdateAppManager in the style of WVector's update-app), which no registry here serves: only the
 * members this app calls.
 */
package com.calmerel.appgrade;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

/**
 * The network the update manager uses, supplied by the app: the version check (GET or POST) and
 * the APK download.
 */
public interface HttpManager {
    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    /** Downloads url into the file path/fileName. */
    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback);

    /** Result of the version check: the JSON of an UpdateAppBean. */
    interface Callback {
        void onResponse(String result);
    }

    /** Progress of the download. progress runs from 0 to 1. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
