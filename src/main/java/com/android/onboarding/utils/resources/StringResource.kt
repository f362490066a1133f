package com.android.onboarding.utils.resources

import android.content.Context
import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

/**
 * A text to show in another process: either the text itself, or a string resource of the package
 * [packageName], which the reader loads from that package.
 */
class StringResource private constructor(
    val text: String?,
    val packageName: String?,
    val resId: Int,
) : Persistable {

    constructor(text: String) : this(text, null, 0)

    constructor(context: Context, resId: Int) : this(null, context.packageName, resId)

    /** The text, loading the resource from its package when needed. */
    fun getString(context: Context): String =
        text ?: context.packageManager.getResourcesForApplication(checkNotNull(packageName)).getString(resId)

    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putString(KEY_TEXT, text)
        putString(KEY_PACKAGE, packageName)
        putInt(KEY_RES_ID, resId)
    }

    override fun equals(other: Any?): Boolean =
        other is StringResource && text == other.text && packageName == other.packageName && resId == other.resId

    override fun hashCode(): Int = listOf(text, packageName, resId).hashCode()

    override fun toString(): String = text ?: "StringResource($packageName:$resId)"

    companion object : PersistableDeserializer<StringResource> {
        private const val KEY_TEXT = "text"
        private const val KEY_PACKAGE = "package"
        private const val KEY_RES_ID = "resId"

        override fun fromPersistableBundle(data: PersistableBundle): StringResource =
            StringResource(data.getString(KEY_TEXT), data.getString(KEY_PACKAGE), data.getInt(KEY_RES_ID))
    }
}
