/*
 * Stand-in for the in-app update library this app vendors as com.calmerel.appgrade (an
 * UpdateAppManager in the style of WVector's update-app), which no registry here serves: only the
 * members this app calls.
 */
package com.calmerel.appgrade;

/**
 * What the version check found: whether there is an update ("Yes"/"No"), its version, APK URL and
 * log, and whether it is forced (constraint). Travels as JSON through HttpManager.Callback.
 */
public class UpdateAppBean {
    String update;
    String new_version;
    String apk_file_url;
    String update_log;
    boolean constraint;

    public void setUpdate(String update) {
        this.update = update;
    }

    public void setNewVersion(String newVersion) {
        this.new_version = newVersion;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apk_file_url = apkFileUrl;
    }

    public void setUpdateLog(String updateLog) {
        this.update_log = updateLog;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }
}
