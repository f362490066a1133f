/*
 * Answers protobuf extension lookups from a fixed set of branches rather than from entries added
 * at runtime. findLiteExtensionByNumber maps the message's runtime class name to a small index
 * through a string switch, then checks the field number. Only the MetricSnapshot class with number
 * 334728578 yields an extension, the ClearcutMetricSnapshot one. Every other class name, listed or
 * not, yields null. The class holds no fields of its own.
 */
package com.google.protobuf;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshot;

final class java_com_google_android_apps_euicc__EuiccGoogle_pixel_afd07a88GeneratedExtensionRegistryLite extends ExtensionRegistryLite {
    java_com_google_android_apps_euicc__EuiccGoogle_pixel_afd07a88GeneratedExtensionRegistryLite() {
        // Passes true to the ExtensionRegistryLite constructor; nothing here calls add, so lookups
        // through this class are answered by the override below.
        super(true);
    }

    @Override // com.google.protobuf.ExtensionRegistryLite
    public GeneratedMessageLite$GeneratedExtension<?, ?> findLiteExtensionByNumber(MessageLite messageLite, int i) {
        char c;
        // The exact runtime class name selects the branch, so a subclass of a listed message has a
        // different name and falls to default.
        String name = messageLite.getClass().getName();
        // Switches on the name's hashCode, then confirms with equals, so a different name that
        // shares a hash gets 65535 rather than a wrong index.
        switch (name.hashCode()) {
            case -2075765246:
                if (name.equals("com.google.common.logging.VisualElementLite$VisualElementLiteProto")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -922627218:
                if (name.equals("com.google.protobuf.DescriptorProtos$EnumOptions")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -771329763:
                if (name.equals("com.google.protobuf.DescriptorProtos$EnumValueOptions")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -769276105:
                if (name.equals("com.google.protos.proto2.bridge.MessageSet")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -561616335:
                if (name.equals("com.google.android.libraries.performance.primes.transmitter.MetricSnapshot")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 91040304:
                if (name.equals("com.google.protobuf.DescriptorProtos$OneofOptions")) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case 150746598:
                if (name.equals("com.google.protobuf.DescriptorProtos$MessageOptions")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 586655602:
                if (name.equals("com.google.experiments.mobile.base.ApplicationProperties")) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case 587596435:
                if (name.equals("com.google.protobuf.DescriptorProtos$FileOptions")) {
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case 1260860755:
                if (name.equals("com.google.protobuf.DescriptorProtos$FieldOptions")) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case 1550135160:
                if (name.equals("com.google.protobuf.DescriptorProtos$ServiceOptions")) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1763336973:
                if (name.equals("com.google.knowledge.graph.protomesh.Protomesh$StagingProto")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1968143182:
                if (name.equals("com.google.protobuf.DescriptorProtos$MethodOptions")) {
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            // Any name whose hash is outside the thirteen listed cases lands here with the 65535
            // no-match marker.
            default:
                c = 65535;
                break;
        }
        // Only MetricSnapshot has a registered extension; every other message type yields none.
        if (c != 0) {
            // Index 1, the Protomesh staging class, returns null straight away.
            if (c == 1) {
                return null;
            }
            // Listed indexes make this test false and reach the final null; 65535 differs from
            // every value, so unknown names return here. Example: DescriptorProtos$EnumOptions
            // gives c = 3, the test is false, and control falls to the last return.
            if (c != 2 && c != 3 && c != 4 && c != 5 && c != 6 && c != 7 && c != '\b' && c != '\t' && c != '\n' && c != 11 && c != '\f' && c != '\r' && c != 14) {
                return null;
            }
        } else if (i != 334728578) {
            return null;
        } else {
            // Returns the static extension instance held by ClearcutMetricSnapshot.
            return ClearcutMetricSnapshot.clearcutMetricSnapshot;
        }
        // Reached only by listed indexes other than 0 and 1.
        return null;
    }
}
