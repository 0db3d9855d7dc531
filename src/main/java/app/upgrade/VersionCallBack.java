/*
 * Turns the server's VersionResponse into an UpdateAppBean and gives it to the update library's
 * Callback as a JSON string produced by Gson.
 */
package app.upgrade;

import com.google.gson.Gson;

import app.common.AppGlobals;

import com.calmerel.appgrade.HttpManager;
import com.calmerel.appgrade.UpdateAppBean;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.VersionResponse;

public class VersionCallBack extends JsonCallBack<VersionResponse> {

    public final HttpManager.Callback callback;
    public final UpdateHttpManager owner;

    public VersionCallBack(UpdateHttpManager owner, HttpManager.Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void process(VersionResponse response) {
        VersionResponse.VersionInfo info = response.getData();
        UpdateAppBean updateAppBean = new UpdateAppBean();
        // 检查当前版本
        if (UpdateHttpManager.needsUpdate(owner, AppGlobals.getVersionName(), info.getNew_version())) {
            updateAppBean.setUpdate("Yes");
        } else {
            updateAppBean.setUpdate("No");
        }
        updateAppBean.setNewVersion(info.getNew_version());
        updateAppBean.setApkFileUrl(info.getDownload_url());
        updateAppBean.setUpdateLog(info.getContent());
        // Forced update only when is_enforce equals 1; any other value makes the update optional.
        updateAppBean.setConstraint(info.getIs_enforce() == 1);
        callback.onResponse(new Gson().toJson(updateAppBean));
    }
}
