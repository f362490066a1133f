/*
 * Map entry schema with 64-bit integer keys defaulting to 0 and SetupEventMessage values.
 */
package unnamed;

final class EventSchema {
  static final MapEntrySchema schema =
          MapEntrySchema.newDefaultInstance(FieldKind.INT64, 0L, FieldKind.MESSAGE, SetupEventMessage.defaultInstance);
}
