// Stand-in for Play services' Api.AnyClient: any client of a service.
package com.google.android.gms.common.api;

public interface Api$AnyClient {
}
