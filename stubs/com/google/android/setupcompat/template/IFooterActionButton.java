// Stand-in for setupcompat's IFooterActionButton: what the footer bar needs of a button it made.
package com.google.android.setupcompat.template;

public interface IFooterActionButton {
    boolean isPrimaryButtonStyle();
}
