/*
 * Empty marker interface for the source-device API, marked deprecated.
 */
package com.google.android.gms.smartdevice.d2d;

@Deprecated
public interface SourceDeviceApi {}
