/*
 * Sends POST requests described by HttpRequest objects through one shared OkHttpClient and routes
 * the results to a ResultCallback. execute calls onBefore on the caller's thread, picks the body
 * builder by getMethod(), applies headers, tags the request and enqueues it with a
 * ResponseCallback. That callback parses the JSON reply with Gson and posts the outcome to the
 * main thread through runOnUiThread. cancelRequests finds calls by that tag, and the response
 * callbacks share checkSuccessful to turn error statuses into IOExceptions.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * 网络请求管理类
 *
 */
public class HttpManager {

    /**
     * Log日志调试用
     */
    public static final String TAG = "HttpManager";

    /**
     * 类型：JSON
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * 类型：表单
     */
    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * 类型：图片
     */
    public static final MediaType IMAGE_MEDIA_TYPE = MediaType.parse("image/*");

    /**
     * Media type given to the file part built by buildFileRequestBody.
     */
    public static final MediaType BINARY_MEDIA_TYPE = MediaType.parse("application/*");

    /**
     * 客户端
     */
    public static OkHttpClient client;

    static {
        // One shared client, using the SSL factory and trust manager from SslProvider and the
        // default hostname rules. execute and cancelRequests both rely on this same instance.
        client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslProvider.getSslSocketFactory(), SslProvider.getTrustManager())
                .hostnameVerifier(new SafeHostnameVerifier())
                .build();
    }

    /**
     * 执行网络请求<br/>
     * 根据返回的json类型，进行解析回调或异常回调<br/>
     * 用于页面所有的网络请求，都应该写在这里<br/>
     */
    public static <T> void execute(final HttpRequest request, final ResultCallback<T> callback) {
        // A null callback is allowed, and ResponseCallback then posts nothing to the main thread
        // for it.
        if (callback != null) {
            // 在调用线程中执行before
            callback.onBefore();
        }

        // Json转实体的解析类
        Gson parser = new Gson();

        // 创建请求
        RequestBody requestBody = buildRequestBody(request);
        Request.Builder builder = new Request.Builder();
        // Runs after buildRequestBody. For image and file posts, that call already moved the
        // header entries into form fields and cleared the map. So when getHeaders returns that
        // same map, no headers are applied here.
        if (request.getHeaders() != null && request.getHeaders().size() > 0) {
            builder.headers(Headers.of(request.getHeaders()));
        }

        // Every request is a POST, and the tag set here is what cancelRequests compares against.
        final Request okRequest = builder
                .url(request.getUrl())
                .post(requestBody)
                .tag(request.getTag())
                .build();

        client.newCall(okRequest)
                // 异步的执行网络请求
                .enqueue(new ResponseCallback(callback, parser, request));

    }

    /**
     * Builds a multipart form with the file at getRequestContent() as part "file", whose filename
     * is that same path string; each header entry becomes an extra form field.
     */
    public static RequestBody buildFileRequestBody(HttpRequest request) {
        String destFileName = request.getRequestContent();

        RequestBody fileBody = RequestBody.create(BINARY_MEDIA_TYPE, new File(destFileName));
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", destFileName, fileBody);

        if (request.getHeaders() != null) {
            Set<Map.Entry<String, String>> headers = request.getHeaders().entrySet();
            for (Map.Entry<String, String> header : headers) {
                requestBuilder.addFormDataPart(header.getKey(), header.getValue());
            }

            request.getHeaders().clear();
        }

        return requestBuilder.build();
    }


    public static RequestBody buildImageRequestBody(HttpRequest request) {
        String destFileName = request.getRequestContent();

        RequestBody fileBody = RequestBody.create(IMAGE_MEDIA_TYPE, new File(destFileName));
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("img", destFileName, fileBody);

        if (request.getHeaders() != null) {
            Set<Map.Entry<String, String>> headers = request.getHeaders().entrySet();
            for (Map.Entry<String, String> header : headers) {
                requestBuilder.addFormDataPart(header.getKey(), header.getValue());
            }

            request.getHeaders().clear();
        }

        return requestBuilder.build();
    }

    /**
     * build RequestBody
     */
    public static RequestBody buildRequestBody(HttpRequest request) {
        // Calling equals on the constant tolerates a null method, which falls through to the form
        // body; any other value, including POST_FORM and POST_HEADER, does the same.
        if (PostType.POST_IMAGE.equals(request.getMethod())) {
            return buildImageRequestBody(request);
        } else if (PostType.POST_FILE.equals(request.getMethod())) {
            return buildFileRequestBody(request);
        } else {
            return buildJsonRequestBody(request);
        }
    }

    /**
     * Serializes the request with Gson to read an optional requestClassName field, which is blank
     * when absent; the message goes to HttpLogger.
     */
    public static void logRequest(HttpRequest request) {
        String beanString = new Gson().toJson(request);
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(beanString).getAsJsonObject();
        String requestClassName = "";

        if (object.get("requestClassName") != null) {
            requestClassName = object.get("requestClassName").getAsString();
        }

        log("---request host---" + request.getUrl() + "\n"
                + "---request name---" + requestClassName + "\n"
                + "---request body---" + request.getRequestContent() + "\n");
    }


    public static RequestBody buildJsonRequestBody(HttpRequest request) {
        // 创建请求
        RequestBody requestBody;
        // Only POST_JSON gets the JSON media type. The content string is sent unchanged either
        // way, so for a form body getRequestContent() must already be in form-encoded shape.
        if (PostType.POST_JSON.equals(request.getMethod())) {
            requestBody = RequestBody.create(JSON_MEDIA_TYPE, request.getRequestContent());
        } else {
            // 构造Params
            requestBody = RequestBody.create(FORM_MEDIA_TYPE, request.getRequestContent());
        }
        return requestBody;
    }


    /**
     * 停止某个正在执行的web请求
     * 关闭页面时，能用到
     *
     * @param tag 请求的标记
     */
    public static void cancelRequests(Object tag) {

        // A null tag cancels nothing, so requests whose getTag() is null can't be cancelled here.
        if (tag == null) {
            return;
        }

        // Checks both the waiting and the in-flight calls on this client's dispatcher; calls made
        // by FileDownloader use another client and are never reached.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 打印log<br/>
     *
     * @param msg
     */
    public static void log(String msg) {
        HttpLogger.log(TAG, msg);
    }

    /**
     * 在UI线程中执行
     *
     * @param runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        // Each call makes a Handler on the main looper. Posts run in order, so a SuccessRunnable
        // or ExceptionRunnable runs before the AfterRunnable posted after it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * An error status is a failure: the callbacks send it down their failure path, not the body.
     */
    public static void checkSuccessful(Response response) throws IOException {
        // isSuccessful covers codes 200 to 299; a 404, for example, becomes an IOException with
        // the message HTTP 404.
        if (!response.isSuccessful())
            throw new IOException("HTTP " + response.code());
    }
}
