package app.http;

import java.util.Map;

/**
 * 所有需要请求的实体都应该继承该类<br/>
 * 注意，所有的子类不要定义或覆盖 private Object mTag<br/>
 * 网络请求的实体，仅仅作为参数使用<br/>
 */
public abstract class HttpRequest {

    /**
     * 标记加载的TAG，当需要取消请求的时 会能用到
     */
    public Object mTag;

    /**
     * Null by default. An untagged request cannot be cancelled through cancelRequests.
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * Returns this so tagging can be chained. The value becomes the OkHttp request tag and is
     * compared with equals in cancelRequests.
     */
    public HttpRequest tag(Object tag) {
        mTag = tag;
        return this;
    }

    /**
     * 网络请求的地址
     *
     * @return
     */
    public abstract String getUrl();

    /**
     * 请求头信息
     *
     * @return
     */
    public abstract Map<String, String> getHeaders();

    /**
     * Http 请求方式
     * <p/>
     * 我们的网络API对Post做了二次封装<br/>
     * 故此处改为自定义需要的参数<br/>
     * POST JSON PostType.POST_JSON<br/>
     * POST FORM PostType.POST_FORM<br/>
     *
     * @return
     */
    public abstract String getMethod();

    /**
     * 请求的内容，也就是发往服务器的内容
     *
     * @return
     */
    public abstract String getRequestContent();

    public abstract HttpRequest build();
}
