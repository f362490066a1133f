// Stand-in for the TS.43 service entitlement library's HttpRequest: one request to the
// entitlement server.
package com.android.libraries.entitlement.http;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpRequest {
  public final String url;
  public final String requestMethod;
  public final JSONObject postData;
  public final Map<String, List<String>> requestProperties;
  public final int timeoutInSec;
  /** The connection factory from the carrier config, or null for the platform's connections. */
  public final Object urlConnectionFactory$ar$class_merging$8eee0f97_0;

  HttpRequest(HttpRequest$Builder builder) {
    this.url = builder.url;
    this.requestMethod = builder.requestMethod;
    this.postData = builder.postData;
    this.requestProperties = builder.requestProperties;
    this.timeoutInSec = builder.timeoutInSec;
    this.urlConnectionFactory$ar$class_merging$8eee0f97_0 = builder.urlConnectionFactory;
  }
}
