package com.android.euicc.ui.transfer;

/**
 * Callback that receives an integer UI action code.
 */
public interface ActionListener {
    void onAction(int uiActionCode);
}
