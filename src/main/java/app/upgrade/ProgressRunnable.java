/*
 * Passes a download percentage to the FileCallback as a fraction, with a total of 100.
 */
package app.upgrade;

public class ProgressRunnable implements Runnable {

    public final int progress;
    public final DownloadCallback owner;

    public ProgressRunnable(DownloadCallback owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The cast happens before dividing, so 42 gives 0.42; integer division would give 0.
        owner.callback.onProgress((float) progress / 100, 100);
    }
}
