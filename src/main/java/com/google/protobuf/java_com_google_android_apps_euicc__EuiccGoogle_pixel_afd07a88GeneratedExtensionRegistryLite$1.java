/*
 * An empty package-private class in the protobuf package, with no fields or methods.
 */
package com.google.protobuf;

class java_com_google_android_apps_euicc__EuiccGoogle_pixel_afd07a88GeneratedExtensionRegistryLite$1 {
}
