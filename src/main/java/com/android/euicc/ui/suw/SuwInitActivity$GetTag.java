/*
 * Lets a fragment supply the tag that showFragment uses.
 */
package com.android.euicc.ui.suw;

public interface SuwInitActivity$GetTag {
    String getFragmentTag();
}
