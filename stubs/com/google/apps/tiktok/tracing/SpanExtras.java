// Stand-in for TikTok tracing's SpanExtras: values attached to a span, by key; frozen once attached.
package com.google.apps.tiktok.tracing;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SpanExtras {

  /** Present in the extras of a span that is not traced. */
  public static final SpanExtraKey<Boolean> NO_TRACING_KEY$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
      new SpanExtraKey<>("no tracing");

  public final Map<Object, Object> map;
  private final boolean frozen;

  SpanExtras(Map<Object, Object> map, boolean frozen) {
    this.map = frozen ? Collections.unmodifiableMap(map) : map;
    this.frozen = frozen;
  }

  public final boolean isFrozen() {
    return frozen;
  }

  public final Object get$ar$class_merging$1e594fa3_0$ar$class_merging$ar$class_merging$ar$class_merging(Object key) {
    return map.get(key);
  }

  /** Frozen extras holding both; where both hold a key, the first one's value stays. */
  public static SpanExtras copyCombine(SpanExtras first, SpanExtras second) {
    Map<Object, Object> combined = new HashMap<>(second.map);
    combined.putAll(first.map);
    return new SpanExtras(combined, true);
  }

  /** State 1 with the value, else 2 for an untraced span or 3 for unset. */
  @SuppressWarnings("unchecked")
  public static <V> SpanExtra<V> getSpanExtra(SpanExtraKey<V> key, SpanExtras extras, TracingRestricted unused) {
    Object value = extras.map.get(key);
    if (value != null) {
      return new SpanExtra<>(1, value);
    }
    return SpanExtra.create$ar$edu$34019ed4_0(
        extras.map.containsKey(NO_TRACING_KEY$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging) ? 2 : 3);
  }
}
