package com.android.euicc.util;

/**
 * A callback method invoked when a clickable text span is clicked.
 */
@FunctionalInterface
public interface ClickableTextBuilder$OnClickListener {
    /**
     * This method will be invoked when a clickable text span is clicked.
     */
    void onClick(int rid);
}
