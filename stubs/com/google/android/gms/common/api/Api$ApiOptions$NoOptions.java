// Stand-in for Play services' Api.ApiOptions.NoOptions: the options of an API that takes none.
package com.google.android.gms.common.api;

public final class Api$ApiOptions$NoOptions implements Api$ApiOptions {
    Api$ApiOptions$NoOptions() {}
}
