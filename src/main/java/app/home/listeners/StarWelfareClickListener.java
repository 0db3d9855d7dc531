/*
 * Click handler that asks the held LeftSlideFragment to navigate to StarWelfareActivity; the
 * clicked view is ignored and no bundle of arguments is passed.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.LeftSlideFragment;
import com.calmerel.timebank.biz.welfare.StarWelfareActivity;

public class StarWelfareClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public StarWelfareClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(StarWelfareActivity.class);
    }
}
