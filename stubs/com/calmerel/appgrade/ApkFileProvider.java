/*
 * Stand-in for the in-app update library this app vendors as com.calmerel.appgrade (an
 * UpdateAppManager in the style of WVector's update-app), which no registry here serves: only the
 * members this app calls.
 */
package com.calmerel.appgrade;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the package installer read a downloaded APK: content://<package>.appgrade.fileprovider/<name>
 * maps to <name> in the update download folder (read only).
 */
public class ApkFileProvider extends ContentProvider {
    static final String APK_MIME = "application/vnd.android.package-archive";

    static String authority(Context context) {
        return context.getPackageName() + ".appgrade.fileprovider";
    }

    /** The folder downloads go to. */
    static File downloadDir(Context context) {
        File dir = new File(context.getExternalCacheDir(), "update");
        dir.mkdirs();
        return dir;
    }

    static Uri uriFor(Context context, File file) {
        return new Uri.Builder().scheme("content").authority(authority(context))
                .appendPath(file.getName()).build();
    }

    private File fileOf(Uri uri) {
        return new File(downloadDir(getContext()), uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return APK_MIME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
