// Stand-in for Play services' ReviewedExceptionGmsCoreInheritance: only the members the app calls.
package com.google.android.gms.client.annotations;

public @interface ReviewedExceptionGmsCoreInheritance {
}
