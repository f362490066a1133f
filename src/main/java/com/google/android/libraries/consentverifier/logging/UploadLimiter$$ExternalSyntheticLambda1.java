/*
 * Implements Guava's Function, where an integer fixed at construction chooses what apply does and
 * one captured object is used differently by each branch. Branches 0 and 1 return the captured
 * TelemetryUploadRecord as the new DataStore contents. Branch 2 launches the Perfetto trigger
 * binary, and branch 3 derives a checkbox state from opt-in options and stores it. Branches 4 to 7
 * look up experiment tokens, and edit or read per-package account lists. Any other value writes
 * both storage-info protos to disk. Each index must be paired with the captured type its branch
 * casts to, or apply throws ClassCastException.
 */
package com.google.android.libraries.consentverifier.logging;

import android.net.Uri;
import android.os.StrictMode;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.usagereporting.internal.OptInOptionsResultImpl;
import com.google.android.libraries.performance.primes.metrics.core.perfetto.PerfettoTrigger;
import com.google.android.libraries.performance.primes.transmitter.clearcut.CheckboxChecker;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$CredentialEncryptedStorageInfo;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$DeviceEncryptedStorageInfo;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$StorageInfos;
import com.google.android.libraries.phenotype.client.stable.AccountList;
import com.google.android.libraries.phenotype.client.stable.Accounts;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenData;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenDecoratorImpl;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.phenotype.client.stable.StorageInfoHandler;
import com.google.android.libraries.storage.file.openers.WriteProtoOpener;
import com.google.common.base.Function;
import com.google.common.base.Pair;
import com.google.firebase.iid.ServiceStarter;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.android.libraries.storage.file.SynchronousFileStorage;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class UploadLimiter$$ExternalSyntheticLambda1 implements Function {
  /**
   * Selects the branch taken in apply and never changes after construction.
   */
  private final int switching_field;
  /**
   * Its type depends on switching_field: a TelemetryUploadRecord, PerfettoTrigger,
   * CheckboxChecker, AbstractLogEventBuilder or StorageInfoHandler, or a value compared with
   * account names (branch 5) or used as an account-list key (branches 6 and 7).
   */
  public final Object UploadLimiter$$ExternalSyntheticLambda1$ar$f$0;

  @Override
  public final Object apply(Object t) {
    Object value = UploadLimiter$$ExternalSyntheticLambda1$ar$f$0;
    boolean optInEnabled = false;
    switch (switching_field) {
      // Branches 0 and 1 ignore the current record passed in and return the captured one, so a
      // DataStore update through them replaces the stored contents wholesale.
      case 0:
        TelemetryUploadRecord oldRecords = (TelemetryUploadRecord) t;
        return value;
      case 1:
        TelemetryUploadRecord data = (TelemetryUploadRecord) t;
        return value;
      case 2:
        String cmd = (String) t;
        Process p = null;
        try {
          // Starts the trigger process with cmd as its only argument and does not wait for it; if
          // starting fails, the PerfettoTrigger is flagged as failed and null is returned.
          p = new ProcessBuilder("/system/bin/trigger_perfetto", cmd).start();
        } catch (IOException e) {
          ((PerfettoTrigger) value).hasFailed = true;
        }
        return p;
      case 3:
        // The opt-in options are read from the helper's versionCode field, so this branch needs an
        // AppInfoHelper whose field holds an OptInOptionsResultImpl.
        OptInOptionsResultImpl optInOptions =
            (OptInOptionsResultImpl) ((AppInfoHelper) t).AppInfoHelper$ar$versionCode;
        MediaSessionCompat.checkNotNull$ar$ds$ca384cd1_2(optInOptions.optInOptions);
        // Only usage-reporting values 1 and 3 enable the checkbox; every other value, including
        // ones not listed, leaves it false.
        switch (optInOptions.optInOptions.optInUsageReporting) {
          case 1:
          case 3:
            optInEnabled = true;
            break;
        }
        // The result is both stored in the checker's checkboxEnabled and returned, so the caller
        // and the checker see the same value.
        boolean enabled = optInEnabled;
        ((CheckboxChecker) value).checkboxEnabled.set(enabled);
        return enabled;
      case 4:
        String packageName = (String) t;
        DefaultExperimentTokenDecorator.get$ar$ds$8302eb76_0();
        // The key is the package name paired with the captured builder's upload account name, so
        // the same package under two accounts gives separate entries.
        return (ExperimentTokenData) ExperimentTokenDecoratorImpl.accountScopedConfigPackageKeyMap
            .get(Pair.of(packageName, ((AbstractLogEventBuilder) value).uploadAccountName));
      case 5:
        Accounts accounts = (Accounts) t;
        Map map = PhenotypeAccountStore.accountCommitterByPackage;
        // Builds a fresh Accounts message with the captured account removed from every package's
        // list; every package key is kept, even when its list ends up with no values.
        GeneratedMessageLite$Builder newBuilder = Accounts.DEFAULT_INSTANCE.createBuilder();
        Iterator entries =
            Collections.unmodifiableMap(accounts.accountLists_).entrySet().iterator();
        while (entries.hasNext()) {
          Map.Entry entry = (Map.Entry) entries.next();
          AccountList accountList = (AccountList) entry.getValue();
          GeneratedMessageLite$Builder newBuilder2 = AccountList.DEFAULT_INSTANCE.createBuilder();
          // If the latest account is the removed one, the new list leaves latestAccount unset
          // rather than choosing a replacement from the remaining values.
          if (!accountList.latestAccount_.equals(value)) {
            String latestAccount = accountList.latestAccount_;
            // A builder may share its instance until it is first written; copyOnWriteInternal
            // gives it a private copy before fields are assigned directly.
            if (!newBuilder2.instance.isMutable()) {
              newBuilder2.copyOnWriteInternal();
            }
            AccountList accountListInstance = (AccountList) newBuilder2.instance;
            // getClass throws NullPointerException on a null account before it is stored, and the
            // lowest bit of bitField0_ marks latestAccount as set.
            latestAccount.getClass();
            accountListInstance.bitField0_ |= 1;
            accountListInstance.latestAccount_ = latestAccount;
          }
          Iterator it = accountList.values_.iterator();
          while (it.hasNext()) {
            String account = (String) it.next();
            if (!account.equals(value)) {
              newBuilder2.addValues$ar$ds(account);
            }
          }
          newBuilder.putAccountLists$ar$ds((String) entry.getKey(), (AccountList) newBuilder2.build());
        }
        return (Accounts) newBuilder.build();
      case 6:
        Accounts accounts2 = (Accounts) t;
        Map map2 = PhenotypeAccountStore.accountCommitterByPackage;
        Map accountLists2 = accounts2.accountLists_;
        // A package with no entry falls back to the default AccountList, so the caller gets its
        // empty values list instead of null.
        AccountList accountList2 = accountLists2.containsKey(value)
            ? (AccountList) accountLists2.get(value)
            : AccountList.DEFAULT_INSTANCE;
        return accountList2.values_;
      case 7:
        Accounts accounts3 = (Accounts) t;
        Map map3 = PhenotypeAccountStore.accountCommitterByPackage;
        // getClass throws NullPointerException for a null captured key before the map lookup runs.
        value.getClass();
        Map accountLists3 = accounts3.accountLists_;
        AccountList accountList3 = accountLists3.containsKey(value)
            ? (AccountList) accountLists3.get(value)
            : AccountList.DEFAULT_INSTANCE;
        // As in branch 6, a missing key yields the default instance's latest account rather than
        // null.
        return accountList3.latestAccount_;
      default:
        // Writes the credential-encrypted info, then the device-encrypted info, to their URIs,
        // each while holding a lock on that URI object; the handler's in-memory field is updated
        // only after its write succeeds.
        StorageInfoProto$StorageInfos response = (StorageInfoProto$StorageInfos) t;
        ServiceStarter xbehavior = new ServiceStarter((byte[]) null);
        // Disk writes are allowed on this thread only for the duration; the finally block restores
        // the saved policy even when a write throws.
        StrictMode.ThreadPolicy allowThreadDiskWritesMask = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(
            allowThreadDiskWritesMask).permitDiskWrites().build());
        try {
          StorageInfoHandler storageInfoHandler = (StorageInfoHandler) value;
          synchronized (storageInfoHandler.storageInfoUri) {
            StorageInfoHandler storageInfoHandler2 = (StorageInfoHandler) value;
            SynchronousFileStorage openerProvider = (SynchronousFileStorage) storageInfoHandler2.storageProvider.get();
            Uri uri = storageInfoHandler2.storageInfoUri;
            StorageInfoProto$CredentialEncryptedStorageInfo credentialEncryptedStorageInfo =
                response.credentialEncryptedStorageInfo_;
            // A response without this sub-message is written as the default instance, so the file
            // is still replaced.
            if (credentialEncryptedStorageInfo == null) {
              credentialEncryptedStorageInfo =
                  StorageInfoProto$CredentialEncryptedStorageInfo.DEFAULT_INSTANCE;
            }
            WriteProtoOpener openWriteProto = WriteProtoOpener.create(
                credentialEncryptedStorageInfo);
            openWriteProto.behaviors$ar$class_merging$ar$class_merging$ar$class_merging =
                new ServiceStarter[]{xbehavior};
            // If open throws, storageInfo keeps its previous value and the device-encrypted write
            // is never attempted.
            openerProvider.open(uri, openWriteProto);
            StorageInfoHandler storageInfoHandler3 = (StorageInfoHandler) value;
            StorageInfoProto$CredentialEncryptedStorageInfo credentialEncryptedStorageInfo2 =
                response.credentialEncryptedStorageInfo_;
            if (credentialEncryptedStorageInfo2 == null) {
              credentialEncryptedStorageInfo2 =
                  StorageInfoProto$CredentialEncryptedStorageInfo.DEFAULT_INSTANCE;
            }
            storageInfoHandler3.storageInfo = credentialEncryptedStorageInfo2;
          }
          StorageInfoHandler storageInfoHandler4 = (StorageInfoHandler) value;
          synchronized (storageInfoHandler4.deviceEncryptedStorageInfoUri) {
            StorageInfoHandler storageInfoHandler5 = (StorageInfoHandler) value;
            SynchronousFileStorage openerProvider2 = (SynchronousFileStorage) storageInfoHandler5.storageProvider.get();
            Uri uri2 = storageInfoHandler5.deviceEncryptedStorageInfoUri;
            StorageInfoProto$DeviceEncryptedStorageInfo deviceEncryptedStorageInfo = response
                .deviceEncryptedStorageInfo_;
            if (deviceEncryptedStorageInfo == null) {
              deviceEncryptedStorageInfo =
                  StorageInfoProto$DeviceEncryptedStorageInfo.DEFAULT_INSTANCE;
            }
            WriteProtoOpener openWriteProto2 = WriteProtoOpener.create(
                deviceEncryptedStorageInfo);
            openWriteProto2.behaviors$ar$class_merging$ar$class_merging$ar$class_merging =
                new ServiceStarter[]{xbehavior};
            openerProvider2.open(uri2, openWriteProto2);
            StorageInfoHandler storageInfoHandler6 = (StorageInfoHandler) value;
            StorageInfoProto$DeviceEncryptedStorageInfo deviceEncryptedStorageInfo2 = response
                .deviceEncryptedStorageInfo_;
            if (deviceEncryptedStorageInfo2 == null) {
              deviceEncryptedStorageInfo2 =
                  StorageInfoProto$DeviceEncryptedStorageInfo.DEFAULT_INSTANCE;
            }
            storageInfoHandler6.deviceEncryptedStorageInfo = deviceEncryptedStorageInfo2;
          }
          return null;
        } catch (IOException e2) {
          // Rethrown unchecked because Function.apply cannot declare IOException.
          throw new RuntimeException(e2);
        } finally {
          StrictMode.setThreadPolicy(allowThreadDiskWritesMask);
        }
    }
  }

  /**
   * Takes the captured object first, then the branch index; for example (newRecords, 1) makes
   * apply return newRecords.
   */
  public UploadLimiter$$ExternalSyntheticLambda1(Object obj, int i) {
    switching_field = i;
    UploadLimiter$$ExternalSyntheticLambda1$ar$f$0 = obj;
  }
}
