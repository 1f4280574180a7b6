/*
 * Draws a divider drawable under every child the RecyclerView currently has laid out, spanning the
 * width between the list's left and right padding; because it draws in onDrawOver, the line is
 * painted on top of the item views.
 */
package cc.branerex.app.viewmodel.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;

public class SimpleItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public SimpleItemDecorator(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.line_separator);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height, e.g. child bottom 200, margin 8, height 2 gives a band
            // from 208 to 210.
            int separatorTop = child.getBottom() + params.bottomMargin;
            int separatorBottom = separatorTop + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, separatorTop, right, separatorBottom);
            mDivider.draw(c);
        }
    }
}
