/*
 * Builds one TextView tab per SmartTabLayout position. The title comes from the given array or,
 * past its end, from the pager adapter. Selected tabs show white text and the others a muted
 * color, picked through a color state list. Each tab is centered at 15sp with 16dp side padding
 * and fills the strip's height.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.common.AppGlobals;

/**
 * SmartTabLayout 的标签视图：每个标签一个文字，选中的标签高亮
 */
public class CustomTabView implements SmartTabLayout.TabProvider {
    public final Context context;
    public final String[] titles;

    public CustomTabView(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        TextView tab = new TextView(context);
        // The titles given here win; pages beyond them fall back to the adapter's titles.
        if (titles != null && position < titles.length) {
            tab.setText(titles[position]);
        } else {
            tab.setText(adapter.getPageTitle(position));
        }
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // State lists match in order, so the selected state must come before the empty catch-all
        // set; if the empty set came first it would match every tab.
        int[][] states = {{android.R.attr.state_selected}, {}};
        int[] colors = {Color.WHITE, 0xFFB2ABC8};
        tab.setTextColor(new ColorStateList(states, colors));
        // Padding is converted from dp so tab spacing stays the same across screen densities.
        int padding = AppGlobals.dpToPx(16);
        tab.setPadding(padding, 0, padding, 0);
        tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return tab;
    }
}
