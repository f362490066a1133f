// Stand-in for Play services' Api.ClientKey: identifies an API's client.
package com.google.android.gms.common.api;

public class Api$ClientKey<C> {
}
