/*
 * Delivers a parse exception to the ResultCallback's onFailure on the main thread; onAfter comes
 * from a separately posted AfterRunnable.
 */
package app.http;

public class ExceptionRunnable implements Runnable {
    public final ResponseCallback owner;
    public final Exception exception;

    public ExceptionRunnable(ResponseCallback owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(this.exception);
    }
}
