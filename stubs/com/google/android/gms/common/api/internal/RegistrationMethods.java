// Stand-in for Play services' RegistrationMethods: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class RegistrationMethods {
    public static java.lang.Object builder() { return null; }
}
