/*
 * Map entry schema with 64-bit integer keys defaulting to 0 and ProtoTimestamp message values.
 */
package unnamed;

final class TimestampSchema {
  static final MapEntrySchema schema =
          MapEntrySchema.newDefaultInstance(FieldKind.INT64, 0L, FieldKind.MESSAGE, ProtoTimestamp.DEFAULT_INSTANCE);
}
