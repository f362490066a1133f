package com.google.apps.tiktok.tracing;

import com.google.common.base.Preconditions;

import java.util.UUID;

/**
 * Base trace holding a name, an optional parent and the root trace id, which every child shares
 * with its parent.
 */
abstract class AbstractTrace<T extends Trace> implements Trace {

  /** Parent trace. Will be {@code null} if there is no known parent. */
  private final T parent;

  /** Root trace id. */
  private final UUID uuid;

  /** The name of this trace item. */
  private final String name;

  AbstractTrace(String name, UUID uuid) {
    this.name = Preconditions.checkNotNull(name);
    this.parent = null;
    this.uuid = uuid;
  }

  /**
   * A child inherits its parent's root trace id, so a null parent fails here.
   */
  AbstractTrace(String name, T parent) {
    this.name = Preconditions.checkNotNull(name);
    this.parent = parent;
    this.uuid = parent.getRootTraceId();
  }

  @Override
  public void close() {
    // Closing ends this trace's span through the tracer.
    Tracer.endSpan(this);
  }

  @Override
  public final T getParent() {
    return parent;
  }

  @Override
  public final UUID getRootTraceId() {
    return uuid;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final String toString() {
    return Tracer.traceName(this);
  }
}
