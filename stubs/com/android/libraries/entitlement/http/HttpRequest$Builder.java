// Stand-in for the TS.43 service entitlement library's HttpRequest.Builder.
package com.android.libraries.entitlement.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpRequest$Builder {
  String url;
  String requestMethod = "GET";
  JSONObject postData = new JSONObject();
  final Map<String, List<String>> requestProperties = new LinkedHashMap<>();
  int timeoutInSec = 30;
  Object urlConnectionFactory;

  public HttpRequest$Builder() {}

  /** Starts from the settings of {@code request}, with no request properties. */
  public HttpRequest$Builder(HttpRequest request) {
    this.url = request.url;
    this.requestMethod = request.requestMethod;
    this.postData = request.postData;
    this.timeoutInSec = request.timeoutInSec;
    this.urlConnectionFactory = request.urlConnectionFactory$ar$class_merging$8eee0f97_0;
  }

  public void setUrl$ar$ds(String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  public void setRequestMethod$ar$ds(String requestMethod) {
    this.requestMethod = requestMethod;
  }

  public void setPostData$ar$ds(JSONObject postData) {
    this.postData = postData;
  }

  public void setTimeoutInSec$ar$ds(int timeoutInSec) {
    this.timeoutInSec = timeoutInSec;
  }

  public void setUrlConnectionFactory$ar$ds(Object factory) {
    this.urlConnectionFactory = factory;
  }

  public void addRequestProperty$ar$ds$7f5e206b_0(String key, List<String> values) {
    List<String> list = requestProperties.get(key);
    if (list == null) {
      list = new ArrayList<>();
      requestProperties.put(key, list);
    }
    list.addAll(values);
  }

  public HttpRequest build() {
    if (url == null) {
      throw new IllegalStateException("Missing required properties: url");
    }
    // The built request holds this builder's own property map, so properties added afterwards also
    // show up in it; the library's request holds its own immutable copy.
    return new HttpRequest(this);
  }
}
