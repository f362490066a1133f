// Stand-in for protostore's ProtoDataStoreConfig.Builder.
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.protobuf.MessageLite;

/**
 * Its error names uri and schema even when only one is missing, unlike AutoValue.
 */
public final class ProtoDataStoreConfig$Builder {
  private Uri uri;
  private MessageLite schema;

  public void setUri$ar$ds(Uri uri) {
    this.uri = uri;
  }

  public void setSchema$ar$ds(MessageLite schema) {
    this.schema = schema;
  }

  public ProtoDataStoreConfig build() {
    if (uri == null || schema == null) {
      throw new IllegalStateException("Missing required properties: uri, schema");
    }
    return new ProtoDataStoreConfig(uri, schema);
  }
}
