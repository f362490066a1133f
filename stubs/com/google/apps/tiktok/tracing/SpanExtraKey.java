// Stand-in for TikTok tracing's SpanExtraKey: identity key of a value kept in SpanExtras.
package com.google.apps.tiktok.tracing;

public final class SpanExtraKey<V> {
  private final String name;

  public SpanExtraKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
