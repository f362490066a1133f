// Stand-in for the maker's Clock library: the wall clock that time-keeping code is handed.
package com.google.android.libraries.clock;

public interface Clock {
  long currentTimeMillis();
}
