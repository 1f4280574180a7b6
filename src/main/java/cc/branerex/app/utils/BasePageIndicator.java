package cc.branerex.app.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cc.branerex.app.R;

/**
 * Follows a ViewPager's current page and leaves the drawing to subclasses. Sizes default to a 4dp
 * radius and an 8dp gap; the selected paint strokes, the unselected one fills.
 */
public abstract class BasePageIndicator extends View implements ViewPager.OnPageChangeListener {

  protected ViewPager viewPager;
  protected int currentPage;
  protected float radius;
  protected float gapSize;
  protected boolean isCentered = true;
  protected final Paint paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint paintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BasePageIndicator(Context context) {
    this(context, null);
  }

  public BasePageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BasePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    radius = 4 * density;
    gapSize = 8 * density;

    paintUnselected.setStyle(Paint.Style.FILL);
    paintUnselected.setColor(ContextCompat.getColor(context, R.color.grey_500));

    paintSelected.setStyle(Paint.Style.STROKE);
    paintSelected.setStrokeWidth(getResources().getDimension(R.dimen.default_page_indicator_stroke_width));
    paintSelected.setColor(ContextCompat.getColor(context, R.color.brandColor));
  }

  /**
   * Safe to call again with the same pager, e.g. after its adapter's items changed: the listener
   * is added only once and the size is measured again.
   */
  public void setViewPager(ViewPager viewPager) {
    if (this.viewPager != viewPager) {
      if (this.viewPager != null) {
        this.viewPager.removeOnPageChangeListener(this);
      }
      this.viewPager = viewPager;
      if (viewPager != null) {
        viewPager.addOnPageChangeListener(this);
      }
    }
    currentPage = viewPager == null ? 0 : viewPager.getCurrentItem();
    requestLayout();
    invalidate();
  }

  public void setCurrentItem(int item) {
    if (viewPager != null) {
      viewPager.setCurrentItem(item);
    }
    currentPage = item;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
  }

  protected abstract int measureWidth(int measureSpec);

  protected abstract int measureHeight(int measureSpec);

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    currentPage = position;
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
