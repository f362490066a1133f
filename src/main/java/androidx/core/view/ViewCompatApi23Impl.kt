/*
 * Provides an open set of default eSIM setup answers, plus a companion of static helpers for
 * number formatting, permission lookup, window insets and Room database access. Each instance
 * method returns one of the following: a fixed constant, an empty list, null, a resource id, or a
 * value read straight from static holders such as EsimActivation. A subclass can therefore
 * override any single answer without touching the rest. The companion keeps no state of its own
 * and only lazily creates the shared EuiccPermissionManager instance. The database helpers form a
 * chain: performBlocking hands its block to runBlockingUninterruptible, while performSuspending
 * either runs on the open connection or switches to the context built by getCoroutineContext.
 */
package androidx.core.view

import android.content.Context
import android.net.Network
import android.util.Pair
import android.view.View
import android.view.WindowInsets

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1`
import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1$1`
import androidx.room.util.`DBUtil__DBUtil_androidKt$performSuspending$$inlined$compatCoroutineExecute$DBUtil__DBUtil_androidKt$1`
import androidx.room.util.`DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1`
import androidx.sqlite.driver.SupportSQLiteConnection

import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.util.EuiccPermissionManager
import com.google.android.euicc.R
import com.google.android.euicc.proto.CountryCarrierLists
import com.google.android.euicc.proto.DistributionCarrierList
import com.google.android.euicc.proto.TransferCarrierList
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ImmediateFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.logging.schema.SapiRewritingCreateEvent
import com.google.mlkit.logging.schema.SapiRewritingInferenceEvent

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimCarrier
import googledata.experiments.mobile.euicc.features.EsimCountryCarrierList
import googledata.experiments.mobile.euicc.features.EsimDistributionCarrierList
import googledata.experiments.mobile.euicc.features.EsimTransferCarrierList
import googledata.experiments.mobile.euicc.features.EsimTransferSupportedCarrierList
import googledata.experiments.mobile.euicc.features.SupportedCountries
import googledata.experiments.mobile.euicc.proto.Carriers

import java.io.InputStream
import java.util.Arrays
import java.util.Collections

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Every member is open and has a default body, and no instance fields exist, so an override
 * changes one answer only; pass-through defaults return whatever their holder reports at the
 * moment of the call.
 */
open class `ViewCompat$Api23Impl` {
   /**
    * Returns true with no holder lookup; showSimIllustration is the only other default that does
    * the same.
    */
   open fun activateEsimSlotOnFirstBootup(): Boolean {
      return true;
   }

   open fun checkInHeaderHeightEnabled(): Boolean {
      return false;
   }

   /**
    * Nothing is cached here, so each call asks EsimDistributionCarrierList again.
    */
   open fun distributionCarrierList(): DistributionCarrierList {
      return EsimDistributionCarrierList.distributionCarrierList();
   }

   open fun enableEsimTransfer(): Boolean {
      return EsimActivation.enableEsimTransfer();
   }

   open fun enableEsimTransferInSetting(): Boolean {
      return EsimActivation.enableEsimTransferInSetting();
   }

   open fun enableRoamingTransferInSetting(): Boolean {
      return EsimActivation.enableRoamingTransferInSetting();
   }

   open fun enableXosTransfer(): Boolean {
      return EsimActivation.enableXosTransfer();
   }

   /**
    * The context is ignored and the same drawable id as getEsimIntroImage comes back.
    */
   open fun getBaseEsimIntroImage(context: Context): Int {
      return R.drawable.esim_intro_image;
   }

   /**
    * Both arguments are ignored, so wide and narrow layouts get the same top-left lottie id that
    * getSimIllustrationLottie also returns.
    */
   open fun getBaseSimIllustrationLottie(context: Context?, isWide: Boolean): Int {
      return R.raw.sim_illustration_lottie_top_left;
   }

   /**
    * Returns the shared immutable Collections.EMPTY_LIST, so adding to the result throws
    * UnsupportedOperationException.
    */
   open fun getCarrierAppNotifyList(): List<*> {
      return Collections.EMPTY_LIST;
   }

   /**
    * The flag is ignored and an empty Guava immutable list is returned, which callers cannot
    * modify.
    */
   open fun getCarrierListFromOverlay(activationIsNew: Boolean): List<*> {
      return ImmutableList.of<Any>();
   }

   /**
    * Null means no content provider URI is configured, and callers must handle that.
    */
   open fun getcontentProviderURI(): String? {
      return null;
   }

   open fun getCountryCarrierListsProto(): CountryCarrierLists? {
      return EsimCountryCarrierList.countryCarrierLists();
   }

   /**
    * Both flags are ignored and a new empty CarrierInfoList is built on every call, so two calls
    * never return the same object.
    */
   open fun getDisplayableCarrierList(activationIsNew: Boolean, includeAll: Boolean): CarrierInfoList {
      return CarrierInfoList();
   }

   open fun getEnableEsimAfterDownload(): Boolean {
      return EsimActivation.enableEsimAfterDownload();
   }

   open fun getEnableEsimD2DTransferInSetting(): Boolean {
      return EsimActivation.enableEsimD2dTransferInSetting();
   }

   open fun getEsimCarriersProto(): Carriers? {
      return EsimCarrier.carriers();
   }

   /**
    * Null here means no illustration pair is offered.
    */
   open fun getEsimIntroIllustration(): Pair<Int, Int>? {
      return null;
   }

   open fun getEsimIntroIllustrationLottie(): Int {
      return R.raw.esim_intro_illustration_lottie;
   }

   open fun getEsimIntroImage(): Int {
      return R.drawable.esim_intro_image;
   }

   open fun getEsimSupportedCountryList(): List<*>? {
      // Reads the element_ field of the supported-country list returned by
      // SupportedCountries.INSTANCE.get(); getEsimUnsupportedCountryList takes the same path for
      // the unsupported list.
      return SupportedCountries.INSTANCE.get().esimSupportedCountries().element_;
   }

   open fun getEsimUnsupportedCountryList(): List<*>? {
      return SupportedCountries.INSTANCE.get().esimUnsupportedCountries().element_;
   }

   open fun getFullCarrierList(activationIsNew: Boolean, includeAll: Boolean): CarrierInfoList {
      return CarrierInfoList();
   }

   open fun getLockCarrierIdMappings(): List<*> {
      return ImmutableList.of<Any>();
   }

   open fun getPsimToEsimIllustrationLottie(context: Context?): Int {
      return R.raw.psim_to_esim_illustration_lottie;
   }

   /**
    * Resources.openRawResource throws Resources.NotFoundException for an unknown id, and the
    * caller owns the returned stream and must close it.
    */
   open fun getRawResourceAsInputStream(context: Context, resId: Int): InputStream {
      return context.getResources().openRawResource(resId);
   }

   /**
    * Null for every id means no partner copy of any raw resource exists.
    */
   open fun getRawResourceAsInputStreamFromPartnerResources(context: Context?, resId: Int): InputStream? {
      return null;
   }

   /**
    * The value from EsimActivation.rootSmdsAddressList is returned unchanged as a single nullable
    * string.
    */
   open fun getRootSmdsAddress(): String? {
      return EsimActivation.rootSmdsAddressList();
   }

   open fun getSimIllustration(): Pair<Int, Int>? {
      return null;
   }

   open fun getSimIllustrationLottie(): Int {
      return R.raw.sim_illustration_lottie_top_left;
   }

   open fun getSupportedTransferableCarrierIds(activationIsNew: Boolean): List<*> {
      return ImmutableList.of<Any>();
   }

   /**
    * Null for every carrier id, so no transfer details exist for any carrier.
    */
   open fun getTransferCarrierInfo(carrierId: Int): CarrierInfo? {
      return null;
   }

   open fun getTransferCarrierListForRegion(): CarrierInfoList {
      return CarrierInfoList();
   }

   open fun getTransferStockCarrierList(): List<*> {
      return ImmutableList.of<Any>();
   }

   open fun getXosSupportedTransferableCarriers(): List<*> {
      return ImmutableList.of<Any>();
   }

   /**
    * The network is ignored and an already completed Guava future holding null is returned, so
    * listeners run at once and get() does not block.
    */
   open fun initializeFallbackLpaConfigs(network: Network?): ListenableFuture<*> {
      return ImmediateFuture.NULL;
   }

   open fun isDelayedWebviewConvertSupported(): Boolean {
      return false;
   }

   /**
    * Each tray-position check from here through isSimTrayOnBottomRightCorner returns false.
    */
   open fun isP23LeftDownSimTrayDevice(): Boolean {
      return false;
   }

   open fun isP24BottomRightCornerSimTrayDevice(): Boolean {
      return false;
   }

   open fun isP24FoldBottomLeftSimTrayDevice(): Boolean {
      return false;
   }

   open fun isP25FoldSimTrayOnTopLeft(): Boolean {
      return false;
   }

   open fun isP25SimTrayOnBottomLeft(): Boolean {
      return false;
   }

   open fun isP25SimTrayOnLeftUp(): Boolean {
      return false;
   }

   open fun isP25SimTrayOnTopLeft(): Boolean {
      return false;
   }

   open fun isSimTrayOnBottom(): Boolean {
      return false;
   }

   open fun isSimTrayOnBottomLeft(): Boolean {
      return false;
   }

   open fun isSimTrayOnBottomMiddle(): Boolean {
      return false;
   }

   open fun isSimTrayOnBottomRightCorner(): Boolean {
      return false;
   }

   open fun isWebviewConvertSupported(): Boolean {
      return false;
   }

   open fun isWebviewTransferSupported(): Boolean {
      return false;
   }

   open fun isXosTransferSupported(): Boolean {
      return false;
   }

   /**
    * Unlike the other pass-throughs, this asks ViewCompat$Api28Impl rather than EsimActivation.
    */
   open fun provisioningProfileEnabled(): Boolean {
      return `ViewCompat$Api28Impl`.isEsimProvisioningProfileEnabled();
   }

   open fun randomizeCarrierListOrder(): Boolean {
      return false;
   }

   open fun replaceQrLib(): Boolean {
      return EsimActivation.replaceQrLib();
   }

   open fun shouldIgnoreTransferCarrierListFromOverlay(): Boolean {
      return false;
   }

   open fun showEsimIntroStaticImage(): Boolean {
      return false;
   }

   open fun showSimIllustration(): Boolean {
      return true;
   }

   open fun supportForEsimAutoEnable(): Boolean {
      return EsimActivation.supportForEsimAutoEnable();
   }

   open fun supportParkedProfiles(): Boolean {
      return EsimActivation.supportParkedProfiles();
   }

   open fun supportWebviewInTransfer(): Boolean {
      return EsimActivation.supportWebviewInTransfer();
   }

   open fun transferCarrierList(): TransferCarrierList {
      // The transferSupportedListWithoutGeolocation flag is read on each call and picks the
      // source: true takes EsimTransferSupportedCarrierList, false takes EsimTransferCarrierList.
      return if (EsimActivation.transferSupportedListWithoutGeolocation()) {
         EsimTransferSupportedCarrierList.transferCarrierList();
      } else {
         EsimTransferCarrierList.transferCarrierList();
      };
   }

   open fun useDefaultSmdpAddressOverrideOnly(): Boolean {
      return false;
   }

   companion object {
      /** Cancels the work of the spec id, as the work manager cancels work by its id. */
      @JvmStatic
      fun cancel(workManagerImpl: androidx.work.impl.WorkManagerImpl, workSpecId: String) {
         // UUID.fromString throws IllegalArgumentException when the id is not in UUID text form,
         // so only ids that came from a UUID can be cancelled.
         workManagerImpl.cancelWorkById(java.util.UUID.fromString(workSpecId))
      }

      @JvmStatic
      fun createMutable(vararg impls: `ViewCompat$Api23Impl`): Preferences {
         // The LinkedHashMap backing keeps keys in insertion order.
         val preferences = MutablePreferences(LinkedHashMap(), false);
         val copied = Arrays.copyOf(impls, 0);
         preferences.`checkNotFrozen$datastore_preferences_core`();
         if (copied.size > 0) {
            throw NullPointerException();
         }
         return preferences;
      }

      // A 32-character value is shown as its first two characters followed by groups of four.
      @JvmStatic
      fun format(iccid: String?): String? {
         if (iccid != null && iccid.length == 32) {
            val sb = StringBuilder(iccid.substring(0, 2));
            var start = 2;
            while (start < iccid.length) {
               sb.append(' ');
               val end = start + 4;
               // For 32 characters, start takes 2, 6, … 26 for seven full groups of four; at start
               // 30 the end of 34 is capped to 32, so the last group has two characters, giving 40
               // characters with eight spaces.
               sb.append(iccid.substring(start, Math.min(end, iccid.length)));
               start = end;
            }
            return sb.toString();
         }

         // Null and every length other than 32 pass through unchanged.
         return iccid;
      }

      @JvmStatic
      suspend fun getCoroutineContext(db: RoomDatabase): CoroutineContext {
         // Looks up the TransactionElement of the calling coroutine; with no element present, the
         // dispatcher is null.
         val transactionElement = coroutineContext.get(TransactionElement.Key) as TransactionElement?;
         val transactionDispatcher: CoroutineContext? = transactionElement?.transactionDispatcher;
         // Both branches give the query context alone when there is no dispatcher, and the query
         // context plus the dispatcher otherwise; with plus, elements on the right replace those
         // with the same key on the left.
         if (db.inCompatibilityMode()) {
            return if (transactionDispatcher != null)
               db.getQueryContext().plus(transactionDispatcher)
               else
               db.getQueryContext();
         } else {
            return db.getQueryContext().plus(transactionDispatcher ?: EmptyCoroutineContext);
         }
      }

      @JvmStatic
      fun getInternalBroadcastPermission(context: Context): String {
         val packageName = context.getPackageName();
         // Double-checked creation: the outer test skips the lock once an instance exists, and the
         // inner test under LOCK stops two threads that both saw null from each creating one.
         if (EuiccPermissionManager.instance == null) {
            synchronized(EuiccPermissionManager.LOCK) {
               if (EuiccPermissionManager.instance == null) {
                  EuiccPermissionManager.instance = EuiccPermissionManager();
               }
            }
         }

         if (context == null) {
            throw IllegalStateException("Invalid context");
         } else {
            // For package com.example.app the name is
            // com.example.app.permission.INTERNAL_BROADCAST.
            val permission = "${packageName}.permission.INTERNAL_BROADCAST";
            // Any result other than granted means the app did not both declare and hold the
            // permission, and the call fails instead of returning a name.
            if (context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
               throw IllegalStateException("eUICC app is invalid. Must declare and use $permission");
            } else {
               return permission;
            }
         }
      }

      @JvmStatic
      fun getRootWindowInsets(view: View): WindowInsetsCompat? {
         // View.getRootWindowInsets returns null while the view is not attached to a window, and
         // null is passed on here.
         val rootInsets: WindowInsets? = view.getRootWindowInsets();
         if (rootInsets == null) {
            return null;
         } else {
            val compat: WindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(rootInsets);
            // The wrapper is recorded as its own root insets and then given the root view's bounds
            // before it is returned.
            compat.setRootWindowInsets(compat);
            compat.copyRootViewBounds(view.getRootView());
            return compat;
         }
      }

      // Maps a single-bit type flag to its bit position.
      @JvmStatic
      fun indexOf(type: Int): Int {
         // For example, 16 is bit 4 and maps to 4, while 0, 3 and 1024 throw, so masks with more
         // than one bit set are rejected.
         return when (type) {
            1 -> 0;
            2 -> 1;
            4 -> 2;
            8 -> 3;
            16 -> 4;
            32 -> 5;
            64 -> 6;
            128 -> 7;
            256 -> 8;
            512 -> 9;
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type");
         };
      }

      @JvmStatic
      fun onPostMigrate(auto: AutoMigrationSpec, connection: SupportSQLiteConnection) {
         // Hands the spec the db held by the connection rather than the connection itself.
         auto.onPostMigrate(connection.db);
      }

      @JvmStatic
      fun performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
         // Room's main-thread assertion runs first, before any context checks.
         db.assertNotMainThread();
         if (db.inCompatibilityMode()) {
            // Only in compatibility mode and outside an active transaction: if the stored
            // suspending transaction context still carries a TransactionElement, the call throws.
            if (!db.inTransaction()) {
               val transactionContext = db.suspendingTransactionContext.get() as CoroutineContext?;
               if (transactionContext?.get(TransactionElement.Key) != null) {
                  throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
               }
            }
         }

         // Passes the stored suspending transaction context to the wrapper when one is present,
         // else EmptyCoroutineContext.
         val context: CoroutineContext = db.suspendingTransactionContext.get() as CoroutineContext? ?: EmptyCoroutineContext;

         // The wrapper carries the flags and the block, and runBlockingUninterruptible drives it
         // to completion on the calling thread.
         return runBlockingUninterruptible(
            `DBUtil__DBUtil_androidKt$performBlocking$1`(context, db, inTransaction, isReadOnly, block, null)
         );
      }

      @JvmStatic
      suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, block: (Any?) -> Any?): Any? {
         // In compatibility mode, with the database open and a transaction active, the block goes
         // through useConnection without switching context.
         return if (db.inCompatibilityMode()
            && db.`isOpenInternal$room_runtime`()
            && db.inTransaction()) {
            db.`useConnection$ar$ds$aeb1a3f3_0`(
               `DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1`(isReadOnly, db, null, block)
            )
         } else {
            // Otherwise the work runs under the context from getCoroutineContext, which adds any
            // enclosing transaction dispatcher to the query context.
            SapiRewritingInferenceEvent.withContext(
               getCoroutineContext(db),
               `DBUtil__DBUtil_androidKt$performSuspending$$inlined$compatCoroutineExecute$DBUtil__DBUtil_androidKt$1`(null, db, isReadOnly, block)
            )
         };
      }

      @JvmStatic
      fun runBlockingUninterruptible(block: Function2<*, *, *>): Any? {
         // Clear the interrupted flag so the blocking call is not cut short; it is set again
         // afterwards.
         val wasInterrupted = Thread.interrupted();

         try {
            // The call on SapiRewritingCreateEvent gets EmptyCoroutineContext and the wrapped
            // block, and its result is returned as is.
            return SapiRewritingCreateEvent.runBlocking(
               EmptyCoroutineContext,
               `DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1$1`(block, null, 1)
            );
         } finally {
            // The finally block restores the flag even when the block throws, so callers further
            // up still see the interrupt.
            if (wasInterrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

      @JvmStatic
      fun stripTrailingFs(number: String): String {
         // endsWith only tests the last character, but the cut is made at the first F anywhere:
         // 8901FF gives 8901, A1F2F gives A1, and 12F3 comes back whole because it does not end in
         // F.
         return if (number.endsWith("F")) number.substring(0, number.indexOf('F')) else number;
      }
   }
}
