package app.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class StringCallback implements Callback {
    public final FileDownloader fileDownloader;
    public final FileDownloader.DownloadListener listener;

    public StringCallback(FileDownloader fileDownloader, FileDownloader.DownloadListener listener) {
        this.fileDownloader = fileDownloader;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole body is read into one string. This runs on OkHttp's callback thread, not the
        // main thread. An error status or a failed read is reported as a failure.
        String body;
        try {
            HttpManager.checkSuccessful(response);
            body = response.body().string();
        } catch (IOException e) {
            response.close();
            listener.onFailure();
            return;
        }
        listener.onSuccess(body);
    }
}
