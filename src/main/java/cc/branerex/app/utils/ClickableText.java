/*
 * Turns the first occurrence of a phrase inside a longer text into a bold, non-underlined link in
 * a given color, and forwards taps on it to the ClickListener passed to the constructor.
 */
package cc.branerex.app.utils;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ClickableText {

	public interface ClickListener {
		void onLinkClicked();
	}

	private ClickListener listener;

	public ClickableText(ClickListener listener) {
		this.listener = listener;
	}

	public void setText(TextView textView, String linkText,
	                    String fullText, int linkTitleColor) {
		// Without LinkMovementMethod, the TextView does not dispatch taps to the ClickableSpan.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setText(setTextClickable(linkText, fullText,
				linkTitleColor),
				TextView.BufferType.SPANNABLE);
	}

	@NonNull
	private SpannableStringBuilder setTextClickable(String linkText,
	                                                String fullText, int linkTitleColor) {
		// The span bounds come from indexOf, so linkText must occur in fullText. For example,
		// "Terms" in "Read the Terms" gives the range 9 to 14.
		final int linkTitleStartIndex = fullText.indexOf(linkText);
		final int linkTitleEndIndex = linkTitleStartIndex + linkText.length();
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(fullText);

		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				listener.onLinkClicked();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint textPaint) {
				textPaint.setUnderlineText(false);
				textPaint.setFakeBoldText(true);
				textPaint.setColor(linkTitleColor);
			}
		};

		stringBuilder.setSpan(clickableSpan, linkTitleStartIndex,
				linkTitleEndIndex, 0);
		return stringBuilder;
	}
}
