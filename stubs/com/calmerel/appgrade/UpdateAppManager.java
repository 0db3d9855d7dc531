/*
 * Stand-in for the in-app update library this app vendors as com.calmerel.appgrade (an
 * UpdateAppManager in the style of WVector's update-app), which no registry here serves: only the
 * members this app calls.
 */
package com.calmerel.appgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * update() asks the app's HttpManager for the latest version. If there is one, a dialog shows its
 * version and log with "立即升级" and, unless the update is forced (constraint), "以后再说" and (with
 * showIgnoreVersion) "忽略此版"; a forced update's dialog cannot be cancelled. Upgrading downloads
 * the APK through the HttpManager, showing the progress, then starts the installer (ACTION_VIEW of
 * the APK, type application/vnd.android.package-archive); a failed download toasts the HttpManager's
 * error message and lets the user retry.
 */
public class UpdateAppManager {
    private static final String PREFS = "com.calmerel.appgrade";
    private static final String KEY_IGNORE_VERSION = "ignore_version";

    private final Activity activity;
    private final boolean post;
    private final String updateUrl;
    private final HttpManager httpManager;
    private final boolean showIgnoreVersion;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        post = builder.post;
        updateUrl = builder.updateUrl;
        httpManager = builder.httpManager;
        showIgnoreVersion = builder.showIgnoreVersion;
    }

    /** Checks for a new version and offers it. */
    public void update() {
        HttpManager.Callback callback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                UpdateAppBean bean = new Gson().fromJson(result, UpdateAppBean.class);
                if (bean.isUpdate() && !activity.isFinishing()) {
                    if (!bean.constraint && showIgnoreVersion
                            && bean.new_version.equals(prefs().getString(KEY_IGNORE_VERSION, null))) {
                        return;
                    }
                    showDialog(bean);
                }
            }
        };
        HashMap<String, String> params = new HashMap<>();
        if (post) {
            httpManager.asyncPost(updateUrl, params, callback);
        } else {
            httpManager.asyncGet(updateUrl, params, callback);
        }
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void showDialog(final UpdateAppBean bean) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(!bean.constraint);
        dialog.setCanceledOnTouchOutside(!bean.constraint);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(20), dp(20), dp(12));

        TextView title = new TextView(activity);
        title.setText("是否升级到" + bean.new_version + "版本？");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);

        ScrollView scroll = new ScrollView(activity);
        TextView log = new TextView(activity);
        log.setText(bean.update_log);
        log.setTextColor(Color.DKGRAY);
        log.setPadding(0, dp(12), 0, dp(12));
        scroll.addView(log);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setVisibility(View.GONE);
        root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!bean.constraint && showIgnoreVersion) {
            Button ignore = new Button(activity);
            ignore.setText("忽略此版");
            ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefs().edit().putString(KEY_IGNORE_VERSION, bean.new_version).apply();
                    dialog.dismiss();
                }
            });
            buttons.addView(ignore, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!bean.constraint) {
            Button later = new Button(activity);
            later.setText("以后再说");
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            buttons.addView(later, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        final Button upgrade = new Button(activity);
        upgrade.setText("立即升级");
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(bean, dialog, upgrade, progress);
            }
        });
        buttons.addView(upgrade, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog.setContentView(root, new ViewGroup.LayoutParams(
                activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    private void download(final UpdateAppBean bean, final Dialog dialog, final Button upgrade, final ProgressBar progress) {
        String url = bean.apk_file_url;
        String fileName = Uri.parse(url).getLastPathSegment();
        upgrade.setEnabled(false);
        upgrade.setText("下载中...");
        httpManager.download(url, ApkFileProvider.downloadDir(activity).getAbsolutePath(), fileName,
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                        progress.setProgress(0);
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(float fraction, long total) {
                        progress.setProgress(Math.round(fraction * 100));
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                        upgrade.setEnabled(true);
                        upgrade.setText("重新下载");
                    }

                    @Override
                    public void onResponse(File file) {
                        progress.setProgress(100);
                        if (bean.constraint) {
                            // a forced update keeps the dialog: the app is not to be used without it
                            upgrade.setEnabled(true);
                            upgrade.setText("安装");
                            final File apk = file;
                            upgrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    install(apk);
                                }
                            });
                        } else {
                            dialog.dismiss();
                        }
                        install(file);
                    }
                });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(ApkFileProvider.uriFor(activity, apk), ApkFileProvider.APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static class Builder {
        private Activity activity;
        private boolean post;
        private String updateUrl;
        private HttpManager httpManager;
        private boolean showIgnoreVersion;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        /** Adds "忽略此版" to the dialog of an optional update; an ignored version is not offered again. */
        public Builder showIgnoreVersion() {
            this.showIgnoreVersion = true;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
