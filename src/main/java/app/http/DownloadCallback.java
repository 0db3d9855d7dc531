/*
 * Streams a download response into a file and reports progress, success or failure to a
 * DownloadListener on OkHttp's callback thread. The status is checked before FileDownloader
 * prepares the destination, so an error status leaves any existing file at that path untouched.
 */
package app.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadCallback implements Callback {
    public final FileDownloader fileDownloader;
    public final FileDownloader.DownloadListener listener;
    public final String fileName;
    public final String directory;

    public DownloadCallback(FileDownloader fileDownloader, FileDownloader.DownloadListener listener, String directory, String fileName) {
        this.fileDownloader = fileDownloader;
        this.listener = listener;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        // Reads in chunks of up to 2048 bytes, and onProgress fires once per chunk.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // An error status is a failure, and its body is not written as the file.
            HttpManager.checkSuccessful(response);
            long total = response.body().contentLength();
            String destFilePath = FileDownloader.resolveFile(fileDownloader, directory, fileName);
            File file = new File(destFilePath);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Gives the percentage of the declared content length, truncated: with a total of
                // 8192, the first 2048-byte chunk gives 25.
                int progress = (int) (sum * 1.0f / total * 100);
                listener.onProgress(progress);
            }
            fos.flush();
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onFailure();
        } finally {
            // Each stream is closed in its own try, so a failure closing one still closes the
            // other.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
