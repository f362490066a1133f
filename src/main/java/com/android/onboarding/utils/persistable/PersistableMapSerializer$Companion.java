/*
 * Supplies a ready-made PersistableMapSerializer that passes the same Persistable.Companion object
 * as both constructor arguments.
 */
package com.android.onboarding.utils.persistable;

public final class PersistableMapSerializer$Companion extends PersistableMapSerializer {

  public PersistableMapSerializer$Companion() {
    super(Persistable.Companion, Persistable.Companion);
  }
}
