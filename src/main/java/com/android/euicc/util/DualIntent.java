package com.android.euicc.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.utils.persistable.PersistableSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Convenience container class for logic involving Intent and PersistableIntent
 *
 * <p>This class keeps track of a {@link Intent} and {@link PersistableIntent}. The {@code putExtra}
 * methods write to both. The getters read from {@link #persistableIntent} when it is preferred,
 * some of them falling back to {@link #intent} when the value is missing there.
 *
 * <p>{@link #copyFromExtras(DualIntent)} creates a new pair that holds only the extras of another
 * {@link DualIntent}.
 */
public final class DualIntent {
  /** The actual {@link Intent}. */
  public final Intent intent;
  /** The {@link PersistableIntent} kept alongside {@link #intent}. */
  public final PersistableIntent persistableIntent;

  /** Whether reads prefer {@link #persistableIntent}. */
  private final boolean usePersistable;

  /**
   * Creates a pair of instances from an {@code Intent}.
   *
   * <p>If {@code persistableIntent} is null, one is derived from {@code intent} (an empty one
   * below API 33) and reads prefer {@code intent}.
   */
  public DualIntent(Intent intent, PersistableIntent persistableIntent) {
    this.intent = Objects.requireNonNull(intent);
    // Below API 33 the Intent-based constructor is not used, so the derived side starts empty and
    // holds none of the extras already on intent.
    this.persistableIntent = persistableIntent != null ? persistableIntent :
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
            new PersistableIntent(null, null, null, null, 255) :
            new PersistableIntent(intent, false);
    // This tests the parameter, not the field, so a derived persistableIntent is never preferred
    // and every getter reads intent.
    this.usePersistable = persistableIntent != null;
  }

  /** Creates a new instance that has a running component of {@code context} and {@code cls}. */
  public DualIntent(Context context, Class<?> cls) {
    this.intent = new Intent(Objects.requireNonNull(context), cls);
    // Both sides name the same component built from context and cls.
    this.persistableIntent = new PersistableIntent(
        null, null, new ComponentName(context, cls), null, 239);
    // Reads prefer the persistable side even though both sides start without extras.
    this.usePersistable = true;
  }

  /** Creates an empty instance */
  public DualIntent() {
    intent = new Intent();
    persistableIntent = new PersistableIntent(null, null, null, null, 255);
    // Empty instances prefer the persistable side, so extras later written only to intent are
    // invisible to getBooleanExtra, getIntExtra and getExtras.
    usePersistable = true;
  }

  /**
   * Returns a new {@link DualIntent} holding copies of only the extras of {@code dualIntent}.
   */
  public static DualIntent copyFromExtras(DualIntent dualIntent) {
    PersistableIntent oldPersistableIntent = dualIntent.persistableIntent;
    // Only extras are carried over; the action, data, component and flags of the source are
    // dropped.
    Bundle extras = dualIntent.intent.getExtras();
    PersistableBundle persistableExtras = oldPersistableIntent.extras;
    Intent intent = new Intent();
    // A source intent without extras leaves the new intent with no extras at all.
    if (extras != null) {
      intent.putExtras(extras);
    }
    PersistableIntent persistableIntent = new PersistableIntent(null, null, null, null, 255);
    persistableIntent.extras.putAll(persistableExtras);
    // The persistable side is non-null, so the copy prefers it even when the source preferred
    // intent.
    return new DualIntent(intent, persistableIntent);
  }

  /**
   * Extracts the boolean extra from {@code intent} or {@code persistableIntent}, depending on
   * {@link #usePersistable}.
   */
  public boolean getBooleanExtra(String name, boolean defaultValue) {
    // There is no fallback here: when the persistable side is preferred and lacks name,
    // defaultValue is returned even if intent holds the key.
    return usePersistable
        ? SearchResultToPlatformConverter$ApiHelperForB.compatGetBoolean(
            persistableIntent.extras, name, defaultValue)
        : intent.getBooleanExtra(name, defaultValue);
  }

  /**
   * Extracts the eSIM setup bundle from {@code intent} or {@code persistableIntent}, depending on
   * {@link #usePersistable}.
   */
  public Bundle getBundleExtra() {
    PersistableBundle persistableBundle =
        persistableIntent.extras.getPersistableBundle("eSimSetupBundle");
    // The fixed key "eSimSetupBundle" is read; a preferred persistable side without it still falls
    // back to intent.
    return usePersistable && persistableBundle != null
        ? AndroidNodeIdKt.toBundle$ar$ds(persistableBundle)
        : intent.getBundleExtra("eSimSetupBundle");
  }

  /** Same as {@link #getBundleExtra()}, for the bundle under {@code name}. */
  public Bundle getBundleExtra(String name) {
    PersistableBundle persistableBundle = persistableIntent.extras.getPersistableBundle(name);
    return usePersistable && persistableBundle != null
        ? AndroidNodeIdKt.toBundle$ar$ds(persistableBundle)
        : intent.getBundleExtra(name);
  }

  /** Same as {@link #getBundleExtra()}. */
  public Bundle getBundleExtra$ar$ds() {
    return getBundleExtra();
  }

  /**
   * Extracts the bundle from {@code intent} or {@code persistableIntent}, depending on {@link
   * #usePersistable}.
   */
  public Bundle getExtras() {
    // When preferred, extras present only on intent are not included in the result.
    if (usePersistable) {
      return AndroidNodeIdKt.toBundle$ar$ds(persistableIntent.extras);
    } else {
      Bundle intentBundle = intent.getExtras();
      // Never returns null; a missing intent bundle becomes an empty Bundle.
      return intentBundle != null ? intentBundle : new Bundle();
    }
  }

  /**
   * Extracts the int extra from {@code intent} or {@code persistableIntent}, depending on {@link
   * #usePersistable}.
   */
  public int getIntExtra(String name, int defaultValue) {
    // As with booleans, a key missing on the preferred persistable side yields defaultValue
    // without checking intent.
    return usePersistable
        ? persistableIntent.extras.getInt(name, defaultValue)
        : intent.getIntExtra(name, defaultValue);
  }

  /**
   * Extracts the list extra from {@code intent} or {@code persistableIntent}, depending on {@link
   * #usePersistable}.
   */
  public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(
      String name, PersistableDeserializer<T> creator, Class<T> clazz) {
    List<T> persistableList =
        AndroidNodeIdKt.getPersistableList(persistableIntent.extras, name, creator);
    // A null persistable list, meaning missing, falls back to intent even when the persistable
    // side is preferred.
    return usePersistable && persistableList != null
        ? new ArrayList<>(persistableList)
        : AppSearchEnvironmentFactory.getPersistableParcelableArrayListExtra(
            intent, name, creator, clazz);
  }

  /**
   * Extracts the parcelable extra from {@code intent} or {@code persistableIntent}, depending on
   * {@link #usePersistable}.
   */
  public <T extends Parcelable> T getParcelableExtra(
      String name, PersistableDeserializer<T> creator, Class<T> clazz) {
    T persistableParcelable = (T) persistableIntent.getPersistableExtra(name, creator);
    // A null persistable value falls back to intent, so null is returned only when both sides lack
    // name.
    return usePersistable && persistableParcelable != null
        ? persistableParcelable
        : (T) AppSearchEnvironmentFactory.getPersistableParcelableExtra(
            intent, name, creator, clazz);
  }

  /**
   * Extracts the {@link String} extra from {@code intent} or {@code persistableIntent}, depending
   * on {@link #usePersistable}.
   */
  public String getStringExtra(String name) {
    String persistableString = persistableIntent.extras.getString(name);
    // A missing persistable string falls back to intent; both missing gives null.
    return usePersistable && persistableString != null
        ? persistableString
        : intent.getStringExtra(name);
  }

  /**
   * Extracts the intent extra from {@code intent} or {@code persistableIntent}, depending on {@link
   * #usePersistable}.
   */
  public DualIntent getSubIntent(String name) {
    PersistableIntent persistableSubIntent =
        (PersistableIntent) persistableIntent.getPersistableExtra(name, PersistableIntent.CREATOR);
    // A sub-intent from the persistable side keeps preferring it, because a non-null
    // PersistableIntent is passed.
    if (usePersistable && persistableSubIntent != null) {
      return new DualIntent(persistableSubIntent.toIntent(), persistableSubIntent);
    }
    Intent subIntent = AppSearchEnvironmentFactory.getSubIntent(intent, name);
    // Returns null when neither side has name; an intent-only sub-intent prefers intent, because
    // null is passed.
    return subIntent == null ? null : new DualIntent(subIntent, null);
  }

  /**
   * Returns {@code true} if any of the extras contain {@code name}.
   *
   * @see Intent#hasExtra(String)
   */
  public boolean hasExtra(String name) {
    // Both sides are checked; presence on either one counts.
    return persistableIntent.extras.containsKey(name) | intent.hasExtra(name);
  }

  /**
   * Adds the int extra to both {@code intent} and {@code persistableIntent} using {@code name} as
   * the key.
   *
   * @see Intent#putExtra(String, int)
   */
  public void putExtra(String name, int value) {
    intent.putExtra(name, value);
    persistableIntent.putExtra$ar$ds$3ccbc32b_0(name, value);
  }

  /** Same as {@link #putExtra(String, int)}. */
  public void putExtra$ar$ds(String name, int value) {
    putExtra(name, value);
  }

  /** Same as {@link #putExtra$ar$ds$6f1f1d18_0(String, boolean)}. */
  public void putExtra(String name, boolean value) {
    putExtra$ar$ds$6f1f1d18_0(name, value);
  }

  /**
   * Adds the list extra to both {@code intent} and {@code persistableIntent} using {@code name} as
   * the key.
   *
   * @see Intent#putParcelableArrayListExtra(String, ArrayList)
   */
  public <T extends Parcelable> void putExtra$ar$ds$5583fa51_0(
      String name, List<T> value, PersistableSerializer<T> serializer) {
    // Intent needs an ArrayList, so other List types are copied; a null list is stored as null.
    ArrayList<T> persistableList = value != null ? new ArrayList<>(value) : null;
    intent.putParcelableArrayListExtra(name, persistableList);
    AndroidNodeIdKt.putPersistableList(persistableIntent.extras, name, value, serializer);
  }

  /**
   * Adds the boolean extra to both {@code intent} and {@code persistableIntent} using {@code name}
   * as the key.
   *
   * @see Intent#putExtra(String, boolean)
   */
  public void putExtra$ar$ds$6f1f1d18_0(String name, boolean value) {
    intent.putExtra(name, value);
    persistableIntent.putExtra$ar$ds$1726cecb_0(name, value);
  }

  /**
   * Adds the parcelable extra to both {@code intent} and {@code persistableIntent} using {@code
   * name} as the key.
   *
   * @see Intent#putExtra(String, Parcelable)
   */
  public <T extends Parcelable> void putExtra$ar$ds$877d533f_0(
      String name, T value, PersistableSerializer<T> serializer) {
    intent.putExtra(name, value);
    AndroidNodeIdKt.putPersistable(persistableIntent.extras, name, value, serializer);
  }

  /**
   * Adds the dual intent extra to both {@code intent} and {@code persistableIntent} using {@code
   * name} as the key.
   *
   * @see Intent#putExtra(String, Parcelable)
   */
  public void putExtra$ar$ds$8e41b328_0(String name, DualIntent value) {
    // A null value stores a null extra under name on both sides rather than removing the key.
    intent.putExtra(name, value != null ? value.intent : null);
    persistableIntent.putExtra$ar$ds$1186db47_0(
        name, value != null ? value.persistableIntent : null);
  }

  /**
   * Adds an operation's error code bundle to both {@code intent} and {@code persistableIntent}
   * under "error_code_bundle", the key result readers look up.
   */
  public void putExtra(PersistableBundle errorCodeBundle) {
    intent.putExtra("error_code_bundle",
        errorCodeBundle != null ? new Bundle(errorCodeBundle) : null);
    persistableIntent.extras.putPersistableBundle("error_code_bundle", errorCodeBundle);
  }

  /**
   * Adds the {@link String} extra to both {@code intent} and {@code persistableIntent} using {@code
   * name} as the key.
   */
  public void putExtra$ar$ds$bf7be7a4_0(String name, String value) {
    intent.putExtra(name, value);
    persistableIntent.extras.putString(name, value);
  }

  /** Removes the field from both {@code intent} and {@code persistableIntent}. */
  public void removeExtra(String name) {
    // Both sides are cleared, so hasExtra turns false only when neither still holds name.
    persistableIntent.extras.remove(name);
    intent.removeExtra(name);
  }

  /** Sets the classLoader to store in {@code intent}. */
  public void setExtrasClassLoader(ClassLoader loader) {
    // Only intent is affected; the persistable side is unaffected.
    intent.setExtrasClassLoader(loader);
  }

  /** Sets the forward-result flag on both {@link #intent} and {@link #persistableIntent}. */
  public void setFlags() {
    // setFlags replaces the existing flags, and the persistable side is overwritten the same way,
    // so both end up holding only the forward-result flag.
    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    persistableIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT;
  }

  /** Replaces the flags of both {@link #intent} and {@link #persistableIntent} with flags. */
  public void setFlags(int flags) {
    intent.setFlags(flags);
    persistableIntent.flags = flags;
  }

  /** Same as {@link #setFlags()}. */
  public void setFlags$ar$ds() {
    setFlags();
  }

  /** Same as {@link #setFlags(int)}. */
  public void setFlags$ar$ds(int flags) {
    setFlags(flags);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Intent: ").append(intent);
    builder.append(";; PersistableIntent ").append(persistableIntent);
    builder.append(";; Persistable Preferred: ").append(usePersistable);
    return builder.toString();
  }
}
