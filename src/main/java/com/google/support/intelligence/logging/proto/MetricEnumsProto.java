/*
 * Holds no extensions, so registering them leaves the registry unchanged.
 */
package com.google.support.intelligence.logging.proto;

public final class MetricEnumsProto {
  private MetricEnumsProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
