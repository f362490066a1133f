// Stand-in for Play services' LegacyGmsCoreInheritance: only the members the app calls.
package com.google.android.gms.client.annotations;

public @interface LegacyGmsCoreInheritance {
}
