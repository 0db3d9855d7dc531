/*
 * Network layer for the update library. asyncPost asks for the latest version and hands the reply
 * to VersionCallBack, and download runs FileDownloader with a DownloadCallback. needsUpdate gives
 * VersionCallBack access to the private version comparison.
 */
package app.upgrade;

import androidx.annotation.NonNull;

import app.http.FileDownloader;

import com.calmerel.appgrade.HttpManager;
import com.calmerel.timebank.http.FormRequest;

import java.util.Map;

public class UpdateHttpManager implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params,
                         @NonNull Callback callBack) {
        // do nothing
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params,
                          @NonNull Callback callBack) {
        // Path and app_id are fixed, so the url and params arguments do not affect the request.
        FormRequest.create()
                .path("common/app_version_latest")
                .param("app_id", "1")
                .send(new VersionCallBack(this, callBack));

    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName,
                         @NonNull FileCallback callback) {
        // Reports the start to the library before the downloader receives the job.
        callback.onBefore();
        FileDownloader.getInstance().download(url, path, fileName, new DownloadCallback(this, callback));
    }


    public static boolean needsUpdate(UpdateHttpManager owner, String oldVersion, String newVersion) {
        return owner.isOlderVersion(oldVersion, newVersion);
    }

    /**
     * 是否是旧的版本
     */
    private boolean isOlderVersion(String oldVersion, String newVersion) {
        // Compares dot-separated numeric segments from the left. For "1.2.9" against "1.10.0", the
        // first segments tie at 1, then 2 < 10 returns true. Only segments present in both strings
        // are compared, so "1.2" against "1.2.1" returns false. A non-numeric segment makes
        // Integer.valueOf throw.
        if (oldVersion.equals(newVersion))
            return false;
        String[] oldArray = oldVersion.split("\\.");
        String[] newArray = newVersion.split("\\.");
        for(int i = 0; i < oldArray.length && i < newArray.length; i++) {
            if (Integer.valueOf(oldArray[i]) < Integer.valueOf(newArray[i])) {
                return true;
            } else if (Integer.valueOf(oldArray[i]) > Integer.valueOf(newArray[i])) {
                return false;
            }
        }
        return false;
    }
}
