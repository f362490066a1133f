/*
 * Callback interface that receives a RadioIssue object when a radio issue is detected.
 */
package com.google.android.gril;

public interface GRilUnsolListener$RadioIssueListener
{

    void onRadioIssueDetected(RadioIssue radioissue);
}
