package com.google.android.libraries.performance.primes;

import javax.inject.Qualifier;

/** Qualifier for bindings provided by the user. */
@Qualifier
@interface UserProvided {}
