/*
 * Reports a failed download to the FileCallback held by its DownloadCallback, with a fixed
 * message.
 */
package app.upgrade;

public class ErrorRunnable implements Runnable {

    public final DownloadCallback owner;

    public ErrorRunnable(DownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onError("文件下载失败");
    }
}
