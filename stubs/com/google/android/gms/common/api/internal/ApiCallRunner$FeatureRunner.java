// Stand-in for Play services' ApiCallRunner.FeatureRunner: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class ApiCallRunner$FeatureRunner {
}
