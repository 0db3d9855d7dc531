/*
 * Process-wide channel for integer codes: getInstance gives one shared notifier, observe registers
 * lifecycle-bound observers on a static LiveData, and postCode delivers a code to them.
 */
package app.profile;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class CodeNotifier {
    public static CodeNotifier instance;
    /**
     * Created by the first observe call; postCode before that drops the code.
     */
    public static MutableLiveData<Integer> liveData;

    public static final int REQUEST_CODE = 100;

    public static CodeNotifier getInstance() {
        if (instance == null) {
            instance = new CodeNotifier();
        }
        return instance;
    }

    public void observe(LifecycleOwner owner, Observer<Integer> observer) {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        liveData.observe(owner, observer);
    }

    public void postCode(int code) {
        if (liveData != null) {
            // setValue must run on the main thread. An observer registered later still receives
            // the last posted code, because LiveData replays its latest value.
            liveData.setValue(code);
        }
    }
}
