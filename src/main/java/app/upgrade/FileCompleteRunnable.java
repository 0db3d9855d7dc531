/*
 * Hands the downloaded file to its DownloadCallback's FileCallback. DownloadCallback.onSuccess
 * creates one of these per finished file.
 */
package app.upgrade;

import java.io.File;

public class FileCompleteRunnable implements Runnable {

    public final DownloadCallback owner;
    public final File file;

    public FileCompleteRunnable(DownloadCallback owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        owner.callback.onResponse(file);
    }
}
