// Stand-in for Play Core's InstallErrorCodeHelper: only the members the app calls.
package com.google.android.play.core.install.model;

public class InstallErrorCodeHelper {
    public static java.lang.Object summaryByError;
    public static java.lang.Object urlLabelByError;
}
