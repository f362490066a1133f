/*
 * Wraps one lazily created, shared Gson instance to turn objects into JSON strings and back.
 * fromJson also rejects any text left over after the first value. Both entry points call init
 * before first use, which makes the lock-guarded creation run once. getBoolField and
 * getStringListField read org.json objects and return false or an empty list instead of throwing.
 */
package com.android.euicc.data;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams$AppendableWriter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Exposes json serde methods for eUICC. */
public final class JsonUtil {
  /** A boolean field of the object; false when it is missing or not a boolean. */
  public static boolean getBoolField$ar$ds(JSONObject json, String key) {
    return getBoolField(json, key);
  }

  /** The objects of an array field; empty when the field is missing. Non-objects are skipped. */
  public static List<JSONObject> getJSONObjectListField(JSONObject json, String key) {
    List<JSONObject> values = new ArrayList<>();
    JSONArray array = json.optJSONArray(key);
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        JSONObject value = array.optJSONObject(i);
        if (value != null) {
          values.add(value);
        }
      }
    }
    return values;
  }

  /** Parses a TS.43 XML response into response, keyed by the "|"-joined element path. */
  public static void parseXmlResponse$ar$objectUnboxing(String xml, Map response) {
    DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(xml, response);
  }

  /** Reads a value of a parsed TS.43 XML response: the first value of key under the path. */
  public static String get$ar$objectUnboxing$c39e58e0_0(List path, String key, Map response) {
    return DefaultActivityLauncherKt.get$ar$objectUnboxing(path, key, response);
  }

  private static volatile Gson gson = null;

  private static final Object LOCK = new Object();

  /**
   * Attempts to deserialize the given json string into the given type. {@see
   * com.google.gson.Gson#fromJson()} for caveats.
   */
  public static Object fromJson(String json, Type type) {
    // Checks for null outside the lock first, so calls after the first one skip synchronization.
    if (gson == null) {
      init();
    }

    Gson gson = JsonUtil.gson;
    TypeToken typeToken = TypeToken.get(type);
    // Null input returns null without creating a reader.
    if (json == null) {
      return null;
    }
    JsonReader reader = new JsonReader(new StringReader(json));
    reader.setStrictness$ar$edu(2);
    Object result = gson.fromJson(reader, typeToken);
    // The check for leftover content runs only when parsing produced a value. When it does, any
    // remaining token throws JsonSyntaxException, a malformed remainder is rewrapped as
    // JsonSyntaxException, and other reader errors become JsonIOException.
    if (result != null) {
      // Reject input that has content left after the parsed value.
      try {
        if (reader.peek$ar$edu$878932cf_0() != 10) {
          throw new JsonSyntaxException("JSON document was not fully consumed.");
        }
      } catch (MalformedJsonException e) {
        throw new JsonSyntaxException(e);
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
    }
    return result;
  }

  /**
   * Attempts to serialize the given object into a json string. {@see
   * com.google.gson.Gson#toJson()} for caveats.
   */
  public static String toJsonString(Object src) {
    if (gson == null) {
      init();
    }

    Gson gson = JsonUtil.gson;
    StringBuilder builder = new StringBuilder();
    try {
      // A null source is written as a JSON null, giving the string "null".
      if (src == null) {
        gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(new Streams$AppendableWriter(builder)));
      } else {
        // Uses the runtime class instead of a declared type, so the fields of the concrete
        // subclass are written.
        gson.toJson(src, src.getClass(), gson.newJsonWriter(new Streams$AppendableWriter(builder)));
      }
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
    return builder.toString();
  }

  /**
   * Double-checked locking on the volatile field guarantees that only one Gson is ever created.
   */
  private static void init() {
    if (gson == null) {
      synchronized (LOCK) {
        if (gson == null) {
          gson = new Gson();
        }
      }
    }
  }

  /**
   * Returns false when the field is missing, and also when getBoolean throws JSONException because
   * the value cannot be read as a boolean.
   */
  static boolean getBoolField(JSONObject jsonObject, String fieldName) {
    try {
      if (jsonObject.has(fieldName)) {
        return jsonObject.getBoolean(fieldName);
      } else {
        return false;
      }
    } catch (JSONException e) {
      return false;
    }
  }

  /**
   * Any JSONException, such as a missing field, a value that is not an array, or an unreadable
   * element, returns an empty list and discards the entries already gathered.
   */
  static ImmutableList getStringListField(JSONObject jsonObject, String fieldName) {
    ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
    try {
      JSONArray jsonArray = jsonObject.getJSONArray(fieldName);
      for (int i = 0; i < jsonArray.length(); i++) {
        builder.add$ar$ds$4f674a09_0(jsonArray.getString(i));
      }
    } catch (JSONException e) {
      return RegularImmutableList.EMPTY;
    }
    return builder.build_2();
  }
}
