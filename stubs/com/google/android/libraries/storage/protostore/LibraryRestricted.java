// Stand-in for protostore's LibraryRestricted: a token only the library holds, so that a member
// taking it can be called from the library alone.
package com.google.android.libraries.storage.protostore;

public final class LibraryRestricted {
  private LibraryRestricted() {}
}
