/*
 * Bundles several small filters over eSIM subscription, profile-transfer and carrier data into one
 * Predicate class, and an int given at construction picks which filter it applies. test() switches
 * on that int, casts its argument to the type that branch expects and evaluates one condition.
 * and, or and negate ignore the int and combine through the Predicate$_CC default helpers. The
 * selector never changes after construction, so each instance always applies the same test, and
 * callers must pass the matching type or the cast throws ClassCastException.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda1 implements Predicate {
   /**
    * Values 0 to 12 have their own cases in test(); any other value, negative ones included, falls
    * to the default CarrierInfo check.
    */
   private final int switching_field;

   public DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda1(int switchingField) {
      this.switching_field = switchingField;
   }

   @Override // java.util.function.Predicate
   public final Predicate and(Predicate predicate) {
      // Every case returns the same default composition, so the selector affects only what this
      // instance tests, not how it is combined with others.
      switch (this.switching_field) {
         case 0:
            return Predicate$_CC.$default$and(this, predicate);
         case 1:
            return Predicate$_CC.$default$and(this, predicate);
         case 2:
            return Predicate$_CC.$default$and(this, predicate);
         case 3:
            return Predicate$_CC.$default$and(this, predicate);
         case 4:
            return Predicate$_CC.$default$and(this, predicate);
         case 5:
            return Predicate$_CC.$default$and(this, predicate);
         case 6:
            return Predicate$_CC.$default$and(this, predicate);
         case 7:
            return Predicate$_CC.$default$and(this, predicate);
         case 8:
            return Predicate$_CC.$default$and(this, predicate);
         case 9:
            return Predicate$_CC.$default$and(this, predicate);
         case 10:
            return Predicate$_CC.$default$and(this, predicate);
         case 11:
            return Predicate$_CC.$default$and(this, predicate);
         case 12:
            return Predicate$_CC.$default$and(this, predicate);
         default:
            return Predicate$_CC.$default$and(this, predicate);
      }
   }

   @Override // java.util.function.Predicate
   public final Predicate negate() {
      // As in and(), each case gives the same negation of this instance's own test.
      switch (this.switching_field) {
         case 0:
            return Predicate$_CC.$default$negate(this);
         case 1:
            return Predicate$_CC.$default$negate(this);
         case 2:
            return Predicate$_CC.$default$negate(this);
         case 3:
            return Predicate$_CC.$default$negate(this);
         case 4:
            return Predicate$_CC.$default$negate(this);
         case 5:
            return Predicate$_CC.$default$negate(this);
         case 6:
            return Predicate$_CC.$default$negate(this);
         case 7:
            return Predicate$_CC.$default$negate(this);
         case 8:
            return Predicate$_CC.$default$negate(this);
         case 9:
            return Predicate$_CC.$default$negate(this);
         case 10:
            return Predicate$_CC.$default$negate(this);
         case 11:
            return Predicate$_CC.$default$negate(this);
         case 12:
            return Predicate$_CC.$default$negate(this);
         default:
            return Predicate$_CC.$default$negate(this);
      }
   }

   @Override // java.util.function.Predicate
   public final Predicate or(Predicate predicate) {
      switch (this.switching_field) {
         case 0:
            return Predicate$_CC.$default$or(this, predicate);
         case 1:
            return Predicate$_CC.$default$or(this, predicate);
         case 2:
            return Predicate$_CC.$default$or(this, predicate);
         case 3:
            return Predicate$_CC.$default$or(this, predicate);
         case 4:
            return Predicate$_CC.$default$or(this, predicate);
         case 5:
            return Predicate$_CC.$default$or(this, predicate);
         case 6:
            return Predicate$_CC.$default$or(this, predicate);
         case 7:
            return Predicate$_CC.$default$or(this, predicate);
         case 8:
            return Predicate$_CC.$default$or(this, predicate);
         case 9:
            return Predicate$_CC.$default$or(this, predicate);
         case 10:
            return Predicate$_CC.$default$or(this, predicate);
         case 11:
            return Predicate$_CC.$default$or(this, predicate);
         case 12:
            return Predicate$_CC.$default$or(this, predicate);
         default:
            return Predicate$_CC.$default$or(this, predicate);
      }
   }

   @Override // java.util.function.Predicate
   public final boolean test(Object obj) {
      // Casts are unchecked; an argument of the wrong type for the selector throws
      // ClassCastException here rather than returning false.
      switch (this.switching_field) {
         case 0:
            return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds((SubscriptionInfo) obj);
         case 1:
            // Matches only zero-length strings; a string of spaces such as " " is not empty and
            // fails.
            return ((String) obj).isEmpty();
         case 2:
            return ViewCompat$Api20Impl.isNonVisibleProfile((SubscriptionInfo) obj);
         case 3:
            return ((SubscriptionInfo) obj).isEmbedded();
         case 4:
            return ViewCompat$Api20Impl.isProvisioningProfile((SubscriptionInfo) obj);
         case 5:
            // Selectors 4 and 5 call the same check, so either value gives identical results.
            return ViewCompat$Api20Impl.isProvisioningProfile((SubscriptionInfo) obj);
         case 6:
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
            // The && evaluates isEmbedded first, so getIccId is read and validated only for
            // embedded subscriptions.
            return subscriptionInfo.isEmbedded() && ViewCompat$Api20Impl.isValidOperationalIccid(subscriptionInfo.getIccId());
         case 7:
            SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) obj;
            // A negative slot index rejects the subscription before isEmbedded is consulted; slot
            // -1 fails, while slot 0 with an embedded subscription passes.
            return subscriptionInfo2.getSimSlotIndex() >= 0 && subscriptionInfo2.isEmbedded();
         case 8:
            // Keeps a transfer entry only when its carrier id is absent from the list read from
            // the EsimActivation flag, so ids listed there are filtered out.
            return !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_.contains(((ProfileTransferData) obj).profileInfo.carrierId);
         case 9:
            TransferProfileInfo transferProfileInfo = (TransferProfileInfo) obj;
            // Both parts must hold: a null or empty errorText fails through TextUtils.isEmpty
            // before the profile type is compared with 2.
            return !TextUtils.isEmpty(transferProfileInfo.mProfileTransferData.profileTransferMetaData.errorText) && transferProfileInfo.mProfileTransferData.profileInfo.profileType == 2;
         case 10:
            return ((TransferProfileInfo) obj).mTransferable;
         case 11:
            // Matches only profiles whose type equals 1 exactly.
            return ((ProfileTransferData) obj).profileInfo.profileType == 1;
         case 12:
            // Passes a carrier unless its download types contain 7; contains receives the value 7
            // boxed as an Integer.
            return !((CarrierInfo) obj).mDownloadTypes.contains(7);
         default:
            // Default branch, also used for any unlisted selector: passes carriers not marked
            // hidden from the carrier list.
            return !((CarrierInfo) obj).hideFromCarrierList;
      }
   }
}
