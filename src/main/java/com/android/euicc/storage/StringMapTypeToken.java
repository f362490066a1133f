package com.android.euicc.storage;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Subclass that captures the generic type HashMap<String, String> for Gson.
 */
public class StringMapTypeToken extends TypeToken<HashMap<String, String>> {}
