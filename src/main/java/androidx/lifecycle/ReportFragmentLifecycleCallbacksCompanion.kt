/*
 * Combines an open base of feature-flag defaults with a companion of static helpers. The flag
 * methods return zero, false, empty lists, null or a new CarrierInfoList, except four companion
 * onboarding flags that read the EsimCompanion experiment. The helpers cover four areas: ViewModel
 * creation and view-tree lifecycle-owner lookup; PersistableBundle writing and reading, with
 * conversion back into a typed Bundle; values kept in the private SharedPreferences file
 * "euicc_cbrs"; and activity-embedding checks plus StatsLog atom writing. The only shared state is
 * that preferences file, where each setter or reset uses the same key pattern as its reader.
 * putPersistable and getPersistable, and putPersistableList and getPersistableList, are matching
 * write and read pairs over one key.
 */
package androidx.lifecycle

import _COROUTINE._BOUNDARY

import android.accounts.Account
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.StatsEvent
import android.util.StatsLog
import android.view.View
import android.view.ViewParent

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.window.core.Bounds
import androidx.window.core.ConsumerAdapter
import androidx.window.embedding.ActivityStack
import androidx.window.embedding.EmbeddingAnimationBackground
import androidx.window.embedding.EmbeddingAnimationParams
import androidx.window.embedding.EmbeddingAnimationParams.AnimationSpec
import androidx.window.embedding.EmbeddingCompat
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import androidx.window.extensions.embedding.ActivityStack as ExtensionActivityStack

import com.android.onboarding.contracts.compatGetBoolean
import com.android.onboarding.contracts.compatPutBoolean
import com.android.onboarding.utils.persistable.NullablePersistableSerializer
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableEnum
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.PersistableListSerializer
import com.android.onboarding.utils.persistable.PersistablePersistableBundle
import com.android.onboarding.utils.persistable.PersistableString
import com.android.onboarding.utils.persistable.StrictPersistableListDeserializer
import com.google.android.euicc.R
import com.google.android.pixeltelephony.EuiccDownloadSubscriptionReported
import com.google.android.pixeltelephony.EuiccEsimTransferReported
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent
import com.google.mlkit.logging.schema.OnDeviceFaceLoadLogEvent
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccDownloadType` as EuiccDownloadType
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccParkedProfileDownloadEvent` as EuiccParkedProfileDownloadEvent
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccProfileType` as EuiccProfileType
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccSessionType` as EuiccSessionType
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferEventResult` as EuiccTransferEventResult
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferProtocol` as EuiccTransferProtocol
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferResponseType` as EuiccTransferResponseType
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferType` as EuiccTransferType
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$NetworkConnectionType` as NetworkConnectionType
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Locale

import kotlin.reflect.KClass
import com.google.mlkit.logging.schema.`OnDeviceDigitalInkSegmentationLogEvent$SegmentationResult`

/**
 * Open base whose every flag returns an "off" value, so a subclass overrides only the flags it
 * needs and inherits the rest. An instance that overrides nothing reports no carriers, no country
 * lists, no illustrations, no transfer or conversion support and no device SIM-tray layout.
 */
open class `ReportFragment$LifecycleCallbacks$Companion`() {

    /**
     * Ignores its argument and delegates to the no-argument constructor, so any byte array,
     * including null, yields the same defaults.
     */
    constructor(bytes: ByteArray?) : this()

    // Activation flags: ActivationFlags overrides them; this base gives the defaults.
    open fun checkInHeaderExtraHeight(): Int = 0
    open fun checkInHeaderHeightEnabled(): Boolean = false
    open fun enableRotationStatePreservation(): Boolean = false
    /**
     * Methods here that return a resource id give 0, which Android treats as no resource
     * (Resources.ID_NULL), so no drawable or animation resource is named by default.
     */
    open fun getBaseEsimIntroImage(context: android.content.Context): Int = 0
    open fun getBaseSimIllustrationLottie(context: android.content.Context, isSimIllustration: Boolean): Int = 0
    open fun getCarrierAppNotifyList(): List<String> = emptyList()
    open fun getCarrierListFromOverlay(allowHidden: Boolean): List<com.android.euicc.data.CarrierInfo> = emptyList()
    /**
     * A new CarrierInfoList is built on every call rather than shared, so one caller's changes to
     * the returned object are not seen by another.
     */
    open fun getDisplayableCarrierList(allowHidden: Boolean, fromOverlay: Boolean): com.android.euicc.data.CarrierInfoList = com.android.euicc.data.CarrierInfoList()
    open fun getEsimIntroIllustration(): android.util.Pair<*, *>? = null
    open fun getEsimIntroIllustrationLottie(): Int = 0
    open fun getEsimIntroImage(): Int = 0
    open fun getEsimSupportedCountryList(): List<String> = emptyList()
    open fun getEsimUnsupportedCountryList(): List<String> = emptyList()
    open fun getFullCarrierList(allowHidden: Boolean, fromOverlay: Boolean): com.android.euicc.data.CarrierInfoList = com.android.euicc.data.CarrierInfoList()
    open fun getLockCarrierIdMappings(): List<com.android.euicc.data.LockCarrierIdentifier> = emptyList()
    open fun getPsimToEsimIllustrationLottie(context: android.content.Context): Int = 0
    /**
     * Both raw-resource readers return null instead of opening a stream, so by default there is
     * nothing to read and nothing to close.
     */
    open fun getRawResourceAsInputStream(context: android.content.Context, resourceId: Int): java.io.InputStream? = null
    open fun getRawResourceAsInputStreamFromPartnerResources(context: android.content.Context, resourceId: Int): java.io.InputStream? = null
    open fun `getSimIllustration$ar$ds`(): android.util.Pair<*, *>? = null
    open fun getSimIllustrationLottie(): Int = 0
    open fun getSupportedConversionCarrierIds(): List<Any?> = emptyList()
    open fun getSupportedTransferableCarrierIds(includeHiddenCarriers: Boolean): List<Any?> = emptyList()
    open fun getTransferCarrierInfo(carrierId: Int): com.android.euicc.data.CarrierInfo? = null
    open fun getTransferCarrierListForRegion(): com.android.euicc.data.CarrierInfoList = com.android.euicc.data.CarrierInfoList()
    open fun getTransferStockCarrierList(): List<Any?> = emptyList()
    open fun getXosSupportedTransferableCarrierIds(includeHidden: Boolean): List<Any?> = emptyList()
    open fun getXosSupportedTransferableCarriers(includeHiddenCarriers: Boolean): List<com.android.euicc.data.CarrierInfo> = emptyList()
    open fun getcontentProviderURI(): String? = null
    open fun isDelayedWebviewConvertSupported(): Boolean = false
    open fun isWebviewConvertSupported(): Boolean = false
    open fun isWebviewTransferSupported(): Boolean = false
    open fun isXosTransferSupported(): Boolean = false
    open fun randomizeCarrierListOrder(): Boolean = false
    open fun shouldIgnoreTransferCarrierListFromOverlay(): Boolean = false
    open fun showEsimIntroStaticImage(): Boolean = false
    open fun showSimIllustration(): Boolean = false
    open fun useDefaultSmdpAddressOverrideOnly(): Boolean = false
    // Companion onboarding flags, read from the EsimCompanion experiment.
    open fun enableFastSwitchCompanionOnboardingLpa(): Boolean =
        googledata.experiments.mobile.euicc.features.EsimCompanion.enableFastSwitchCompanionOnboardingLpa()
    open fun enableCompanionCloudOnboardingLpa(): Boolean =
        googledata.experiments.mobile.euicc.features.EsimCompanion.enableCompanionCloudOnboardingLpa()
    /**
     * Copies the experiment's list into a Guava ImmutableList on every call, so callers cannot
     * modify the experiment's backing list; copyOf rejects null elements with a
     * NullPointerException.
     */
    open fun getFastSwitchCompanionSupportedCarrierIdsLpa(): ImmutableList<Int> = ImmutableList.copyOf(
        googledata.experiments.mobile.euicc.features.EsimCompanion.fastSwitchCompanionSupportedCarrierIdsLpa().element_)
    open fun enableLpaEsimProvisioningMigration(): Boolean =
        googledata.experiments.mobile.euicc.features.EsimCompanion.enableLpaEsimProvisioningMigration()

    // Bootstrap fallback flags: BootstrapAvailableFallbackFlags overrides them.
    open fun distributionCarrierList(): com.google.android.euicc.proto.DistributionCarrierList? = null
    open fun enableBootstrapSwitchLogicChange(): Boolean = false
    open fun enableEsimTransfer(): Boolean = false
    open fun enableEsimTransferInSetting(): Boolean = false
    open fun enableRoamingTransferInSetting(): Boolean = false
    open fun enableXosTransfer(): Boolean = false
    open fun getCountryCarrierListsProto(): com.google.android.euicc.proto.CountryCarrierLists? = null
    open fun getEnableEsimAfterDownload(): Boolean = false
    open fun getEnableEsimD2DTransferInSetting(): Boolean = false
    open fun getEsimCarriersProto(): googledata.experiments.mobile.euicc.proto.Carriers? = null
    open fun getRootSmdsAddress(): String? = null
    /**
     * Returns a future that has already completed, so a caller waiting on it continues at once and
     * the network argument is not used.
     */
    open fun initializeFallbackLpaConfigs(network: android.net.Network): com.google.common.util.concurrent.ListenableFuture<*> = com.google.common.util.concurrent.Futures.immediateVoidFuture()
    open fun provisioningProfileEnabled(): Boolean = false
    open fun replaceQrLib(): Boolean = false
    open fun supportForEsimAutoEnable(): Boolean = false
    open fun supportParkedProfiles(): Boolean = false
    open fun supportWebviewInTransfer(): Boolean = false
    open fun transferCarrierList(): com.google.android.euicc.proto.TransferCarrierList? = null
    /**
     * Zero milliseconds means a default instance asks for no wait after a switch.
     */
    open fun waitAfterSwitchTimeoutMillis(): Long = 0L

    // Device flags: DevicesFlags overrides them.
    open fun isP23LeftDownSimTrayDevice(): Boolean = false
    open fun isP24BottomRightCornerSimTrayDevice(): Boolean = false
    open fun isP24FoldBottomLeftSimTrayDevice(): Boolean = false
    open fun isP25FoldSimTrayOnTopLeft(): Boolean = false
    open fun isP25SimTrayOnBottomLeft(): Boolean = false
    open fun isP25SimTrayOnLeftUp(): Boolean = false
    open fun isP25SimTrayOnTopLeft(): Boolean = false
    open fun isSimTrayOnBottom(): Boolean = false
    open fun isSimTrayOnBottomLeft(): Boolean = false
    open fun isSimTrayOnBottomMiddle(): Boolean = false
    open fun isSimTrayOnBottomRightCorner(): Boolean = false
    open fun supportSwatchieIllustrations(): Boolean = false

    companion object {
        @JvmStatic
        fun <T : ViewModel> create(
            factory: ViewModelProvider.Factory,
            modelClass: KClass<T>,
            extras: CreationExtras,
        ): T {
            // Converts the KClass to its Java Class with .java and calls the factory overload that
            // also receives the creation extras.
            return factory.create(modelClass.java, extras)
        }

        /**
         * Arguments are passed through in the order background, openIn, openOut, closeIn; the
         * three specs share one type, so swapping them still compiles but changes which animation
         * runs.
         */
        @JvmStatic
        fun embeddingAnimationParams(
            backgroundColor: EmbeddingAnimationBackground,
            openIn: AnimationSpec,
            openOut: AnimationSpec,
            closeIn: AnimationSpec,
        ): EmbeddingAnimationParams =
            EmbeddingAnimationParams(backgroundColor, openIn, openOut, closeIn)

        /**
         * Builds an ActivityEmbeddingComponent whose handler answers every call with null. Void
         * methods do nothing and methods returning objects give null. By java.lang.reflect.Proxy
         * rules, a method returning a primitive, including hashCode, throws NullPointerException.
         */
        @JvmStatic
        fun emptyActivityEmbeddingProxy(): ActivityEmbeddingComponent {
            // Uses the class loader of EmbeddingCompat, so the proxied interface is resolved by
            // the same loader as the embedding classes.
            return Proxy.newProxyInstance(
                EmbeddingCompat::class.java.classLoader,
                arrayOf<Class<*>>(ActivityEmbeddingComponent::class.java),
                InvocationHandler { _, _, _ -> null },
            ) as ActivityEmbeddingComponent
        }

        @JvmStatic
        fun setSubIds(context: Context, key: String, subIds: Collection<Any?>) {
            // Joins the IDs with commas, for example [3, 7] becomes "3,7", which is the format
            // getSubIds splits. commit() writes synchronously, and its boolean result is dropped.
            context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE).edit()
                .putString(key, TextUtils.join(",", subIds))
                .commit()
        }

        /** Walks up the view tree, following disjoint parents, until a lifecycle owner is found. */
        @JvmStatic
        fun get(rootView: View?): LifecycleOwner? {
            // Starts at the given view and climbs one level per iteration; a null rootView returns
            // null at once.
            var view = rootView
            while (view != null) {
                // The first owner found wins, so a tag on a descendant shadows any owner set
                // higher in the tree.
                val owner = view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
                if (owner != null) return owner
                // When the real parent is null, for example in a view that is not attached, the
                // disjoint-parent tag supplies the next step. This lets the lookup cross into
                // another view hierarchy.
                val parent = view.parent ?: view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
                // A parent that is not a View, such as the root of a window, ends the loop, and
                // the method returns null.
                view = parent as? View
            }
            return null
        }

        @JvmStatic
        fun set(view: View, owner: LifecycleOwner?) {
            // Passing null clears the tag, so get then continues past this view to its ancestors.
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun <T> getPersistableList(
            state: PersistableBundle,
            key: String,
            deserializer: PersistableDeserializer<T>,
        ): List<T?>? {
            // Returns null when the key is missing or holds no nested PersistableBundle. Otherwise
            // the nested bundle is decoded element by element, and elements may come back null.
            return state.getPersistableBundle(key)?.let {
                StrictPersistableListDeserializer(deserializer) { null }.fromPersistableBundle(it)
            }
        }

        @JvmStatic
        fun sizeInBytes(bundle: PersistableBundle): Int {
            // Measures size by actually serializing. The bundle is written into a Parcel obtained
            // from the platform pool, and the parcel's data size is returned.
            val builder = Parcel.obtain()!!
            return try {
                builder.writePersistableBundle(bundle)
                builder.dataSize()
            } finally {
                // Recycles the parcel in finally, so it goes back to the pool even when
                // writePersistableBundle throws.
                builder.recycle()
            }
        }

        @JvmStatic
        fun <T> encode(deserializer: PersistableDeserializer<T>, flattened: PersistableBundle): T {
            // Reads a T back out of an already flattened bundle; this is the read side of the
            // serializer-based putters below.
            return deserializer.fromPersistableBundle(flattened)
        }

        /**
         * Stores an enum through PersistableString using its id property, so the bundle holds that
         * id rather than the enum's ordinal or name.
         */
        @JvmStatic
        fun toPersistableBundle(value: PersistableEnum): PersistableBundle =
            PersistableString.toPersistableBundle(value.id)

        @JvmStatic
        fun putPersistable(b: PersistableBundle, key: String, value: Persistable?) {
            // Uses Persistable.Companion as the serializer, so each Persistable value turns itself
            // into a bundle; a null value goes through the generic putPersistable below.
            putPersistable(b, key, value, Persistable.Companion)
        }

        @JvmStatic
        fun putPersistableList(bundle: PersistableBundle, key: String, list: List<Persistable?>?) {
            // Same delegation for lists; a null list and null elements are handled by the generic
            // putPersistableList.
            putPersistableList(bundle, key, list, Persistable.Companion)
        }

        @JvmStatic
        fun getTs43Token(context: Context, slotIndex: Int): String? {
            // Keys are per SIM slot, for example slot 1 reads "ts_43_token_1". When nothing is
            // stored, the supplied default is returned instead of null.
            return context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
                .getString("ts_43_token_$slotIndex", "")
        }

        @JvmStatic
        fun getViewModelCreationExtras(owner: ViewModelStoreOwner): CreationExtras =
            if (owner is HasDefaultViewModelProviderFactory)
                /**
                 * Owners that provide a default factory also supply their own extras, such as
                 * saved-state or application entries; every other owner gets CreationExtras.Empty.
                 */
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty

        @JvmStatic
        fun registerIn(activity: Activity) {
            // Registers a new callbacks object each time, so calling this twice on one activity
            // registers two callbacks.
            activity.registerActivityLifecycleCallbacks(`ReportFragment$LifecycleCallbacks`())
        }

        /**
         * Restores the values of a [PersistableBundle] whose original types were recorded under
         * `_conversion` into a [Bundle] holding the original types.
         */
        @JvmStatic
        fun toBundle(bundle: PersistableBundle): Bundle {
            // Works on a Bundle copy, so the PersistableBundle passed in is never modified.
            // Entries with no recorded type keep their persisted value and type.
            val bundle1 = Bundle(bundle)
            val types = bundle.getPersistableBundle("_conversion")
            val recordedTypes: PersistableBundle? = types?.getPersistableBundle("_original_types")
            // When either the _conversion or the _original_types bundle is missing, the type map
            // is empty. The loop then does nothing, and the result is a plain copy without
            // _conversion.
            val originalTypes = recordedTypes ?: PersistableBundle()

            for (key in originalTypes.keySet()) {
                val value: Any? = bundle1.get(key)
                // A key that is recorded in the type map but has no value, or a null value, is
                // left as it is.
                if (value == null) continue
                // Drops everything from the first "<", so a recorded generic type is compared by
                // its outer name only; the element type is read again later for lists and arrays.
                val type = originalTypes.getString(key)?.substringBefore("<")
                // Converts only when the stored value's Kotlin class differs from the recorded
                // one. For example, a value recorded as kotlin.Byte but stored as an Int is
                // narrowed, while a value already of the recorded class is kept. A recorded type
                // with no matching branch is also kept as it was persisted.
                if (value::class.qualifiedName != type) {
                    when (type) {
                        Byte::class.qualifiedName -> {
                            // Bytes were persisted as Int; toByte keeps the low 8 bits, so values
                            // from -128 to 127 round-trip unchanged, while 300 would become 44.
                            val value = value as Int
                            bundle1.putByte(key, value.toByte())
                        }

                        ByteArray::class.qualifiedName -> {
                            val value = value as IntArray
                            bundle1.putByteArray(key, value.map { it.toByte() }.toByteArray())
                        }

                        Short::class.qualifiedName -> {
                            // Shorts were persisted as Int; toShort keeps the low 16 bits, so
                            // values in the short range come back exactly.
                            val value = value as Int
                            bundle1.putShort(key, value.toShort())
                        }

                        ShortArray::class.qualifiedName -> {
                            val value = value as IntArray
                            bundle1.putShortArray(key, value.map { it.toShort() }.toShortArray())
                        }

                        Char::class.qualifiedName -> {
                            val value = value as String
                            // Chars were persisted as one-character strings. The first character
                            // is taken, so "x" gives 'x' and "xy" also gives 'x', while an empty
                            // string throws from subSequence.
                            bundle1.putChar(key, value.subSequence(IntRange(0, 0)).single())
                        }

                        CharArray::class.qualifiedName -> {
                            val value = value as Array<String>
                            // Each string element becomes its first character, with the same rule
                            // and failure on empty strings as for a single Char.
                            bundle1.putCharArray(
                                key,
                                value.map { it.subSequence(IntRange(0, 0)).single() }.toCharArray(),
                            )
                        }

                        ComponentName::class.qualifiedName -> {
                            val value = value as String
                            // Expects the "package/class" form; unflattenFromString returns null
                            // when there is no '/', and that null is stored under the key.
                            bundle1.putParcelable(key, ComponentName.unflattenFromString(value))
                        }

                        Account::class.qualifiedName -> {
                            val value = value as PersistableBundle
                            // Rebuilds the account only when both the name and the type keys
                            // exist. If one is missing, the persisted nested bundle stays under
                            // the key. If a key exists but holds no string, error() throws
                            // IllegalStateException.
                            val account =
                                if (
                                    value.containsKey("accountType") &&
                                        value.containsKey("accountName")
                                ) {
                                    Account(
                                        value.getString("accountName")
                                            ?: error("Account name not found"),
                                        value.getString("accountType")
                                            ?: error("Account type not found"),
                                    )
                                } else null
                            if (account != null) bundle1.putParcelable(key, account)
                        }

                        Locale::class.qualifiedName -> {
                            val value = value as String
                            // The string is a BCP 47 language tag, for example "en-US";
                            // forLanguageTag does not reject ill-formed tags and yields a
                            // best-effort Locale instead.
                            bundle1.putSerializable(key, Locale.forLanguageTag(value))
                        }

                        Uri::class.qualifiedName -> {
                            val value = value as String
                            // Uri.parse does not validate its input, so any string is accepted and
                            // stored as a Uri.
                            bundle1.putParcelable(key, Uri.parse(value))
                        }

                        Float::class.qualifiedName -> {
                            // Floats were persisted as Double; toFloat rounds to the nearest
                            // float, so a value written from a float comes back exactly.
                            val value = value as Double
                            bundle1.putFloat(key, value.toFloat())
                        }

                        FloatArray::class.qualifiedName -> {
                            val value = value as DoubleArray
                            bundle1.putFloatArray(key, value.map { it.toFloat() }.toFloatArray())
                        }

                        Size::class.qualifiedName -> {
                            val value = value as String
                            // parseSize expects "WIDTHxHEIGHT", for example "640x480", and throws
                            // NumberFormatException for other text.
                            bundle1.putSize(key, Size.parseSize(value))
                        }

                        Bundle::class.qualifiedName -> {
                            val value = value as PersistableBundle
                            // Recurses, so a nested bundle's own _conversion record is applied and
                            // then removed at that level too.
                            bundle1.putBundle(key, toBundle(value))
                        }

                        Boolean::class.qualifiedName -> {
                            // Reads the value from the source PersistableBundle, not from the
                            // copy, and falls back to false when it cannot be read.
                            bundle1.compatPutBoolean(key, bundle.compatGetBoolean(key, false))
                        }

                        BooleanArray::class.qualifiedName -> {
                            // Accepts a BooleanArray as it is, or an IntArray in which only 1
                            // means true, so [1, 0, 2] becomes [true, false, false]. Any other
                            // stored type makes error() throw.
                            bundle1.putBooleanArray(
                                key,
                                when (val value = bundle.get(key)) {
                                    is BooleanArray -> value
                                    is IntArray -> value.map { it == 1 }.toBooleanArray()
                                    else -> null
                                } ?: error("Missing BoolenArray"),
                            )
                        }

                        ArrayList::class.qualifiedName -> {
                            // Takes the element type between "<" and ">", so a recorded
                            // "X<kotlin.Int>" gives "kotlin.Int". A recorded name without "<"
                            // makes index 1 throw IndexOutOfBoundsException.
                            val componentTypeName =
                                originalTypes.getString(key, "").split("<")[1].split(">")[0]
                            // An element type with no branch here leaves the persisted value under
                            // the key unchanged.
                            when (componentTypeName) {
                                Int::class.qualifiedName ->
                                    bundle1.putIntegerArrayList(
                                        key,
                                        ArrayList((value as IntArray).toList()),
                                    )

                                String::class.qualifiedName ->
                                    bundle1.putStringArrayList(
                                        key,
                                        ArrayList((value as Array<String>).toList()),
                                    )

                                CharSequence::class.qualifiedName ->
                                    bundle1.putCharSequenceArrayList(
                                        key,
                                        ArrayList<CharSequence>((value as Array<String>).toList()),
                                    )

                                // Bundle lists are read again from the source through
                                // getPersistableList. Each element is converted back with
                                // toBundle, and null elements stay null. A missing list puts null
                                // under the key.
                                Bundle::class.qualifiedName ->
                                    bundle1.putParcelableArrayList(
                                        key,
                                        getPersistableList(
                                            bundle,
                                            key,
                                            PersistablePersistableBundle.Companion,
                                        )
                                            ?.let { list ->
                                                ArrayList(
                                                    list.map { it?.let { b -> toBundle(b.persistableBundle) } }
                                                )
                                            },
                                    )
                            }
                        }

                        // Typed arrays use the same "<element>" parsing as lists. Int and String
                        // arrays were persisted in their final form, so they are only cast and put
                        // again with the matching typed setter.
                        Array<Any>::class.qualifiedName -> {
                            val componentTypeName =
                                originalTypes.getString(key, "").split("<")[1].split(">")[0]
                            when (componentTypeName) {
                                Int::class.qualifiedName ->
                                    bundle1.putIntArray(key, value as IntArray)

                                String::class.qualifiedName ->
                                    bundle1.putStringArray(key, value as Array<String>)

                                CharSequence::class.qualifiedName ->
                                    bundle1.putCharSequenceArray(key, value as Array<String>)

                                // Works like the Bundle list branch, but the converted elements
                                // are collected into an array; a missing list stores null.
                                Bundle::class.qualifiedName ->
                                    bundle1.putParcelableArray(
                                        key,
                                        getPersistableList(
                                            bundle,
                                            key,
                                            PersistablePersistableBundle.Companion,
                                        )
                                            ?.map { it?.let { b -> toBundle(b.persistableBundle) } }
                                            ?.toTypedArray(),
                                    )
                            }
                        }

                        Intent::class.qualifiedName -> {
                            // The intent was persisted as a nested bundle, and PersistableIntent's
                            // CREATOR rebuilds it into a real Intent.
                            val value = value as PersistableBundle
                            bundle1.putParcelable(
                                key,
                                PersistableIntent.CREATOR.fromPersistableBundle(value).toIntent(),
                            )
                        }
                    }
                }
            }
            // Removes the metadata last, after every key has been converted, so callers receive
            // only the real entries.
            bundle1.remove("_conversion")

            return bundle1
        }

        @JvmStatic
        fun <T> getPersistable(
            persistableBundle: PersistableBundle,
            key: String,
            deserializer: PersistableDeserializer<T>,
        ): T? =
            persistableBundle.getPersistableBundle(key)?.let {
                // Returns null when the key is absent or does not hold a nested bundle; otherwise
                // the deserializer decodes it.
                deserializer.fromPersistableBundle(it)
            }

        /**
         * The !! throws NullPointerException when the extension stack reports null activities. The
         * emptiness flag is copied over, and the third argument is always null.
         */
        @JvmStatic
        fun translateCompat(extensionActivityStack: ExtensionActivityStack): ActivityStack =
            ActivityStack(
                extensionActivityStack.activities!!,
                extensionActivityStack.isEmpty,
                null,
            )

        /**
         * Moves all four edges by the same amounts, so width and height are kept; Bounds(0, 0, 10,
         * 20) offset by 5 and -3 gives (5, -3, 15, 17). Int addition wraps on overflow without a
         * check.
         */
        @JvmStatic
        fun offset(bounds: Bounds, dx: Int, dy: Int): Bounds =
            Bounds(
                bounds.left + dx,
                bounds.top + dy,
                bounds.right + dx,
                bounds.bottom + dy,
            )

        @JvmStatic
        fun <T> putPersistable(
            b: PersistableBundle,
            key: String,
            value: T?,
            serializer: NullablePersistableSerializer<T>,
        ) {
            // A null value still writes the key with no bundle, rather than removing it.
            b.putPersistableBundle(key, value?.let { serializer.toPersistableBundle(it) })
        }

        @JvmStatic
        fun getMsoDeletionDateMnoDisabled(c: Context, slotId: Int): Instant? {
            // Uses -1 as the "absent" default and filters it out, so a missing key and a stored -1
            // both give null. Any other value is read as epoch milliseconds, so 0 means
            // 1970-01-01T00:00:00Z.
            return c
                .getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
                .getLong("mso_deletion_date_mno_disabled_$slotId", -1)
                .takeIf { it != -1L }
                ?.let { Instant.ofEpochMilli(it) }
        }

        @JvmStatic
        fun resetMsoDeletionDateMnoDisabled(c: Context, slotId: Int) {
            // Removing the key makes getMsoDeletionDateMnoDisabled return null for this slot
            // afterwards.
            c.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE).edit()
                .remove("mso_deletion_date_mno_disabled_$slotId")
                .commit()
        }

        @JvmStatic
        fun resetTs43Token(context: Context, slotIndex: Int) {
            // After removal, getTs43Token for this slot returns its default again.
            context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE).edit()
                .remove("ts_43_token_$slotIndex")
                .commit()
        }

        @JvmStatic
        fun <T> putPersistableList(
            bundle: PersistableBundle,
            key: String,
            list: List<T?>?,
            serializer: NullablePersistableSerializer<T>,
        ) {
            bundle.putPersistableBundle(
                key,
                list?.let {
                    // withNullableValues lets the list hold null elements, and the matching
                    // getPersistableList returns them as null; a null list writes the key with no
                    // bundle.
                    PersistableListSerializer(serializer.withNullableValues()).toPersistableBundle(it)
                },
            )
        }

        /**
         * The unchecked cast throws ClassCastException when the argument is not a
         * PersistableBundle.
         */
        @JvmStatic
        fun <T> encodeAny(deserializer: PersistableDeserializer<T>, bundle: Any): T =
            deserializer.encode(bundle as PersistableBundle)

        @JvmStatic
        fun getSubIds(context: Context, key: String): ImmutableSet<Int> {
            return context
                .getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
                .getString(key, "")
                .let {
                    // Missing or empty text gives an empty set. Otherwise "3,7," splits into "3",
                    // "7" and "", and dropLastWhile removes only the trailing empty piece.
                    // Duplicates collapse, and Guava's set keeps the first-seen order. Any other
                    // non-numeric piece, including an empty one in the middle as in "3,,7", makes
                    // parseInt throw NumberFormatException.
                    if (TextUtils.isEmpty(it)) ImmutableSet.of<Int>()
                    else it!!.split(",").dropLastWhile { s -> s.isEmpty() }.stream()
                        .map { s -> Integer.parseInt(s) }
                        .collect(ImmutableSet.toImmutableSet())
                }
        }

        @JvmStatic
        fun isEmbeddingAvailable(): Boolean {
            // Returns true only when the extension reports a non-null embedding component. A null
            // class loader and both caught errors give false, while any other exception is thrown
            // to the caller.
            try {
                val loader = EmbeddingCompat::class.java.classLoader
                if (loader != null) {
                    return EmbeddingCompat(
                        loader,
                        ConsumerAdapter(loader),
                        WindowExtensionsProvider.getWindowExtensions()!!,
                    )
                        .activityEmbeddingComponent != null
                }
            } catch (e: NoClassDefFoundError) {
                // Thrown when the window extensions classes are not on the device.
                Log.d("EmbeddingCompat", "Embedding extension version not found")
            } catch (e: UnsupportedOperationException) {
                // Thrown by a stub extensions library whose methods are not implemented.
                Log.d("EmbeddingCompat", "Stub Extension")
            }
            return false
        }

        @JvmStatic
        fun writeEuiccDownloadSubscriptionReported(reported: EuiccDownloadSubscriptionReported) {
            // Copies every field out of the report, then writes them to a StatsEvent. The atom id,
            // the order of the writes and each write's type (string, int, long, boolean) together
            // form the field layout the stats consumer reads. Inserting or reordering a write
            // shifts every later field.
            val mccMnc = reported.mccMnc_
            val simOperatorName = reported.simOperatorName_
            val groupIdLevel1 = reported.groupIdLevel1_
            // The first helper's result is passed to the second helper, with 0 replaced by 2
            // beforehand; the same two-step mapping is repeated for smdsAddress.
            val simProfileClass =
                _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_18`(reported.simProfileClass_)
            val simProfileClassNumber =
                OnDeviceFaceLoadLogEvent.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6`(
                    if (simProfileClass == 0) 2 else simProfileClass
                )
            val downloadDurationMillis = reported.downloadDurationMillis_
            val installDurationMillis = reported.installDurationMillis_
            val confirmationCodeRequired = reported.confirmationCodeRequired_
            val enableDurationMillis = reported.enableDurationMillis_
            // forNumber returns null for a number the enum does not define, so unknown values, for
            // example one added by a newer sender, are logged as the UNSPECIFIED entry's number.
            // The other enum fields use the same fallback.
            val downloadType =
                (EuiccDownloadType.forNumber(reported.downloadType_)
                    ?: EuiccDownloadType.EUICC_DOWNLOAD_TYPE_UNSPECIFIED).number
            val authenticationDurationMillis = reported.authenticationDurationMillis_
            val parkedProfileDownloadEvent =
                (EuiccParkedProfileDownloadEvent.forNumber(reported.parkedProfileDownloadEvent_)
                    ?: EuiccParkedProfileDownloadEvent.EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_UNSPECIFIED)
                    .number
            val switchProfileAfterDownload = reported.switchProfileAfterDownload_
            val callerPackageName = reported.callerPackageName_
            val smdpAddress = reported.smdpAddress_
            val smdsAddress =
                _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_18`(reported.smdsAddress_)
            val smdsAddressNumber =
                OnDeviceFaceLoadLogEvent.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6`(
                    if (smdsAddress == 0) 2 else smdsAddress
                )
            val isAcr = reported.isAcr_
            val resultCode = reported.resultCode_
            val resultInformation = reported.resultInformation_
            val eventDurationMillis = reported.eventDurationMillis_
            val bootSessionId = reported.bootSessionId_
            val orderNumber = reported.orderNumber_
            val inSetupWizard = reported.inSetupWizard_
            val networkConnectionType =
                (NetworkConnectionType.forNumber(reported.networkConnectionType_)
                    ?: NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED).number
            val euiccSessionId = reported.euiccSessionId_
            // A new builder is created for each call, so separate reports never share an event.
            val builder = StatsEvent.newBuilder()
            builder.setAtomId(210729)
            builder.writeString(mccMnc)
            builder.writeString(simOperatorName)
            builder.writeString(groupIdLevel1)
            builder.writeInt(simProfileClassNumber)
            builder.writeLong(downloadDurationMillis)
            builder.writeLong(installDurationMillis)
            builder.writeBoolean(confirmationCodeRequired)
            builder.writeLong(enableDurationMillis)
            builder.writeInt(downloadType)
            builder.writeLong(authenticationDurationMillis)
            builder.writeInt(parkedProfileDownloadEvent)
            builder.writeBoolean(switchProfileAfterDownload)
            builder.writeString(callerPackageName)
            builder.writeString(smdpAddress)
            builder.writeInt(smdsAddressNumber)
            builder.writeBoolean(isAcr)
            builder.writeInt(resultCode)
            builder.writeString(resultInformation)
            builder.writeLong(eventDurationMillis)
            builder.writeLong(bootSessionId)
            builder.writeInt(orderNumber)
            builder.writeBoolean(inSetupWizard)
            builder.writeInt(networkConnectionType)
            builder.writeLong(euiccSessionId)
            // Selects the builder's pooled buffer mode; it is called after the last field and
            // before build(), and the finished event is handed to StatsLog.
            builder.usePooledBuffer()
            StatsLog.write(builder.build())
        }

        /**
         * Writes the transfer report under its own atom id with its own field layout; the same
         * rules on field order and the UNSPECIFIED fallback apply as for the download report.
         */
        @JvmStatic
        fun writeEuiccEsimTransferReported(reported: EuiccEsimTransferReported) {
            val transferType =
                (EuiccTransferType.forNumber(reported.transferType_)
                    ?: EuiccTransferType.EUICC_TRANSFER_TYPE_UNSPECIFIED).number
            val carrierId = reported.carrierId_
            val transferProtocol =
                (EuiccTransferProtocol.forNumber(reported.transferProtocol_)
                    ?: EuiccTransferProtocol.EUICC_TRANSFER_PROTOCOL_UNSPECIFIED).number
            val eventResult =
                (EuiccTransferEventResult.forNumber(reported.eventResult_)
                    ?: EuiccTransferEventResult.EUICC_TRANSFER_EVENT_RESULT_UNSPECIFIED).number
            val sessionType =
                (EuiccSessionType.forNumber(reported.sessionType_)
                    ?: EuiccSessionType.EUICC_SESSION_TYPE_UNSPECIFIED).number
            val transferResponseType =
                (EuiccTransferResponseType.forNumber(reported.transferResponseType_)
                    ?: EuiccTransferResponseType.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED).number
            val transferEventResultCode = reported.transferEventResultCode_
            // Maps the source device type in two steps, as the download writer does, with 0
            // replaced by 2 before the second helper runs.
            val sourceDeviceType =
                _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_10`(reported.sourceDeviceType_)
            val sourceDeviceTypeNumber =
                `OnDeviceDigitalInkSegmentationLogEvent$SegmentationResult`.`getNumber$ar$edu$5f271bde_0`(
                    if (sourceDeviceType == 0) 2 else sourceDeviceType
                )
            val extraInformation = reported.extraInformation_
            val profileType =
                (EuiccProfileType.forNumber(reported.profileType_)
                    ?: EuiccProfileType.EUICC_PROFILE_TYPE_UNSPECIFIED).number
            val isWebviewDelayedDownload = reported.isWebviewDelayedDownload_
            val secondTransferResponseType =
                (EuiccTransferResponseType.forNumber(reported.transferResponseType_)
                    ?: EuiccTransferResponseType.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED).number
            val isEventRetry = reported.isEventRetry_
            // The list is cast without a check and copied into an array, because writeStringArray
            // needs an array; a field that is not a List throws ClassCastException.
            val profileTransferDataUuids: Array<String>? =
                (reported.profileTransferDataUuids_ as List<String>).toTypedArray()
            val resultCode = reported.resultCode_
            val resultInformation = reported.resultInformation_
            val eventDurationMillis = reported.eventDurationMillis_
            val bootSessionId = reported.bootSessionId_
            val orderNumber = reported.orderNumber_
            val inSetupWizard = reported.inSetupWizard_
            val networkConnectionType =
                (NetworkConnectionType.forNumber(reported.networkConnectionType_)
                    ?: NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED).number
            val euiccSessionId = reported.euiccSessionId_
            val builder = StatsEvent.newBuilder()
            // Fields are written in exactly the order below, and the string array is written where
            // the UUID list belongs in this atom's layout.
            builder.setAtomId(210730)
            builder.writeInt(transferType)
            builder.writeInt(carrierId)
            builder.writeInt(transferProtocol)
            builder.writeInt(eventResult)
            builder.writeInt(sessionType)
            builder.writeInt(transferResponseType)
            builder.writeInt(transferEventResultCode)
            builder.writeInt(sourceDeviceTypeNumber)
            builder.writeString(extraInformation)
            builder.writeInt(profileType)
            builder.writeBoolean(isWebviewDelayedDownload)
            builder.writeInt(secondTransferResponseType)
            builder.writeBoolean(isEventRetry)
            // The empty-array fallback ensures the string-array field is always written, keeping
            // later fields in place.
            builder.writeStringArray(profileTransferDataUuids ?: emptyArray<String>())
            builder.writeInt(resultCode)
            builder.writeString(resultInformation)
            builder.writeLong(eventDurationMillis)
            builder.writeLong(bootSessionId)
            builder.writeInt(orderNumber)
            builder.writeBoolean(inSetupWizard)
            builder.writeInt(networkConnectionType)
            builder.writeLong(euiccSessionId)
            builder.usePooledBuffer()
            StatsLog.write(builder.build())
        }
    }
}
