/*
 * Reports a transport or status failure to onFailure, then calls onAfter itself, because
 * ResponseCallback posts no AfterRunnable on that path.
 */
package app.http;

import java.io.IOException;

public class FailureRunnable implements Runnable {
public final ResponseCallback owner;
public final IOException exception;

public FailureRunnable(ResponseCallback owner, IOException exception) {
    this.owner = owner;
    this.exception = exception;
}

@Override
public void run() {
    owner.callback.onFailure(this.exception);
    owner.callback.onAfter();
}
}
