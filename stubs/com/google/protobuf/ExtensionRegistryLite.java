// Stand-in for protobuf-lite's ExtensionRegistryLite: the extensions a parse may recognise, by containing type and number.
package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

/**
 * Extensions are keyed by the class of the containing type's default instance plus the field
 * number, so in this stub any instance of that type finds the extension; protobuf keys by the
 * exact default-instance object, so a different instance of the same type finds nothing.
 */
public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite(true);
    private static final String GENERATED_REGISTRY_CLASS =
            "com.google.protobuf.java_com_google_android_apps_euicc__EuiccGoogle_pixel_afd07a88GeneratedExtensionRegistryLite";
    private static volatile ExtensionRegistryLite generatedRegistry;

    private final Map<Map.Entry<Class<?>, Integer>, GeneratedMessageLite$GeneratedExtension<?, ?>> extensionsByNumber;

    ExtensionRegistryLite() {
        this.extensionsByNumber = new HashMap<>();
    }

    ExtensionRegistryLite(boolean empty) {
        this.extensionsByNumber = empty ? java.util.Collections.emptyMap() : new HashMap<>();
    }

    public static ExtensionRegistryLite newInstance() {
        return new ExtensionRegistryLite();
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY_REGISTRY_LITE;
    }

    /** The registry of the extensions the build declares; empty when the build declares none. */
    public static ExtensionRegistryLite getGeneratedRegistry() {
        ExtensionRegistryLite result = generatedRegistry;
        if (result == null) {
            synchronized (ExtensionRegistryLite.class) {
                result = generatedRegistry;
                if (result == null) {
                    try {
                        java.lang.reflect.Constructor<?> constructor = Class.forName(GENERATED_REGISTRY_CLASS).getDeclaredConstructor();
                        constructor.setAccessible(true);
                        result = (ExtensionRegistryLite) constructor.newInstance();
                    } catch (ReflectiveOperationException | LinkageError e) {
                        result = EMPTY_REGISTRY_LITE;
                    }
                    generatedRegistry = result;
                }
            }
        }
        return result;
    }

    private static Map.Entry<Class<?>, Integer> key(Object containingTypeDefaultInstance, int number) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(containingTypeDefaultInstance.getClass(), number);
    }

    public GeneratedMessageLite$GeneratedExtension<?, ?> findLiteExtensionByNumber(MessageLite containingTypeDefaultInstance, int fieldNumber) {
        return extensionsByNumber.get(key(containingTypeDefaultInstance, fieldNumber));
    }

    /** Adds an extension in any of its forms (GeneratedExtension or the merged MapEntryLite$Metadata / UploadLimiter). */
    public final void add(Object extension) {
        GeneratedMessageLite$GeneratedExtension<?, ?> generated = GeneratedMessageLite$GeneratedExtension.of(extension);
        extensionsByNumber.put(key(generated.containingTypeDefaultInstance, generated.getNumber()), generated);
    }
}
