/*
 * Bottom sheet with one wheel picker. Chained setters store the items, title, starting index and
 * listeners. onCreateView copies them into the wheel and wires the confirm and cancel buttons and
 * the wheel's selection event to handler classes, which read the callbacks back through the static
 * getters at event time. Confirm reports the wheel's current index, both buttons dismiss the
 * dialog, and scrolling reports each selection to itemListener.
 */
package app.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.style.picker.wheel.widget.WheelView;
import com.tbank.tbank.R;

import java.util.List;

import app.common.AppGlobals;
import app.ui.LoadingDialogFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class SinglePickerDialog extends LoadingDialogFragment {
    /**
     * Assigned in onCreateView. ConfirmClickListener reads the selected index from it, so it is
     * null until the view is built.
     */
    public WheelView wheelView;
    public List<?> items;
    public OnItemSelectedListener itemListener;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public String title;
    /**
     * True by default, so the wheel stops at its ends instead of wrapping around.
     */
    public boolean cycleDisable = true;
    /**
     * Index the wheel starts on; the default 0 is the first item.
     */
    public int selectedIndex = 0;
    /**
     * -1 means no resource title. Any other value is resolved in onCreateView and replaces title.
     */
    public int titleRes = -1;

    public static SinglePickerDialog newInstance() {
        SinglePickerDialog dialog = new SinglePickerDialog();
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_single_picker, null);
        // 设置标题
        TextView tvTitle = root.findViewById(R.id.tv_title);
        // A resource title overrides any string set with setTitle, whatever order the setters were
        // called in.
        if (titleRes != -1) {
            title = getString(titleRes);
        }
        // With neither title set, the title text is set to null.
        tvTitle.setText(title);
        // 设置数据源
        wheelView = root.findViewById(R.id.wv);
        ViewGroup.LayoutParams params = wheelView.getLayoutParams();
        // Widens the wheel to the full screen width by editing its existing layout params before
        // layout.
        params.width = AppGlobals.getScreenWidth();
        // All configuration is read here once, so setters called after the dialog is shown do not
        // reach the wheel.
        wheelView.setItems(items);
        wheelView.setCycleDisable(cycleDisable);
        wheelView.setSelectedIndex(selectedIndex);
        // Wheel scrolling is forwarded through WheelSelectListener to itemListener.
        wheelView.setOnItemSelectListener(new WheelSelectListener(this));

        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        // Hides the divider lines; the line spacing of 3.0 and text size of 14 below set how the
        // rows look.
        dividerConfig.setVisible(false);
        wheelView.setDividerConfig(dividerConfig);
        wheelView.setLineSpaceMultiplier(3.0F);
        wheelView.setTextSize(14.0F);
        // Two colors are passed to the wheel: one from the color resource and white.
        wheelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b2abc8),
                Color.WHITE);

        // Both buttons dismiss the dialog after calling their listener, if one is set.
        root.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
        root.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));

        return root;
    }

    // 设置数据源
    public SinglePickerDialog setItems(List<?> items) {
        this.items = items;
        return this;
    }

    // 设置默认选中项目
    public SinglePickerDialog setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    // 标题资源，设置后优先于 setTitle
    public SinglePickerDialog setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    // 标题
    public SinglePickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    // 设置是否禁用循环滚动
    public SinglePickerDialog setCycleDisable(boolean disable) {
        this.cycleDisable = disable;
        return this;
    }

    // 设置选中项回调
    public SinglePickerDialog setItemListener(OnItemSelectedListener listener) {
        this.itemListener = listener;
        return this;
    }

    // 设置选完毕回调
    public SinglePickerDialog setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    // 设置取消回调
    public SinglePickerDialog setCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * Static accessors for the handler classes, which read the current callback each time an event
     * fires.
     */
    public static OnItemSelectedListener getItemListener(SinglePickerDialog singlePickerDialog) {
        return singlePickerDialog.itemListener;
    }


    public static OnConfirmListener getConfirmListener(SinglePickerDialog singlePickerDialog) {
        return singlePickerDialog.confirmListener;
    }


    public static WheelView getWheelView(SinglePickerDialog singlePickerDialog) {
        return singlePickerDialog.wheelView;
    }


    public static OnCancelListener getCancelListener(SinglePickerDialog singlePickerDialog) {
        return singlePickerDialog.cancelListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public interface OnConfirmListener {
        void onConfirm(View v, int index);
    }

    public interface OnCancelListener {
        void onCancel(View v);
    }
}
