/*
 * Holds only a registerAllExtensions hook whose empty body registers nothing.
 */
package com.google.protos.gdata;

public final class ErrorDomain {

  private ErrorDomain() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
