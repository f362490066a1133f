// Stand-in for ML Kit's ValidationTestResult.Result: only the members the app calls.
package com.google.mlkit.logging.schema.acceleration;

public class ValidationTestResult$Result {
    /** The Java serialization bytes of {@code value}. */
    public static byte[] serialize(java.io.Serializable value) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }

    /** The object that {@link #serialize} wrote to {@code in}. */
    public static Object deserialize(java.io.InputStream in) throws java.io.IOException, ClassNotFoundException {
        try (java.io.ObjectInputStream objects = new java.io.ObjectInputStream(in)) {
            return objects.readObject();
        }
    }
    public static void launch$default$ar$ds$ar$edu(java.lang.Object scope, java.lang.Object context, int start, java.lang.Object block, int mask) {}
}
