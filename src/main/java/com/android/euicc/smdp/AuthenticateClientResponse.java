/*
 * Empty abstract class with no members; it can only be subclassed.
 */
package com.android.euicc.smdp;

public abstract class AuthenticateClientResponse {
}
