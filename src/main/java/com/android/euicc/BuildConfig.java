package com.android.euicc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.euicc";
  public static final int VERSION_CODE = 999999;

  private BuildConfig() {}
}
