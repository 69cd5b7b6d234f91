/*
 * Replaces the link spans in a text view's text with copies that draw without an underline,
 * keeping each link's URL and range.
 */
package ru.dratevik.app.common.android.framework.stringres;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

public abstract class StringUtils {

    /**
     * Remove underline in {@link TextView} with active link ({@link URLSpan} items)
     */
    public static void stripUnderlines(TextView textView) {
        // Copies the text into a spannable so spans can be removed and added; the view's own text
        // is replaced only at the end.
        SpannableString string = new SpannableString(textView.getText());

        URLSpan[] spans = string.getSpans(0, string.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // Start and end are read before removal, since a removed span has no position left to
            // query.
            int start = string.getSpanStart(span);
            int end = string.getSpanEnd(span);
            string.removeSpan(span);

            URLSpan urlSpanNoUnderlineSpan = new URLSpanNoUnderline(span.getURL());
            string.setSpan(urlSpanNoUnderlineSpan, start, end, 0);
        }
        textView.setText(string);
    }

    /**
     * {@link URLSpan} without underline
     */
    public static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
