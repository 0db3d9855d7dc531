/*
 * Checks the rules every server call relies on. Form bodies put the app key first and add the user
 * token. The request body type follows the request's method, and only a response with code "0"
 * reaches process(). A server error status, a body cut short, or a server that is down each end in
 * the failure toast and a single onAfter. Recorder captures what the callback receives, and
 * serve() starts a small local JDK HttpServer for the failure cases.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.ImageUpRequest;
import com.calmerel.timebank.http.JsonCallBack;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.common.AppGlobals;
import app.http.HttpManager;
import app.http.PostType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

/** The request and response rules every job's server call rests on. */
public class HttpTest extends AppTestCase {

    /** Records what reaches process(), and how often onAfter ran. */
    public static class Recorder extends JsonCallBack<BaseResponse<Object>> {
        /**
         * Stays null unless process() ran, which is how the tests detect a failure.
         */
        public BaseResponse<Object> processed;
        /**
         * Counts onAfter calls; a failed request is expected to raise this to exactly 1.
         */
        public int after;

        @Override
        public void process(BaseResponse<Object> response) {
            processed = response;
        }

        @Override
        public void onAfter() {
            after++;
        }
    }

    /** A server on this machine that answers every request with the status and body, declaring extra bytes more. */
    private HttpServer serve(int status, String body, int extra) throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server on
        // this machine.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            try {
                // Declaring bytes.length + extra and then writing only bytes.length leaves the
                // response short by extra bytes. For example, extra 10 cuts the body off, while
                // extra 0 sends it complete.
                exchange.sendResponseHeaders(status, bytes.length + extra);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            } catch (IOException cut) {
                // the declared length was not sent: the connection is dropped
            }
        });
        http.start();
        return http;
    }

    @Test
    public void formBodyStartsWithTheAppKeyAndCarriesTheToken() {
        // Fixes the app key so that the expected body string is known exactly.
        AppGlobals.appKey = "key";
        // access_token comes first, followed by the params in the order they were added.
        assertEquals("access_token=key&a=1", FormRequest.create().param("a", "1").build().getRequestContent());
        // a value is percent-encoded, so '&', '=', '+' and other text stay in it
        assertEquals("access_token=key&q=a%26b%3Dc%2B%E6%97%B6", FormRequest.create().param("q", "a&b=c+时").build().getRequestContent());

        // With a token set, user_token is added after the params. Only the prefix and the token
        // are checked, not the full order.
        AppGlobals.setToken("T1");
        String body = FormRequest.create().param("a", "1").build().getRequestContent();
        assertTrue(body, body.startsWith("access_token=key&"));
        assertTrue(body, body.contains("&user_token=T1"));

        // a param set after build() is not sent
        FormRequest request = FormRequest.create().path("home/index").param("a", "1").build();
        // The param is added after build(). The content checked after the send shows that build()
        // fixed what is sent.
        request.param("late", "2");
        request.send(new Recorder());
        settle();
        assertFalse(request.getRequestContent().contains("late"));
    }

    @Test
    public void bodyFollowsTheRequestMethod() throws Exception {
        FormRequest form = FormRequest.create().param("a", "1").build();
        assertEquals("application/x-www-form-urlencoded; charset=utf-8",
                HttpManager.buildRequestBody(form).contentType().toString());

        // An empty file is enough: the test checks the multipart's field names, not the image
        // bytes.
        File picture = new File(AppGlobals.app.getCacheDir(), "p.png");
        new FileOutputStream(picture).close();
        ImageUpRequest image = ImageUpRequest.create().imagePath(picture.getPath());
        RequestBody body = HttpManager.buildRequestBody(image);
        assertTrue(body instanceof MultipartBody);
        Buffer sent = new Buffer();
        body.writeTo(sent);
        String text = sent.readUtf8();
        assertTrue(text.contains("name=\"img\""));
        assertTrue(text.contains("name=\"access_token\""));
        // the headers went into the form and are cleared
        assertTrue(image.getHeaders().isEmpty());
        assertEquals(PostType.POST_IMAGE, image.getMethod());
    }

    @Test
    public void onlyCodeZeroIsProcessedOtherwiseTheMessageIsShown() {
        // A valid request that gets code "0" reaches process() with the response.
        Recorder ok = new Recorder();
        FormRequest.create().path("common/app_version_latest").param("app_id", "1").send(ok);
        settle();
        assertEquals("0", ok.processed.getCode());

        Recorder refused = new Recorder();
        // A wrong password returns a non-zero code: process() is not called, and the server's
        // message is shown as the toast.
        FormRequest.create().path("common/login_password").param("username", USER)
                .param("password", "wrong").send(refused);
        settle();
        assertNull(refused.processed);
        assertEquals("账号或密码错误", toast());

        // With the server stopped the call cannot connect, and the app's own failure hint is shown
        // instead.
        server.stop();
        Recorder failed = new Recorder();
        FormRequest.create().path("home/index").send(failed);
        settle();
        assertNull(failed.processed);
        assertEquals(AppGlobals.app.getString(com.tbank.tbank.R.string.hint_request_data_failed), toast());
    }

    /** An error status, even with a JSON body of code 0, and a body cut off while read are failures, then onAfter. */
    @Test
    public void errorStatusAndCutBodyAreFailures() throws Exception {
        String failed = AppGlobals.app.getString(com.tbank.tbank.R.string.hint_request_data_failed);
        // Each pair is {status, missing bytes}: a 500 with a full body, and a 200 whose body ends
        // 10 bytes short. Both bodies carry code "0", so a failure here must come from the status
        // or the cut.
        int[][] answers = {{500, 0}, {200, 10}};
        for (int[] answer : answers) {
            HttpServer http = serve(answer[0], "{\"code\":\"0\",\"msg\":\"\",\"data\":null}", answer[1]);
            AppGlobals.baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
            Recorder recorder = new Recorder();
            FormRequest.create().path("home/index").send(recorder);
            settle();
            assertNull(recorder.processed);
            assertEquals(1, recorder.after);
            assertEquals(failed, toast());
            // Clearing the toasts keeps the next round's check from seeing this round's toast.
            ShadowToast.reset();
            http.stop(0);
        }
    }
}
