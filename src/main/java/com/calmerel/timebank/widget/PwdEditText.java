/*
 * Password field with an end drawable that toggles hidden and shown text. One visible flag drives
 * this field and every input added through linkWith; onTouchEvent flips it when a touch lifts over
 * the drawable, and applyMode reapplies the matching transformation to each.
 */
package com.calmerel.timebank.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码输入框：右侧图标切换明文/密文，linkWith 的输入框随之切换
 */
public class PwdEditText extends AppCompatEditText {

    private final List<EditText> linkedInputs = new ArrayList<>();
    /**
     * Starts false, so text is masked until the first toggle.
     */
    private boolean visible;

    /**
     * Starts hidden; the end drawable (an eye icon unless the layout gives one) is the toggle.
     */
    public PwdEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 is the end slot in relative order (start, top, end, bottom).
        if (drawables[2] == null) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                    ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_view), drawables[3]);
        }
        applyMode(this);
    }

    /**
     * The other input shows or hides its text together with this one from now on.
     */
    public void linkWith(EditText other) {
        linkedInputs.add(other);
        // Applied at once, so a newly linked input matches the current mode without waiting for
        // the next toggle.
        applyMode(other);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable toggle = getCompoundDrawablesRelative()[2];
        // Only ACTION_UP is tested, so down and move events still get the normal handling.
        if (toggle != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Hit area is icon width plus drawable padding plus end-side padding; e.g. a 48px
            // icon, 8px drawable padding and 16px right padding on a 300px field in LTR make any
            // lift at x >= 228 a toggle.
            int toggleWidth = toggle.getBounds().width() + getCompoundDrawablePadding() + (rtl ? getPaddingLeft() : getPaddingRight());
            boolean onToggle = rtl ? event.getX() <= toggleWidth : event.getX() >= getWidth() - toggleWidth;
            if (onToggle) {
                visible = !visible;
                applyMode(this);
                for (EditText input : linkedInputs) {
                    applyMode(input);
                }
                // Returns without calling super, so the base field does not handle this lift.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void applyMode(EditText input) {
        TransformationMethod method = visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance();
        input.setTransformationMethod(method);
        // Keeps the cursor at the end after the text is redrawn.
        if (input.getText() != null) {
            input.setSelection(input.getText().length());
        }
    }
}
