// Stand-in for Play services' FastJsonResponse: only the members the app calls.
package com.google.android.gms.common.server.response;

public class FastJsonResponse {
}
