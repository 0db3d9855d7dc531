/*
 * Click handler that hands a new CurrencyPageClickAction, built around this listener, to the
 * fragment's openWithLogin, so the web page is opened from that callback rather than here.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.LeftSlideFragment;

public class CurrencyClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public CurrencyClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openWithLogin(new CurrencyPageClickAction(this));
    }
}
