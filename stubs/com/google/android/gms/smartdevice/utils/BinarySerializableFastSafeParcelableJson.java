// Stand-in for Play services' BinarySerializableFastSafeParcelableJson: only the members the app calls.
package com.google.android.gms.smartdevice.utils;

public class BinarySerializableFastSafeParcelableJson {
}
