package app.profile;

import b.q.m;
import b.q.u;
import b.q.v;

public class CodeNotifier {
    public static CodeNotifier instance;
    /**
     * Static, so every observer shares one stream whichever instance registered it.
     */
    public static u<Integer> liveData;

    public static final int REQUEST_CODE = 100;

    public static CodeNotifier getInstance() {
        if (instance == null) {
            instance = new CodeNotifier();
        }
        return instance;
    }

    public void observe(m owner, v<Integer> observer) {
        if (liveData == null) {
            liveData = new u<>();
        }
        liveData.a(owner, observer);
    }

    /**
     * A code posted before anyone has observed is dropped, because liveData is only created in
     * observe.
     */
    public void postCode(int code) {
        if (liveData != null) {
            liveData.b(code);
        }
    }
}
