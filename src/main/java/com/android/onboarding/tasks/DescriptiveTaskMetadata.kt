/*
 * Holds a task's display metadata as a tree and round-trips it through a PersistableBundle.
 * Children are flattened into indexed keys plus a count, and the companion rebuilds them
 * recursively from those same keys. Equality and hashing compare all four fields, children
 * included.
 */
package com.android.onboarding.tasks

import android.content.Context
import android.os.PersistableBundle
import com.android.onboarding.common.annotations.UniqueKey
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.nodes.getPersistable
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.utils.resources.BitmapResource
import com.android.onboarding.utils.resources.StringResource

/**
 * What a task shows about itself while it runs: a title, a description and an icon, and the same
 * for each of its steps in [childMetadata].
 */
@UniqueKey(key = "DescriptiveTaskMetadata")
class DescriptiveTaskMetadata(
    val title: StringResource? = null,
    val description: StringResource? = null,
    val icon: BitmapResource? = null,
    val childMetadata: List<DescriptiveTaskMetadata> = emptyList(),
) : OnboardingMetadata {

    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putPersistable("header", title)
        putPersistable("description", description)
        putPersistable("icon", icon)
        // The count lets the reader stop at the right index: two children give numOfChildren 2 and
        // the keys childMetadata_0 and childMetadata_1.
        putInt("numOfChildren", childMetadata.size)
        childMetadata.forEachIndexed { i, child -> putPersistable("childMetadata_$i", child) }
    }

    override fun equals(other: Any?): Boolean =
        other is DescriptiveTaskMetadata && title == other.title && description == other.description &&
            icon == other.icon && childMetadata == other.childMetadata

    /**
     * Kept consistent with equals: the same four values, in the same order, feed the list hash.
     */
    override fun hashCode(): Int = listOf(title, description, icon, childMetadata).hashCode()

    override fun toString(): String =
        "DescriptiveTaskMetadata(title=$title, description=$description, icon=$icon, childMetadata=$childMetadata)"

    /**
     * Resolves the string resources against context, and the children recurse with the same
     * context; the icon uses its plain toString.
     */
    override fun toString(context: Context): String =
        "DescriptiveTaskMetadata(title=${title?.getString(context)}, " +
            "description=${description?.getString(context)}, icon=$icon, " +
            "childMetadata=${childMetadata.map { it.toString(context) }})"

    companion object : com.android.onboarding.utils.persistable.PersistableDeserializer<DescriptiveTaskMetadata> {
        /**
         * An absent count reads as 0 and gives no children, while a counted child whose key is
         * missing fails checkNotNull with IllegalStateException. The title is read from the header
         * key, matching the writer.
         */
        override fun fromPersistableBundle(data: PersistableBundle): DescriptiveTaskMetadata =
            DescriptiveTaskMetadata(
                data.getPersistable("header", StringResource),
                data.getPersistable("description", StringResource),
                data.getPersistable("icon", BitmapResource),
                List(data.getInt("numOfChildren", 0)) { i ->
                    checkNotNull(data.getPersistable("childMetadata_$i", DescriptiveTaskMetadata))
                },
            )
    }
}
