/*
 * Draws a letter band above the first row of each group in a RecyclerView whose rows are grouped
 * by letter. getItemOffsets reserves headerHeight above group-start rows, and onDraw paints the
 * band and its letter into that reserved space. Both decide group starts through isGroupStart over
 * the shared letters list. That list must stay aligned with adapter positions, since positions
 * index it directly.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.AppGlobals;

/**
 * 明星列表的字母分组：每组第一行上方画出该组的索引字母
 */
public class LetterHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Letter of each row, in row order; the owner refills this same list when the rows change.
     */
    public final List<String> letters;
    /**
     * Height of the band reserved above each group start, 28dp in pixels.
     */
    public final int headerHeight;
    /**
     * Left inset of the letter, measured from the list's left padding.
     */
    public final int textPadding;
    public final Paint backgroundPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterHeaderDecoration(Context context, List<String> letters) {
        this.letters = letters;
        headerHeight = AppGlobals.dpToPx(28);
        textPadding = AppGlobals.dpToPx(15);
        backgroundPaint.setColor(0xFF1B1240);
        textPaint.setColor(0xFFB2ABC8);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A row starts a group when it is the first one or its letter differs from the row before.
     */
    private boolean isGroupStart(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1) for a removed row, get
        // no header instead of an exception.
        if (position < 0 || position >= letters.size()) {
            return false;
        }
        // Example: letters A, A, B give group starts at positions 0 and 2.
        return position == 0 || !letters.get(position).equals(letters.get(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isGroupStart(parent.getChildAdapterPosition(view))) {
            // Only the top inset grows, so the band sits above the row's own bounds.
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Only attached children are visited, so a group whose first row has scrolled off shows no
        // band.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupStart(position)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band ends at the row's top margin edge and so exactly fills the offset reserved
            // in getItemOffsets.
            int bottom = child.getTop() - lp.topMargin;
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            // Centers text vertically: metrics.top is negative. With headerHeight 84, top -30 and
            // bottom 8, the baseline is top + (84 - 8 + 30) / 2 = top + 53.
            float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2f;
            c.drawText(letters.get(position), left + textPadding, baseline, textPaint);
        }
    }
}
