/*
 * Callback interface whose single method takes no arguments and signals a ping indication.
 */
package com.google.android.gril;

public interface GRilUnsolListener$PingListener
{

    void onPingIndication();
}
