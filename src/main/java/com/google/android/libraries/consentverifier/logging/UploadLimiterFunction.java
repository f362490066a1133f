/*
 * Implements a Guava Function whose apply switches on a kind number fixed at construction and uses
 * value as per-instance context. Kinds 0 and 1 return value, 2 starts a perfetto trigger process,
 * 3 derives and records a checkbox flag from opt-in options, 4 looks up experiment token data, and
 * 5 and 6 read one account list out of an Accounts message. Any other kind rebuilds Accounts with
 * one account dropped. Both fields are set only in the constructor, so the type that input and
 * value must have depends on kind.
 */
package com.google.android.libraries.consentverifier.logging;

import android.support.v4.media.MediaDescriptionCompat$Api23Impl;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.usagereporting.internal.OptInOptionsResultImpl;
import com.google.android.libraries.performance.primes.metrics.core.perfetto.PerfettoTrigger;
import com.google.android.libraries.performance.primes.transmitter.clearcut.CheckboxChecker;
import com.google.android.libraries.phenotype.client.stable.AccountList;
import com.google.android.libraries.phenotype.client.stable.Accounts;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenData;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenDecoratorImpl;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.common.base.Function;
import com.google.common.base.Pair;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/** Function whose behaviour is selected by {@code kind}; it is shared by several callers. */
public final class UploadLimiterFunction implements Function {
  /**
   * The value's required type depends on kind, for example a PerfettoTrigger for kind 2 or an
   * account name for kinds 5 and up; a mismatch fails only when apply casts it.
   */
  public UploadLimiterFunction(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        // Replaces the stored upload record with the in-memory one.
        return this.value;
      // The input is ignored, so every call returns the same object.
      case 1:
        return this.value;
      case 2:
        {
          String trigger = (String) input;
          Process process;
          try {
            // Starting the process does not wait for it to finish. The caller gets the running
            // Process, or null when it could not start.
            process = new ProcessBuilder("/system/bin/trigger_perfetto", trigger).start();
          } catch (IOException e) {
            ((PerfettoTrigger) this.value).hasFailed = true;
            process = null;
          }
          return process;
        }
      case 3:
        {
          OptInOptionsResultImpl result =
              (OptInOptionsResultImpl) ((AppInfoHelper) input).AppInfoHelper$ar$versionCode;
          MediaDescriptionCompat$Api23Impl.checkNotNull$ar$ds$ca384cd1_2(result.optInOptions);
          int optInUsageReporting = result.optInOptions.optInUsageReporting;
          // Only options values 1 and 3 count as enabled; for example 2 gives false.
          boolean enabled = optInUsageReporting == 1 || optInUsageReporting == 3;
          Boolean checkboxEnabled = enabled;
          ((CheckboxChecker) this.value).checkboxEnabled.set(checkboxEnabled);
          return checkboxEnabled;
        }
      case 4:
        {
          String configPackage = (String) input;
          DefaultExperimentTokenDecorator.get$ar$ds$8302eb76_0();
          String uploadAccountName = ((AbstractLogEventBuilder) this.value).uploadAccountName;
          // The key pairs the config package with the upload account name held by value.
          return (ExperimentTokenData)
              ExperimentTokenDecoratorImpl.accountScopedConfigPackageKeyMap.get(
                  Pair.of(configPackage, uploadAccountName));
        }
      case 5:
        {
          Accounts accounts = (Accounts) input;
          ConcurrentMap accountCommitterByPackage = PhenotypeAccountStore.accountCommitterByPackage;
          Map accountLists = accounts.accountLists_;
          // An unknown key falls back to the default list's values instead of returning null.
          return (accountLists.containsKey(this.value)
                  ? (AccountList) accountLists.get(this.value)
                  : AccountList.DEFAULT_INSTANCE)
              .values_;
        }
      case 6:
        {
          Accounts accounts = (Accounts) input;
          ConcurrentMap accountCommitterByPackage = PhenotypeAccountStore.accountCommitterByPackage;
          // Throws NullPointerException when value is null, before the map lookup.
          this.value.getClass();
          Map accountLists = accounts.accountLists_;
          return (accountLists.containsKey(this.value)
                  ? (AccountList) accountLists.get(this.value)
                  : AccountList.DEFAULT_INSTANCE)
              .latestAccount_;
        }
      default:
        {
          // Removes the given account from every account list.
          Accounts accounts = (Accounts) input;
          ConcurrentMap accountCommitterByPackage = PhenotypeAccountStore.accountCommitterByPackage;
          GeneratedMessageLite$Builder accountsBuilder = Accounts.DEFAULT_INSTANCE.createBuilder();
          for (Object item : Collections.unmodifiableMap(accounts.accountLists_).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            AccountList accountList = (AccountList) entry.getValue();
            GeneratedMessageLite$Builder listBuilder = AccountList.DEFAULT_INSTANCE.createBuilder();
            // When the latest account is the removed one, the field stays unset in the new list.
            if (!accountList.latestAccount_.equals(this.value)) {
              String latestAccount = accountList.latestAccount_;
              // The builder's instance must be mutable before its fields are written directly.
              if (!listBuilder.instance.isMutable()) {
                listBuilder.copyOnWriteInternal();
              }
              AccountList listInstance = (AccountList) listBuilder.instance;
              latestAccount.getClass();
              // Sets the presence bit for latestAccount_ alongside the value.
              listInstance.bitField0_ |= 1;
              listInstance.latestAccount_ = latestAccount;
            }
            // Keeps every other account in its original order.
            for (String account : (Iterable<String>) accountList.values_) {
              if (!account.equals(this.value)) {
                listBuilder.addValues$ar$ds(account);
              }
            }
            // Every key is kept, even when its list ends up empty.
            accountsBuilder.putAccountLists$ar$ds((String) entry.getKey(), (AccountList) listBuilder.build());
          }
          return (Accounts) accountsBuilder.build();
        }
    }
  }

  private final int kind;
  public final Object value;
}
