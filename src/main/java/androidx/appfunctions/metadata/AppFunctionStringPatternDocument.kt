package androidx.appfunctions.metadata

/**
 * A document holding a string pattern.
 *
 * @param namespace The namespace of the document.
 * @param id The id of this document.
 * @param value The string pattern itself.
 * @param type The type of the pattern.
 */
// A data class so that equals/hashCode/toString compare the values of namespace, id, value and
// type instead of the reference of the object.
data class AppFunctionStringPatternDocument(
    val namespace: String,
    val id: String,
    val value: String,
    val type: Long,
)
