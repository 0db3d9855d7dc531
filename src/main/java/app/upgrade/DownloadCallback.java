/*
 * Adapts FileDownloader's listener to the update library's FileCallback. A finished file, a
 * progress value and a failure are each wrapped in a small Runnable and posted through
 * AppGlobals.runOnUiThread. That Runnable then calls the matching FileCallback method.
 */
package app.upgrade;

import app.common.AppGlobals;
import app.http.FileDownloader;

import com.calmerel.appgrade.HttpManager;

import java.io.File;

public class DownloadCallback implements FileDownloader.DownloadListener {

    public final HttpManager.FileCallback callback;
    public final UpdateHttpManager owner;

    public DownloadCallback(UpdateHttpManager owner, HttpManager.FileCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        AppGlobals.runOnUiThread(new FileCompleteRunnable(this, file));
    }

    @Override
    public void onProgress(int progress) {
        AppGlobals.runOnUiThread(new ProgressRunnable(this, progress));
    }

    @Override
    public void onFailure() {
        AppGlobals.runOnUiThread(new ErrorRunnable(this));
    }

    @Override
    public void onSuccess(String message) {
        // do nothing
    }
}
