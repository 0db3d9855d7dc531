package app.profile;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tbank.tbank.R;

/**
 * Applies the app's colors when constructed, so every sheet made through create() is styled the
 * same way.
 */
public class ActionSheetBuilder extends c.l.a.b.b.j {

    public ActionSheetBuilder(Activity context) {
        super(context);
        applyStyle();
    }

    private void applyStyle() {
        e(ContextCompat.getColor(c_4, R.color.bg_comm));
        p(ContextCompat.getColor(c_4, R.color.bg_comm));

        g(Color.WHITE);
        k(Color.WHITE);
        n(ContextCompat.getColor(c_4, R.color.color_b2abc8));
        r(ContextCompat.getColor(c_4, R.color.bg_comm_deep));
        d(Color.WHITE, ContextCompat.getColor(d(), R.color.color_b2abc8));
        v(Color.WHITE);
        j(false);
        a("", "", "");
    }

    public static ActionSheetBuilder create(Activity context) {
        return new ActionSheetBuilder(context);
    }

    /**
     * Returns this so the setters can be chained after create().
     */
    public ActionSheetBuilder setTitleResId(@StringRes int titleResId) {
        m(titleResId);
        return this;
    }

    public ActionSheetBuilder setItemClickListener(c.l.a.b.b.j.d_2 itemClickListener) {
        a((c.l.a.b.b.j.a_2) itemClickListener);
        return this;
    }
}
