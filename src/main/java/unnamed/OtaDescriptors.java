/*
 * Holds one descriptor, built from two STRING field types, for OtaConfig's message info.
 */
package unnamed;

final class OtaDescriptors {
    static final TelephonyHolder DESCRIPTOR = TelephonyHolder.of(FieldType.STRING, "", FieldType.STRING, "");
}
