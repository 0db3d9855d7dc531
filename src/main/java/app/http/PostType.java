/*
 * Method codes compared with HttpRequest.getMethod(); HttpManager sends any value other than
 * image, file or JSON as a form body.
 */
package app.http;

/**
 * POST的封装类型
 *
 */
public class PostType {
    public static final String POST_JSON = "post_json";
    public static final String POST_FORM = "post_form";
    public static final String POST_HEADER = "post_header";
    public static final String POST_IMAGE = "post_image";
    public static final String POST_FILE = "post_file";
}
