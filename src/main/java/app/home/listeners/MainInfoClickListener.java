/*
 * Click handler on MainFragment that opens InfoActivity through the fragment's static
 * accessNavigate bridge; InfoClickListener reaches the same screen from the side menu.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.InfoActivity;
import com.calmerel.timebank.biz.home.MainFragment;

public class MainInfoClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MainInfoClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainFragment.accessNavigate(fragment, InfoActivity.class);
    }
}
