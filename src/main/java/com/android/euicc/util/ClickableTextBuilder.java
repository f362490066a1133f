package com.android.euicc.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This util helps to highlight and set clickable span to the given string.
 */
public class ClickableTextBuilder {
    /**
     * Insertion order matters: the keys fill %1$s, %2$s, ... in the order they were added. A null
     * value marks plain text.
     */
    private final Map<Integer, ClickableTextBuilder$OnClickListener> mClickableTextToListener;
    private Context mContext;

    /**
     * The title and message of a switch restriction, which the optimizer merged into this class:
     * EuiccNtnProfileClassOverrideMapping builds it, the profile list and the switch dialog read it.
     */
    public Object ClickableTextBuilder$ar$mClickableTextToListener;
    public Object ClickableTextBuilder$ar$mContext;

    public ClickableTextBuilder(Context context) {
        mClickableTextToListener = new LinkedHashMap<>();
        mContext = context;
    }

    public ClickableTextBuilder(String title, String msg) {
        mClickableTextToListener = new LinkedHashMap<>();
        ClickableTextBuilder$ar$mClickableTextToListener = title;
        ClickableTextBuilder$ar$mContext = msg;
    }

    /** A fragment's loaded animation, which the optimizer merged into this class too. */
    public ClickableTextBuilder(android.view.animation.Animation animation) {
        this(null, null);
        ClickableTextBuilder$ar$mClickableTextToListener = animation;
    }

    /** A fragment's loaded animator. */
    public ClickableTextBuilder(android.animation.Animator animator) {
        this(null, null);
        ClickableTextBuilder$ar$mContext = animator;
    }

    /**
     * Get the instance of this class.
     */
    public static ClickableTextBuilder newInstance(Context context) {
        return new ClickableTextBuilder(context);
    }

    /**
     * Fill the highlight text into the given template and also set the clickable to highlight text.
     * If there is no clickable text has been added, just return the original template without any
     * highlighting text.
     *
     * @param sourceStringId A string id that contains placeholders to be replaced. The placeholders
     *                       can be referenced by order of digits 1,2,3, and etc.
     * @return The string contains highlight and clickable text span.
     */
    public CharSequence build(int sourceStringId) {
        // Early return when there is no highlight text for empty template.
        String stringTemplate = mContext.getString(sourceStringId);
        // With nothing added, or a blank template, the raw template is returned and placeholders
        // stay unformatted.
        if (mClickableTextToListener.isEmpty() || Strings.isEmptyOrWhitespace(stringTemplate)) {
            return stringTemplate;
        }
        // The placeholders %1$s, %2$s, ... are filled in the order the texts were added.
        List<Integer> clickableStrings = new ArrayList<>(mClickableTextToListener.keySet());
        // Convert the string ids array to string array
        String[] clickableStringValues = stringResIdToString(clickableStrings);
        String displayText = String.format(stringTemplate,
                clickableStringValues);
        return highlightTextAndSetClickable(displayText, clickableStrings);
    }

    private SpannableString highlightTextAndSetClickable(String displayText,
            List<Integer> clickableStrings) {
        SpannableString info = new SpannableString(displayText);
        for (Integer clickableStr : clickableStrings) {
            // Plain-text entries fill a placeholder but get no span.
            if (mClickableTextToListener.get(clickableStr) == null) {
                continue;
            }
            String highLightText = mContext.getString(clickableStr);
            // Only the first occurrence of each text in the final string is spanned. If an earlier
            // substitution contains the same text, the span lands there.
            int highlightStart = displayText.indexOf(highLightText);
            info.setSpan(generateClickableSpan(clickableStr), highlightStart,
                    highlightStart + highLightText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return info;
    }

    private String[] stringResIdToString(List<Integer> stringIds) {
        String[] strings = new String[stringIds.size()];
        for (int i = 0; i < stringIds.size(); i++) {
            strings[i] =  mContext.getString(stringIds.get(i));
        }
        return strings;
    }

    private ClickableSpan generateClickableSpan(int ridStep) {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The listener is looked up on click, so re-adding the same id later replaces the
                // handler for spans already built.
                ClickableTextBuilder$OnClickListener onClickListener = mClickableTextToListener.get(ridStep);
                if (onClickListener != null) {
                    onClickListener.onClick(ridStep);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link styling is kept but the underline is removed.
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Add a clickable and highlight text span. The rid here will be replaced to the template
     * e.g. string = R.string.template
     * template = "You can click the highlight text %1$s or %2$s", R.string.title1, R.string.title2
     * ClickableTextBuilder#addClickableTextListener(R.string.title1, itemClick1)
     * ClickableTextBuilder#addClickableTextListener(R.string.title2, itemClick2)
     * This template contains %1$s, %2$s placeholders, which will be replaced with the string
     * identified by R.string.title1 and identified by R.string.title2 separately. Clicking these
     * two items will cause itemClick1 and itemClick2 point separately.
     *
     * @param rid the string resource id used in template.
     * @param onClickListener invoked when the clickable span is clicked.
     * @return This ClickableTextBuilder object.
     */
    public ClickableTextBuilder addClickableTextListener(int rid, ClickableTextBuilder$OnClickListener onClickListener) {
        // Adding the same id again keeps its original position and only replaces the listener.
        mClickableTextToListener.put(rid, onClickListener);
        return this;
    }

    /**
     * Add a plain text to the template.
     *
     * @param rid the string resource id used in template.
     * @return This ClickableTextBuilder object.
     */
    public ClickableTextBuilder addPlainText(int rid) {
        mClickableTextToListener.put(rid, null);
        return this;
    }
}
