/*
 * Read-only view of the engage RPC field, shared by the message and its builder.
 */
package com.google.support.intelligence.logging.proto;

public interface LegacyMojoDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasEngageRpc();
  LegacyMojoData.EngageRpc getEngageRpc();
}
