// Stand-in for flib's ClientExperimentManager: keeps the app's experiment flag values in shared
// preferences, applies local overrides to them and tells the app's processes when they change.
package com.google.android.flib.phenotype;

import android.accounts.Account;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public final class ClientExperimentManager {
  private static final String PREFERENCES_NAME = "experiment_flags";
  private static final String SERVER_TOKEN_KEY = "__phenotype_server_token";
  private static final String REGISTERED_VERSION_KEY = "__phenotype_registered_version";
  private static final String ACTION_EXPERIMENTS_CHANGED_SUFFIX = ".EXPERIMENTS_CHANGED";

  /** Names the account whose experiments apply. */
  public interface AccountGetter {
    Account getAccount();
  }

  /** A secondary process of the app, reached through its flag committer service. */
  public static final class SecondaryProcessInfo {
    public final Class<? extends Service> committerClazz;
    private final boolean enabled;

    public SecondaryProcessInfo(Class<? extends Service> committerClazz, boolean enabled) {
      this.committerClazz = committerClazz;
      this.enabled = enabled;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }

  private static volatile ClientExperimentManager instance;

  private final Context appContext;
  private final AccountGetter accountGetter;
  private final SharedPreferences preferences;
  private final SecondaryProcessInfo[] secondaryProcesses;

  private ClientExperimentManager(
      Context appContext, AccountGetter accountGetter, SecondaryProcessInfo[] secondaryProcesses) {
    this.appContext = appContext;
    this.accountGetter = accountGetter;
    this.preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.secondaryProcesses = secondaryProcesses;
  }

  /** Null until the app's default process has initialized it. */
  public static ClientExperimentManager get() {
    return instance;
  }

  public static synchronized void initForDefaultProcessWithDeclarativeRegistration(
      Context context,
      AccountGetter accountGetter,
      String gservicePrefix,
      SecondaryProcessInfo[] secondaryProcesses,
      boolean declarativeRegistration) {
    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    ClientExperimentManager manager =
        new ClientExperimentManager(appContext, accountGetter, secondaryProcesses);
    ExperimentFlag.init(appContext, manager.preferences, gservicePrefix);
    instance = manager;
  }

  public Account getAccount() {
    return accountGetter == null ? null : accountGetter.getAccount();
  }

  public SharedPreferences getBaseSharedPreferences() {
    return preferences;
  }

  public SecondaryProcessInfo[] getSecondaryProcesses() {
    return secondaryProcesses;
  }

  public void setServerToken(String serverToken) {
    preferences.edit().putString(SERVER_TOKEN_KEY, serverToken).apply();
  }

  public void markAsRegisteredInternal(int versionCode) {
    preferences.edit().putInt(REGISTERED_VERSION_KEY, versionCode).apply();
  }

  /**
   * Stores each extra of {@code intent} as a flag override, in the type its text reads as; an
   * extra without a value removes the override.
   */
  public void applyOverride(Intent intent, boolean sendBroadcast) {
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    SharedPreferences.Editor editor = preferences.edit();
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      if (value == null) {
        editor.remove(key);
        continue;
      }
      String text = value.toString();
      if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
        editor.putBoolean(key, Boolean.parseBoolean(text));
      } else if (text.matches("-?\\d+")) {
        editor.putLong(key, Long.parseLong(text));
      } else if (text.matches("-?\\d*\\.\\d+([eE]-?\\d+)?")) {
        editor.putFloat(key, Float.parseFloat(text));
      } else {
        editor.putString(key, text);
      }
    }
    editor.commit();
    if (sendBroadcast) {
      sendExperimentsChangedBroadcast();
    }
  }

  /** Tells the app's own receivers that the experiment flags changed. */
  public void sendExperimentsChangedBroadcast() {
    Intent changed = new Intent(appContext.getPackageName() + ACTION_EXPERIMENTS_CHANGED_SUFFIX);
    changed.setPackage(appContext.getPackageName());
    appContext.sendBroadcast(changed);
  }
}
