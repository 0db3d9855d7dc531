/*
 * Lets the user pick any file, copies it into the app cache when it comes from a content provider,
 * uploads it with FileUpRequest and shows the file's name, marked once an id is stored. The host
 * activity calls show, then passes the REQUEST_PICK_FILE result to handleActivityResult; the
 * upload callback receives this view and the activity. The text always comes from fileName and
 * fileId through refresh, and getLoadFileId returns null until setFileId stores an id after a
 * pick.
 */
package com.calmerel.timebank.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FileUpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.common.AppGlobals;
import app.ui.BaseActivity;
import app.ui.widget.UploadFileCallback;

/**
 * 上传文件：点击选择文件，选中后上传（common/upload_file），显示文件名和是否已上传
 */
public class UploadFileView extends AppCompatTextView {

    /**
     * Request code of the file chooser started by show; the activity passes the result to
     * handleActivityResult.
     */
    public static final int REQUEST_PICK_FILE = 200;

    /**
     * Name of the picked file, or null before any pick; while it is null, refresh shows the
     * prompt.
     */
    private String fileName;
    /**
     * Cleared on each new pick, so the view never shows a new name with an old id as uploaded.
     */
    private String fileId;

    public UploadFileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Shows the initial prompt, since no file is picked yet.
        refresh();
    }

    /**
     * Starts a chooser for any openable file.
     */
    public void show(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The result arrives in the activity's onActivityResult under REQUEST_PICK_FILE.
        activity.startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * Copies the chosen file into the cache and uploads it; the activity shows progress meanwhile.
     */
    public void handleActivityResult(BaseActivity activity, Intent data) {
        // A cancelled chooser can return no intent or no uri; both end here and leave the view
        // unchanged.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        File file = copyToCache(activity, uri);
        // A failed copy shows the failure hint and keeps the earlier name and id.
        if (file == null) {
            AppGlobals.showToastResource(R.string.hint_file_up_load_fail);
            return;
        }
        fileName = file.getName();
        // Cleared before sending, so getLoadFileId returns null until this upload stores its id.
        fileId = null;
        refresh();
        FileUpRequest.create().filePath(file.getAbsolutePath()).send(new UploadFileCallback(this, activity));
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * The id the server gave the uploaded file, or null while none is uploaded.
     */
    public String getLoadFileId() {
        return fileId;
    }

    /**
     * Shows the file name, marked once it is uploaded.
     */
    public void refresh() {
        if (fileName == null) {
            setText("点击上传文件");
        } else if (fileId == null) {
            setText(fileName);
        } else {
            setText(fileName + "（已上传）");
        }
    }

    private File copyToCache(Context context, Uri uri) {
        // A file uri already names a local path, so it is used in place and not copied.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = queryName(context, uri);
        File dir = new File(context.getCacheDir(), "upload");
        // mkdirs does nothing if the folder exists; two picks with the same name write to the same
        // cache file.
        dir.mkdirs();
        File file = new File(dir, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                // The provider gave no stream, so the caller shows the failure hint.
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            // A read or write error makes the caller show the upload-fail hint.
            return null;
        } finally {
            // Both streams close on success, on error and on the early return.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private String queryName(Context context, Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                    null, null, null);
            // The projection holds a single column, so index 0 is the display name.
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Falls back to the uri's last path segment when the provider gives no display name.
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        // Only the last path segment is kept, so the copy stays inside the cache folder.
        return new File(name).getName();
    }

    /**
     * Close errors are ignored; they do not change the copy's result.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
