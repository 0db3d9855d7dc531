package app.http;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * 结果回调
 *
 */
public final class ResponseCallback implements Callback {
    public final ResultCallback callback;
    public final Gson parser;
    public final HttpRequest request;

    public ResponseCallback(ResultCallback callback, Gson parser, HttpRequest request) {
        this.callback = callback;
        this.parser = parser;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // A null callback means no main-thread notifications are posted.
        if (callback == null)
            return;
        HttpManager.runOnUiThread(new FailureRunnable(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once into a string so the same text can be parsed and also logged if
        // parsing fails. An error status or a failed read goes to the failure path instead.
        String s;
        try {
            HttpManager.checkSuccessful(response);
            s = response.body().string();
        } catch (IOException e) {
            response.close();
            onFailure(call, e);
            return;
        }
        try {
            Object t = parser.fromJson(s, callback.getType());
            HttpManager.runOnUiThread(new SuccessRunnable(this, t));
        } catch (final Exception e) {
            HttpLogger.log(HttpManager.TAG, request.getClass().getSimpleName() + "--网络响应response json 解析异常 = " + s);

            if (callback == null)
                return;
            HttpManager.runOnUiThread(new ExceptionRunnable(this, e));

        } finally {
            // Runs after the success or exception runnable was posted. The main looper runs posts
            // in order, so onAfter always comes second.
            if (callback != null)
                HttpManager.runOnUiThread(new AfterRunnable(this));
        }
    }

}
