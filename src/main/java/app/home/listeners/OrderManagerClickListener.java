/*
 * Click handler on the right slide menu that asks the held RightSlideFragment to navigate to
 * OrderManagerActivity; the clicked view and any arguments are unused.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.biz.order.OrderManagerActivity;

public class OrderManagerClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public OrderManagerClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(OrderManagerActivity.class);
    }
}
