/*
 * Downloads a URL to a file, or fetches it as a string, using its own OkHttpClient, separate from
 * HttpManager's shared client. download and fetchString enqueue GET requests and hand the
 * responses to DownloadCallback or StringCallback. Those callbacks report through DownloadListener
 * on OkHttp's callback thread. getInstance creates one instance on its first call and returns that
 * same object afterwards.
 */
package app.http;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.IOException;

public class FileDownloader {
    public static FileDownloader instance;

    public final OkHttpClient client;

    public FileDownloader() {
        client = new OkHttpClient();
    }

    /**
     * Static entry point through which DownloadCallback reaches the private prepareFile.
     */
    public static String resolveFile(FileDownloader fileDownloader, String destFileDir, String destFileName) throws IOException {
        return fileDownloader.prepareFile(destFileDir, destFileName);
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, String destFileDirectoryPath, String destFileName, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new DownloadCallback(this, listener, destFileDirectoryPath, destFileName));
    }

    /**
     * Creates any missing parent directories, deletes an existing file of that name and creates an
     * empty one. It returns the absolute path for the output stream.
     */
    private String prepareFile(String destFileDir, String destFileName) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(destFileDir, destFileName);
        if (file.exists()) {
            file.delete();
        }

        file.createNewFile();

        return file.getAbsolutePath();
    }

    public void fetchString(String url, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new StringCallback(this, listener));
    }

    /**
     * download reports through onSuccess(File) and onProgress, and fetchString through
     * onSuccess(String); both use onFailure.
     */
    public interface DownloadListener {
        void onSuccess(File file);

        void onSuccess(String responseString);

        void onProgress(int progress);

        void onFailure();
    }
}
