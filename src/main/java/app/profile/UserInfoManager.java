/*
 * Keeps the current user in a LiveData, held in a shared instance that getInstance creates on
 * first use. fetchUserInfo requests my/get_info, and UserInfoCallBack writes the reply back
 * through saveUser, so observers registered with observe see each new value. loadUserInfo runs the
 * same fetch without a one-off listener.
 */
package app.profile;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.UserInfoModel;

public class UserInfoManager {

    public static UserInfoManager instance;
    public MutableLiveData<UserInfoModel> userLiveData;

    public UserInfoManager(MutableLiveData<UserInfoModel> liveData) {
        userLiveData = liveData;
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager(new MutableLiveData<>());
        }
        return instance;
    }

    public void loadUserInfo() {
        fetchUserInfo(null);
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<UserInfoModel> observer) {
        // Observers receive updates only while their lifecycle owner is at least started, and stop
        // when it is destroyed.
        userLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * 设置用户信息，通知观察者数据发生变更
     *
     * @param userInfoModel 用户信息
     */
    public void saveUser(UserInfoModel userInfoModel) {
        // LiveData.setValue must be called on the main thread.
        userLiveData.setValue(userInfoModel);
    }

    public void fetchUserInfo(UserInfoListener listener) {
        FormRequest.create()
                .path("my/get_info")
                .send(new UserInfoCallBack(this, listener));
    }

    public interface UserInfoListener {
        /**
         * 用户信息回调
         *
         * @param userInfo 用户信息
         */
        void onUserInfo(UserInfoModel userInfo);
    }
}
