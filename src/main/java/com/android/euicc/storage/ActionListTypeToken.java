/*
 * Captures the generic type List<EuiccAction> so Gson can parse JSON into it.
 */
package com.android.euicc.storage;

import com.android.euicc.data.EuiccAction;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ActionListTypeToken extends TypeToken<List<EuiccAction>> {}
