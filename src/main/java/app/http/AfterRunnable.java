/*
 * Posted to the main thread to deliver a ResultCallback's final onAfter call.
 */
package app.http;

public class AfterRunnable implements Runnable {
    public final ResponseCallback owner;

    public AfterRunnable(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onAfter();
    }
}
