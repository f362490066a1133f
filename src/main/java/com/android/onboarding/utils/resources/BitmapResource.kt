/*
 * Names a drawable by package and resource id so that it can be sent as a PersistableBundle and
 * loaded later through that package's resources.
 */
package com.android.onboarding.utils.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

/** An image to show in another process: a drawable resource of the package [packageName]. */
class BitmapResource(
    val packageName: String,
    val resId: Int,
) : Persistable {

    /**
     * Points at a resource of the caller's own package.
     */
    constructor(context: Context, resId: Int) : this(context.packageName, resId)

    /** The drawable, loaded from its package. */
    fun getDrawable(context: Context): Drawable? =
        context.packageManager.getResourcesForApplication(packageName).getDrawable(resId, null)

    /**
     * Writes under the same keys that fromPersistableBundle reads.
     */
    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putString(KEY_PACKAGE, packageName)
        putInt(KEY_RES_ID, resId)
    }

    override fun equals(other: Any?): Boolean =
        other is BitmapResource && packageName == other.packageName && resId == other.resId

    /**
     * Combines the same two fields that equals compares, so equal resources hash alike; Int
     * arithmetic wraps on overflow.
     */
    override fun hashCode(): Int = packageName.hashCode() * 31 + resId

    override fun toString(): String = "BitmapResource($packageName:$resId)"

    companion object : PersistableDeserializer<BitmapResource> {
        private const val KEY_PACKAGE = "package"
        private const val KEY_RES_ID = "resId"

        /**
         * A bundle without a package fails checkNotNull with IllegalStateException; a missing
         * resId reads as 0.
         */
        override fun fromPersistableBundle(data: PersistableBundle): BitmapResource =
            BitmapResource(checkNotNull(data.getString(KEY_PACKAGE)), data.getInt(KEY_RES_ID))
    }
}
