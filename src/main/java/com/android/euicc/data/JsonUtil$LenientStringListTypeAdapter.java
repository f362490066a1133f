/*
 * Declares an empty class with no fields or methods.
 */
package com.android.euicc.data;

public final class JsonUtil$LenientStringListTypeAdapter {
}
