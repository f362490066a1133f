/*
 * Offers an extension-registration hook whose empty body adds nothing to the given registry.
 */
package com.google.apps.bigtop.common.logging;

public final class AccountInfoOuterClass {
  private AccountInfoOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
