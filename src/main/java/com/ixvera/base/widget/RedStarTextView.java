/*
 * Puts a red asterisk in front of each text set on a TextView, unless the text already starts with
 * one, so a required-field label shows a single star.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/** A label for a required field: its text is shown after a red "*". */
public class RedStarTextView extends TextView {

    public RedStarTextView(Context context) {
        this(context, null);
    }

    public RedStarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        String s = text == null ? "" : text.toString();
        // Text that already begins with "*" passes through unchanged, so setting the label's own
        // text again adds no second star.
        if (s.startsWith("*")) {
            super.setText(text, type);
            return;
        }
        // A null or empty text still shows a lone red star.
        SpannableString ss = new SpannableString("*" + s);
        // Only the first character, the added star, turns red; "Name" is shown as "*Name".
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(ss, BufferType.SPANNABLE);
    }
}
