/*
 * Gathers static helpers, exposed to Java through @JvmStatic on a companion object, most of which
 * do not depend on one another. One group keeps state in a single private SharedPreferences file
 * reached through open: an order counter that is read and advanced together, and a pre-activation
 * flag that can be cleared. The other helpers walk a view tree for a lifecycle owner stored in
 * tags, pick the typed or untyped Intent extra getter by SDK level, build view models through a
 * factory, hash an identifier, read system properties by reflection and fetch the eSIM OS version
 * with one reboot-and-retry.
 */
package androidx.appsearch.platformstorage.converter

import android.app.appsearch.SearchResult
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.android.euicc.logging.EuiccLog
import com.android.euicc.telephony.EuiccOtaException
import com.android.euicc.telephony.EuiccUpdater
import com.google.android.euicc.R
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONException

class SearchResultToPlatformConverter

class `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase` {
        /**
         * Returns 0, so no content flags are reported.
         */
        fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmStatic
            @Synchronized
            fun getAndIncreaseOrderNumber(context: Context): Int {
                val orderNumber = open(context).getInt("order_number", 0)
                setOrderNumber(context, orderNumber + 1)
                return orderNumber
            }

            @JvmStatic
            fun get(view: View?): LifecycleOwner? {
                // Climbs from the given view toward the root and returns the first lifecycle owner
                // found in a tag, so a tag set on an ancestor covers all of its descendants.
                var current: View? = view
                while (current != null) {
                    val owner: LifecycleOwner? =
                        current.getTag(R.id.view_tree_lifecycle_owner)
                            as? LifecycleOwner
                    if (owner != null) return owner

                    // A view without a parent may still record a disjoint parent in a tag
                    val parent: ViewParent? = current.parent
                        ?: current.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
                    // The walk ends when the parent is missing or is not a View, such as the
                    // root's non-view parent, and then null is returned.
                    current = if (parent is View) parent else null
                }
                return null
            }

            @JvmStatic
            fun set(view: View, lifecycleOwner: LifecycleOwner?) {
                // Passing null clears the tag, so get falls through to the view's ancestors.
                view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
            }

            @JvmStatic
            fun set(view: View, viewModelStoreOwner: ViewModelStoreOwner?) {
                view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
            }

            @JvmStatic
            internal fun getInformationalRankingSignals(result: SearchResult): List<Double> {
                return result.informationalRankingSignals
            }

            @JvmStatic
            fun hash(eid: String): String {
                // On a platform without SHA-1 the identifier is returned unchanged instead of as a
                // hash.
                val digest: MessageDigest = try {
                    MessageDigest.getInstance("SHA-1")
                } catch (e: NoSuchAlgorithmException) {
                    return eid
                }

                // A fixed suffix is appended before hashing. The 20-byte SHA-1 digest encodes to
                // 27 Base64 characters on one line, with no trailing '='.
                return Base64.encodeToString(
                    digest.digest((eid + "-lpahash").toByteArray(StandardCharsets.UTF_8)),
                    Base64.NO_PADDING or Base64.NO_WRAP // flags = 3
                )
            }

            @JvmStatic
            fun getNonCachedOsVersion(portId: Int): String? {
                // Reads once, and only a null result triggers the reboot path below. That path
                // retries a single time and returns whatever the second read gives, which may
                // again be null.
                val fromCache: String? = EuiccUpdater.get().nonCachedOsVersion
                if (fromCache == null) {
                    EuiccLog.get().e("Unable to get eOS version. Reboot the eSIM.")
                    try {
                        EuiccUpdater.get().rebootSimCard(1, portId)
                        return EuiccUpdater.get().nonCachedOsVersion
                    } catch (e: EuiccOtaException) {
                        EuiccLog.get().e("Failed to reboot eSIM.")
                        return null
                    }
                }
                return fromCache
            }

            @JvmStatic
            fun getProperty(key: String): String? {
                try {
                    // Reflection reaches the hidden SystemProperties class. Its get is static, so
                    // the class object passed as the receiver is ignored by invoke.
                    val systemProperties =
                        Class.forName("android.os.SystemProperties")

                    val get =
                        systemProperties.getMethod("get", String::class.java)

                    return get.invoke(systemProperties, key) as String?
                } catch (e: ReflectiveOperationException) {
                    EuiccLog.get().e(e, "Error calling android.os.SystemProperties.get().")
                    // Any reflection failure is logged and gives an empty string, not null.
                    return ""
                }
            }

            @JvmStatic
            fun setOrderNumber(context: Context, num: Int) {
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // next read in getAndIncreaseOrderNumber already sees the new value.
                open(context).edit().putInt("order_number", num).apply()
            }

            @JvmStatic
            internal fun getViewModelCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
                // Owners that provide default extras pass them on, while a plain
                // ViewModelStoreOwner gets CreationExtras.Empty.
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun createDefault(factory: ViewModelProvider.Factory, modelClass: Class<*>): ViewModel {
                // The cast is erased at runtime, so nothing is checked here. The KClass overload
                // below unwraps to the Java class and does the same.
                return factory.create(modelClass as Class<ViewModel>)
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun createDefault(factory: ViewModelProvider.Factory, modelClass: KClass<*>): ViewModel {
                return factory.create(modelClass.java as Class<ViewModel>)
            }

            @JvmStatic
            fun open(context: Context): SharedPreferences {
                // The order counter and the pre-activation flag both live in this one file, opened
                // in private mode.
                return context.getSharedPreferences("euicc_google", Context.MODE_PRIVATE)
            }

            @JvmStatic
            fun resetIfPreActivationOtaIsRunning(context: Context) {
                val sharedPreferences = open(context)
                // The key is removed whatever its current value, so later reads see it as absent.
                sharedPreferences.edit().remove("pre_activation_ota_is_running").apply()
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun getSerializableExtra(
                intent: Intent,
                name: String,
                cls: Class<*>
            ): Serializable? {
                // From API 34 the typed overload filters by class. Older releases use the untyped
                // getter and drop a value of the wrong type, returning null just as for a missing
                // extra.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getSerializableExtra(name, cls as Class<Serializable>)
                } else {
                    val serializable = intent.getSerializableExtra(name)
                    if (cls.isInstance(serializable)) serializable else null
                }
            }

            @JvmStatic
            @Throws(JSONException::class)
            fun <T : Any?> getList(json: JSONArray): List<T> {
                // An empty array returns a new zero-capacity list.
                if (json.length() == 0) {
                    return ArrayList<T>(0)
                }

                val list: MutableList<T> =
                    ArrayList<T>(json.length())
                // Each element is cast unchecked to T, so a mismatched type fails only where the
                // caller uses it.
                for (i in 0..<json.length()) {
                    list.add(json.get(i) as T)
                }

                return list
            }

            @JvmStatic
            fun getParcelableExtra(
                intent: Intent,
                name: String,
                cls: Class<*>
            ): Any? {
                // Uses the same split as getSerializableExtra: the typed getter on API 34 and up,
                // otherwise an untyped read followed by an isInstance filter.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(name, cls)
                } else {
                    val parcelable = intent.getParcelableExtra<Parcelable>(name)
                    if (cls.isInstance(parcelable)) parcelable else null
                }
            }

            @JvmStatic
            fun getParcelableArrayListExtra(
                intent: Intent,
                name: String,
                cls: Class<*>
            ): ArrayList<*>? {
                // Before API 34 the list is returned as stored, with no check of its elements
                // against cls.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableArrayListExtra(name, cls)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Parcelable>(name)
                }
            }
        }
    }
