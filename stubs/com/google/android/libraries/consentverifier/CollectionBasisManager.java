// Stand-in for the consent verifier's CollectionBasisManager: callers read its marker field only to
// have the class loaded; nothing else of it is called.
package com.google.android.libraries.consentverifier;

public final class CollectionBasisManager {
  public static int CollectionBasisManager$ar$NoOp;

  private CollectionBasisManager() {}
}
