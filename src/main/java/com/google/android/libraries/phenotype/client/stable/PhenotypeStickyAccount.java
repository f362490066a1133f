/*
 * Keeps one account name per config package in a private SharedPreferences file and tells the
 * listeners registered for that package when setAccount stores a different value. A broadcast
 * receiver deletes every package entry whose value matches an account of a supported type that has
 * been removed. The listener registry is process-wide static state, and entries deleted by the
 * receiver trigger no listener callbacks.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimaps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Provides easy access to the account selected for Phenotype.
 *
 */
public final class PhenotypeStickyAccount {

  private static final String PREFS_NAME = "PhenotypeStickyAccount";

  /** Listens for changes to the flag account. */
  public interface Listener {

    /** Called every time the account is updated for a Phenotype config package. */
    public void onAccountChanged(String configPackage, String newAccount);
  }

  /**
   * Listeners are grouped by config package. Registering the same listener twice for a package
   * stores it twice, so it is called twice, and no code here removes listeners.
   */
  private static final ListMultimap<String, Listener> LISTENERS_BY_PACKAGE =
      Multimaps.synchronizedListMultimap(ArrayListMultimap.<String, Listener>create());

  private PhenotypeStickyAccount() {}

  public static void registerListener(String configPackage, Listener listener) {
    LISTENERS_BY_PACKAGE.put(configPackage, listener);
  }

  /** The preferences that hold each config package's account. */
  public static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  /**
   * A package with no stored entry reads as the empty string, so "" means no account is set.
   */
  public static String getAccount(Context context, String configPackage) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getString(configPackage, "");
  }

  public static void setAccount(Context context, String configPackage, String newAccount) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String oldAccount = prefs.getString(configPackage, "");
    // Setting the account that is already stored does nothing and fires no callbacks.
    if (oldAccount.equals(newAccount)) {
      return;
    }
    // apply() writes to disk asynchronously, but the in-memory preferences already hold the new
    // value, so a getAccount call right after this sees it.
    prefs.edit().putString(configPackage, newAccount).apply();

    List<Listener> listeners;
    // Iterating a view of a synchronized multimap requires holding its lock, and copying first
    // lets the listeners run outside that lock.
    synchronized (LISTENERS_BY_PACKAGE) {
      listeners = new ArrayList<>(LISTENERS_BY_PACKAGE.get(configPackage));
    }
    for (Listener listener : listeners) {
      listener.onAccountChanged(configPackage, newAccount);
    }
  }

  /** Returns true for account types we support. */
  static boolean isSupportedAccountType(String accountType) {
    return "com.google".equals(accountType)
        || "com.google.work".equals(accountType);
  }

  /** Removes account-package associations when a user is signed out via Accounts Manager. */
  public static final class AccountRemovedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if ((intent == null) || (context == null)) {
        return;
      }

      String action = intent.getAction();
      if (AccountManager.ACTION_ACCOUNT_REMOVED.equals(action)) {
        String accountType = intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        // A missing account type is null, which this check rejects, so the broadcast is ignored.
        if (isSupportedAccountType(accountType)) {
          Bundle intentExtras = intent.getExtras();
          String account = intentExtras.getString(AccountManager.KEY_ACCOUNT_NAME);
          SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
          SharedPreferences.Editor editor = null;
          // Entries are keyed by package rather than by account, so every entry must be scanned.
          // For example, if packages a and b both map to the removed account, both are deleted in
          // a single apply().
          for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String && entry.getValue().equals(account)) {
              if (editor == null) {
                editor = prefs.edit();
              }
              editor.remove(entry.getKey());
            }
          }
          if (editor != null) {
            editor.apply();
          }
        }
      }
    }
  }
}
