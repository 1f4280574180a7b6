/*
 * Draws one circle per page of the attached ViewPager in a single row, with an extra ring around
 * the current page, and sizes itself to fit the circles. The pager, current page, radius, gap,
 * centering flag and paints come from BasePageIndicator.
 */
package cc.branerex.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CircularPageIndicator extends BasePageIndicator {
  public CircularPageIndicator(Context context) {
    super(context);
  }

  public CircularPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CircularPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (viewPager == null) {
      return;
    }
    int count = viewPager.getAdapter().getCount();
    if (count == 0) {
      return;
    }

    // Clamps an out-of-range page to the last one and skips drawing in this pass.
    if (currentPage >= count) {
      setCurrentItem(count - 1);
      return;
    }

    // Each slot is a diameter plus a gap, with no gap after the last circle. Radius 5, gap 10 and
    // 3 pages give a row of 50, with centers at 5, 25 and 45 from the left offset.
    float itemSize = radius * 2 + gapSize;
    float measuredWidth = count * itemSize - gapSize;

    // Draw the circles, with a larger one around the current page
    float paddingLeft = getPaddingLeft();

    if (isCentered) {
      // Centering shifts the row by half the content width minus half the row width.
      paddingLeft += ((getWidth() - getPaddingLeft() - getPaddingRight()) / 2f) - (measuredWidth / 2f);
    }
    for (int i = 0; i < count; i++) {
      float x = paddingLeft + radius + (i * itemSize);
      float y = getPaddingTop() + radius;

      canvas.drawCircle(x, y, radius, paintUnselected);

      if (i == currentPage) {
        float ring = radius + 4;
        canvas.drawCircle(x, y, ring, paintSelected);
      }
    }
  }

  @Override
  protected int measureWidth(int mWidth) {
    float width;
    int specMode = View.MeasureSpec.getMode(mWidth);
    int specWidth = View.MeasureSpec.getSize(mWidth);

    if (specMode == View.MeasureSpec.EXACTLY || viewPager == null) {
      width = specWidth;
    } else {
      int count = viewPager.getAdapter().getCount();
      // The wanted width counts a gap after every page, so the example above asks for 60 plus
      // padding. AT_MOST caps it at the spec size.
      width = getPaddingLeft() + (2 * count * radius) + (count * gapSize) + getPaddingRight();
      if (specMode == View.MeasureSpec.AT_MOST) {
        width = Math.min(width, specWidth);
      }
    }

    return (int) Math.ceil(width);
  }

  @Override
  protected int measureHeight(int mHeight) {
    float height;
    int specMode = View.MeasureSpec.getMode(mHeight);
    int specHeight = View.MeasureSpec.getSize(mHeight);

    if (specMode == View.MeasureSpec.EXACTLY) {
      height = specHeight;
    } else {
      height = getPaddingTop() + (2 * radius) + getPaddingBottom();
      if (specMode == View.MeasureSpec.AT_MOST) {
        height = Math.min(height, specHeight);
      }
    }

    return (int) Math.ceil(height);
  }
}
