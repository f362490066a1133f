/*
 * Callback interface that receives a data flow state given as an int.
 */
package com.google.android.gril;

public interface GRilUnsolListener$DataFlowStateListener
{

    void onDataFlowStateInd(int i);
}
