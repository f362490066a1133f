package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.protobuf.MessageLite;

/** Configuration to initialize a ProtoDataStore. */
public final class ProtoDataStoreConfig<T extends MessageLite> {
  private final Uri uri;
  private final T schema;

  ProtoDataStoreConfig(Uri uri, T schema) {
    this.uri = uri;
    this.schema = schema;
  }

  /** Returns the URI to initialize the ProtoDataStore on. */
  public Uri uri() {
    return uri;
  }

  /** Returns the schema used to marshall the ProtoDataStore. */
  public T schema() {
    return schema;
  }

  /** Returns a builder with no URI and no schema set. */
  public static ProtoDataStoreConfig$Builder builder() {
    return new ProtoDataStoreConfig$Builder();
  }
}
