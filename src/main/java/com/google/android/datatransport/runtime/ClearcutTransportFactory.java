/*
 * Builds loggers for named transports and accepts only the "proto" payload encoding. Each call
 * checks the encoding first, then passes the stored context, the transport name and the
 * transformer to a new GmsLogger.
 */
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.common.internal.GmsLogger;

final class ClearcutTransportFactory implements TransportFactory {

  private final Context context;

  public ClearcutTransportFactory(Context context) {
    this.context = context;
  }

  @Override
  public final GmsLogger getTransport$ar$class_merging$ar$ds$ar$class_merging$ar$class_merging(
      String transportName, Encoding payloadEncoding, Transformer payloadTransformer) {
    // Any other encoding throws IllegalArgumentException, so no logger is created for it.
    if (!new Encoding("proto").equals(payloadEncoding)) {
      throw new IllegalArgumentException("Only \"proto\" encoding is supported by firelog1p. Got: "
          + payloadEncoding.toString());
    }

    return new GmsLogger(context, transportName, payloadTransformer);
  }
}
