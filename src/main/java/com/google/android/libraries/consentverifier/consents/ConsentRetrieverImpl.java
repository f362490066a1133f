/*
 * Resolves a collection-basis enum value to the Consent object used for that basis. The private
 * constructor runs once for the shared instance and builds an array indexed by basis minus one,
 * giving selected bases an empty resolver-holder list. getConsentMapping$ar$edu first handles
 * fixed bases with constant consents, or with a device-usage consent that is created lazily,
 * cached statically and watched by a settings observer on its own thread. Any other basis is
 * looked up in the array, and the first resolver not limited to accounts is chosen, with
 * AlwaysRejectedConsent.instance as the fallback.
 */
package com.google.android.libraries.consentverifier.consents;

import android.net.Uri;
import android.os.HandlerThread;
import android.provider.Settings;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.gms.libs.punchclock.threads.TracingHandler;
import com.google.android.libraries.consentverifier.CollectionBasisContext;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;

import java.util.Iterator;

public final class ConsentRetrieverImpl implements ConsentRetriever {
  public static final ConsentRetrieverImpl instance = new ConsentRetrieverImpl();
  /**
   * Slot k belongs to basis k+1; slots not filled in the constructor stay null, which the lookup
   * treats as an empty list.
   */
  private final ConsentRetrieverImpl$CollectionBasisResolverHolders collectionBasisToResolversMap[];

  private ConsentRetrieverImpl() {
    int[] collectionBases = AndroidPrivacyAnnotationsEnums.CollectionBasis.values$ar$edu$b46a8d2b_0();
    int maxIndex = 0;
    // Only the first 75 enum values are read, and a value of 0 throws NullPointerException through
    // throw null.
    for (int i = 0; i < 75; i++) {
      int collectionBasis = collectionBases[i];
      if (collectionBasis == 0) {
        throw null;
      }
      // The array length becomes the largest basis value: if that value is 75, the array gets 75
      // slots, indices 0 to 74.
      maxIndex = Math.max(maxIndex, collectionBasis - 1);
    }
    this.collectionBasisToResolversMap = new ConsentRetrieverImpl$CollectionBasisResolverHolders[maxIndex + 1];
    collectionBases = AndroidPrivacyAnnotationsEnums.CollectionBasis.values$ar$edu$b46a8d2b_0();
    for (int i = 0; i < 75; i++) {
      int collectionBasis = collectionBases[i];
      int index = collectionBasis - 1;
      if (collectionBasis == 0) {
        throw null;
      }
      // Collection bases resolved through resolver holders start with an empty holder list.
      switch (index) {
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
        case 19:
        case 20:
        case 21:
        case 27:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 71:
        case 72:
        case 73: {
          ConsentRetrieverImpl$CollectionBasisResolverHolders holders = this.collectionBasisToResolversMap[index] = new ConsentRetrieverImpl$CollectionBasisResolverHolders();
          holders.resolverHolders = RegularImmutableList.EMPTY;
          break;
        }
        default:
          break;
      }
    }
  }

  @Override // com.google.android.libraries.consentverifier.consents.ConsentRetriever
  public final Consent getConsentMapping$ar$edu(int i, CollectionBasisContext collectionBasisContext) {
    CollectionBasisResolver collectionBasisResolver;
    Object collectionBasisContext2;
    // Cases use basis minus one, so basis 3 reaches case 2, the device-usage consent.
    switch (i - 1) {
      case 0:
        collectionBasisContext2 = AlwaysRejectedConsent.instance;
        return (Consent) collectionBasisContext2;
      case 1:
        collectionBasisContext2 = AlwaysRejectedConsent.instance$ar$class_merging$a163d457_0;
        return (Consent) collectionBasisContext2;
      case 2:
        TelManagerWrapper telManagerWrapper = TelManagerWrapper.get(collectionBasisContext.context.getApplicationContext());
        // This is double-checked locking: the repeated null test inside the lock stops two racing
        // callers from each building a consent and registering a second observer.
        if (DeviceUsageAndDiagnosticsConsent.cachedConsent == null) {
          Object object = DeviceUsageAndDiagnosticsConsent.cachedConsentLock;
          synchronized (object) {
            if (DeviceUsageAndDiagnosticsConsent.cachedConsent == null) {
              DeviceUsageAndDiagnosticsConsent deviceUsageAndDiagnosticsConsent = new DeviceUsageAndDiagnosticsConsent(collectionBasisContext.context.getApplicationContext(), telManagerWrapper);
              HandlerThread handlerThread = new HandlerThread("CheckboxObserverThread");
              // The thread must be started before getLooper is called, because getLooper returns
              // null for an unstarted HandlerThread and otherwise waits until the looper exists.
              handlerThread.start();
              DeviceUsageAndDiagnosticsConsent$1 deviceUsageAndDiagnosticsConsentObserver = new DeviceUsageAndDiagnosticsConsent$1(deviceUsageAndDiagnosticsConsent, new TracingHandler(handlerThread.getLooper()));
              Uri uriFor = Settings.Global.getUriFor("multi_cb");
              // Passing false means only the exact multi_cb global setting URI notifies the
              // observer, not URIs beneath it.
              deviceUsageAndDiagnosticsConsent.context.getContentResolver().registerContentObserver(uriFor, false, deviceUsageAndDiagnosticsConsentObserver);
              // The cache is set only after the observer is registered, and only inside the lock.
              DeviceUsageAndDiagnosticsConsent.cachedConsent = deviceUsageAndDiagnosticsConsent;
            }
          }
        }
        collectionBasisContext2 = DeviceUsageAndDiagnosticsConsent.cachedConsent;
        return (Consent) collectionBasisContext2;
      case 3:
        collectionBasisContext2 = AlwaysRejectedConsent.instance;
        return (Consent) collectionBasisContext2;
      // These bases share the second constant with case 1, not the one used by cases 0 and 3.
      case 4:
      case 5:
      case 7:
      case 8:
      case 9:
      case 10:
      case 22:
      case 23:
      case 24:
      case 26:
        collectionBasisContext2 = AlwaysRejectedConsent.instance$ar$class_merging$a163d457_0;
        return (Consent) collectionBasisContext2;
    }
    // Bases outside the switch land here; i must lie between 1 and the array length, or the
    // indexing throws.
    ConsentRetrieverImpl$CollectionBasisResolverHolders holders = this.collectionBasisToResolversMap[i - 1];
    Iterator it = (holders != null ? holders.resolverHolders : RegularImmutableList.EMPTY).iterator();
    while (true) {
      if (!it.hasNext()) {
        collectionBasisResolver = null;
        break;
      }
      CollectionBasisResolverHolder collectionBasisResolverHolder = (CollectionBasisResolverHolder) it.next();
      // Only a resolver that is not restricted to specific accounts applies.
      Optional accountNames = collectionBasisResolverHolder.conditions().accountNames();
      // Holders are tried in list order; the first whose account list is absent or empty wins, and
      // account-limited holders are skipped.
      if (!accountNames.isPresent() || ((ImmutableList) accountNames.get()).isEmpty()) {
        collectionBasisResolver = collectionBasisResolverHolder.resolver();
        break;
      }
    }
    if (collectionBasisResolver != null) {
      collectionBasisContext2 = collectionBasisResolver;
    } else {
      // When no unrestricted resolver is found, including when the holder list is empty or null,
      // the result is the same rejected consent as case 0.
      collectionBasisContext2 = AlwaysRejectedConsent.instance;
    }
    return (Consent) collectionBasisContext2;
  }
}
