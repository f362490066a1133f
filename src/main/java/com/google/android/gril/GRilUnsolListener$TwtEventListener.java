/*
 * Callback interface that receives a boolean each time the TWT status changes.
 */
package com.google.android.gril;

public interface GRilUnsolListener$TwtEventListener
{

    void onTwtStatusChanged(boolean flag);
}
