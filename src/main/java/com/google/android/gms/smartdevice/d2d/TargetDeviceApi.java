/*
 * Empty marker interface for the target-device API, with no members.
 */
package com.google.android.gms.smartdevice.d2d;

public interface TargetDeviceApi {}
