/*
 * Holds a shared lock object and a mutable static instance field.
 */
package com.android.euicc.util;

public final class EuiccPermissionManager {
  public static final Object LOCK = new Object();

  public static EuiccPermissionManager instance;
}
