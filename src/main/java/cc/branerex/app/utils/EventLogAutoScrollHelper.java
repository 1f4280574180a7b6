/*
 * Scrolls an event list back to its top when new events arrive, unless the user scrolled within
 * the timeout. Scroll changes reported by the view tree observer count as user interaction.
 */
package cc.branerex.app.utils;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class EventLogAutoScrollHelper implements ViewTreeObserver.OnScrollChangedListener {

  private static final long AUTO_SCROLL_TIMEOUT = (long) Math.pow(10, 10); // 10 s

  private final RecyclerView scrollView;
  private long lastUserInteractionTime;

  public EventLogAutoScrollHelper(RecyclerView scrollView) {
    this.scrollView = scrollView;

    this.lastUserInteractionTime = 0L;

    this.scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
  }

  @Override
  public void onScrollChanged() {
    notifyUserInteraction();
  }

  public void scrollToTop() {
    scrollView.post(() -> scrollView.scrollToPosition(0));
  }

  public void notifyUserInteraction() {
    lastUserInteractionTime = System.nanoTime();
  }

  public void notifyEventsAdded() {
    long currentTime = System.nanoTime();
    // Times come from System.nanoTime, so the timeout is 10^10 ns. Events arriving 4 s after the
    // last scroll leave the list in place, while events arriving 12 s after it scroll the list to
    // the top.
    if (currentTime - lastUserInteractionTime > AUTO_SCROLL_TIMEOUT) {
      scrollToTop();
    }
  }
}
