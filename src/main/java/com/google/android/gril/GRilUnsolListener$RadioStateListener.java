/*
 * Callback interface that receives radio state changes as an int value.
 */
package com.google.android.gril;

public interface GRilUnsolListener$RadioStateListener
{

    void onRadioStateChanged(int i);
}
