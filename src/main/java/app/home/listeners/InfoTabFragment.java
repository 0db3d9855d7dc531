/*
 * Shows one information category's articles as a vertical list. initView sets the list layout,
 * reads the category's Info from the "DATA" argument and hands its article list to an
 * InfoItemAdapter. launchActivity lets that adapter's click listeners navigate from this fragment.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.Info;

import java.util.List;

/**
 * Fragment for displaying the list of information articles.
 *
 */
public class InfoTabFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public void launchActivity(Class targetActivity, Bundle bundle) {
        navigate(targetActivity, bundle);
    }

    @Override
    public void initView(ViewGroup container, Bundle state) {
        setRootLayout(R.layout.layout_widget_info_list);
        recyclerView = findView(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        // The arguments must carry an Info under "DATA". Its raw List goes to the adapter without
        // a type check.
        Info info = (Info) getArguments().getSerializable("DATA");
        List data = info.getData();
        recyclerView.setAdapter(new InfoItemAdapter(this, R.layout.layout_widget_info_item, data));
    }

}
