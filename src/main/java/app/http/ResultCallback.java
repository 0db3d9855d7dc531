/*
 * Base for typed request callbacks. The constructor records the concrete type argument so that
 * ResponseCallback can have Gson parse the response body into it, and the four abstract hooks
 * receive the outcome.
 */
package app.http;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 回调接口<br/>
 * 其中，onBefore 在发起请求的线程中执行<br/>
 * onResponse、onFailure 和 onAfter 会在UI线程中执行
 *
 */
public abstract class ResultCallback<T> {

    public Type mType;

    public ResultCallback() {
        //得到泛型父类  
        Type superclass = getClass().getGenericSuperclass();
        // A subclass declared without a type argument has a plain Class as its superclass, so it
        // is rejected here.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        //得到泛型里的参数   
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Takes the first type argument of the direct superclass. For new
        // ResultCallback<List<User>>(){} that is List<User>, which canonicalize turns into a Type
        // Gson can parse into.
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return mType;
    }

    /**
     * 发起请求之前
     */
    public abstract void onBefore();

    /**
     * 请求结束之后
     */
    public abstract void onAfter();

    /**
     * 返回结果失败
     *
     * @param exception
     */
    public abstract void onFailure(Exception exception);

    /**
     * 请求成功后
     *
     * @param response
     */
    public abstract void onResponse(T response);

}
