/*
 * Hands the Gson-parsed result to the ResultCallback's onResponse on the main thread;
 * ResponseCallback posts it ahead of AfterRunnable.
 */
package app.http;

public class SuccessRunnable implements Runnable {
    public final ResponseCallback owner;
    public final Object result;

    public SuccessRunnable(ResponseCallback owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.onResponse(result);
    }
}
