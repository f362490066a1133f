/*
 * Gson type token for the String-to-String map that EuiccPrefs parses from JSON.
 */
package com.android.euicc.storage;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    public HashMapTypeToken() {}
}
