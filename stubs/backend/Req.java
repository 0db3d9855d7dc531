/*
 * Part of the stand-in for the app's backend server (see BackendServer): one request as the app
 * sends it - a URL-encoded form body, or a multipart/form-data upload - and
 * the checks the paths share (required fields, numbers, the logged-in user).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class Req {
    /** A file part of a multipart body. */
    static class Part {
        String type;
        byte[] bytes;
    }

    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    final Store db;
    /** The msg of the answer; paths set it, a Fail replaces it. */
    String msg = "操作成功";

    private Req(Store db) {
        this.db = db;
    }

    static Req parse(HttpExchange ex, Store db) throws IOException {
        Req r = new Req(db);
        byte[] body = BackendServer.readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/"))
            r.multipart(body, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        else
            r.form(new String(body, StandardCharsets.UTF_8));
        return r;
    }

    /**
     * k=v pairs split on '&' then on the first '=', each side percent-decoded (UTF-8); a piece
     * without '=' belongs to the value before.
     */
    private void form(String text) throws IOException {
        String last = null;
        for (String piece : text.split("&")) {
            int eq = piece.indexOf('=');
            if (eq > 0) {
                last = URLDecoder.decode(piece.substring(0, eq), "UTF-8").trim();
                params.put(last, URLDecoder.decode(piece.substring(eq + 1), "UTF-8"));
            } else if (last != null) {
                params.put(last, params.get(last) + "&" + piece);
            }
        }
    }

    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so indexes into the text are indexes into the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = text.indexOf(sep);
        while (at >= 0) {
            int headStart = at + sep.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + sep, headStart);
            if (headEnd < 0 || next < 0)
                break;
            String head = new String(text.substring(headStart, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                Part p = new Part();
                p.type = head.matches("(?is).*content-type:.*")
                        ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                p.bytes = content;
                files.put(name, p);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    String opt(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** A field that must be present and non-empty. */
    String need(String key, String label) {
        String v = opt(key);
        if (v.isEmpty())
            throw Store.fail("请填写" + label);
        return v;
    }

    /** The URL of the uploaded file whose id is sent under key. */
    String upload(String key, String label) {
        return db.uploadUrl(need(key, label), label);
    }

    int integer(String key, int fallback) {
        String v = opt(key);
        if (v.isEmpty())
            return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw Store.fail("参数格式错误: " + key);
        }
    }

    /** A positive amount of money, at most two decimals. */
    double amount(String key) {
        double v;
        try {
            v = Double.parseDouble(need(key, "金额"));
        } catch (NumberFormatException e) {
            throw Store.fail("金额格式错误");
        }
        if (!(v > 0) || Math.abs(v * 100 - Math.round(v * 100)) > 1e-6)
            throw Store.fail("请输入正确的金额");
        return v;
    }

    /** The logged-in user; a missing or unknown user_token is refused. */
    Store.User user() {
        Store.User u = userOrNull();
        if (u == null)
            throw new BackendServer.Fail(BackendServer.LOGIN, opt("user_token").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    Store.User userOrNull() {
        Store.User u = db.users.get(db.tokens.get(opt("user_token")));
        if (u != null)
            db.settle(u);
        return u;
    }
}
