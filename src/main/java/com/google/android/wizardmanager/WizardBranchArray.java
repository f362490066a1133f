/*
 * Maps integer result codes to next action ids, with a default used when a result has no entry of
 * its own. Each entry and the default hold a list flattened into one comma-joined string, so an id
 * containing a comma would be split into two on read. getActionIds and getDefaultActionIds split
 * the strings again, and the single-id getters take the first element. The table can be written to
 * a Parcel or a PersistableBundle.
 */
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.onboarding.utils.persistable.Persistable;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

import java.util.List;

/**
 * A type of SparseArray to store branch criteria and next action mapping.
 */
public class WizardBranchArray extends SparseArray<String> implements Parcelable, Persistable {

  static final String DEFAULT_ACTION_ID_KEY = "default_action_id";
  static final String MAP_KEY = "map";
  static final String SPLITTER = ",";

  /** The next action ids list for default result. */
  public String defaultActionIds;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof WizardBranchArray)) {
      return false;
    }

    WizardBranchArray b = (WizardBranchArray) o;

    // Null-safe comparison of the defaults, which must match before any entries are checked.
    if (!(defaultActionIds != null
        ? defaultActionIds.equals(b.defaultActionIds)
        : b.defaultActionIds == null)) {
      return false;
    }
    if (size() != b.size()) {
      return false;
    }
    // With equal sizes, looking up each of this array's keys in the other finds any key missing
    // there as a mismatch, because get returns null.
    for (int i = 0; i < size(); i++) {
      int key = keyAt(i);
      String value = get(key);
      String aValue = b.get(key);
      if (value != null ? !value.equals(aValue) : aValue != null) {
        return false;
      }
    }
    return true;
  }

  /** Gets the first action id for the given branch result. */
  public String getActionId(int result) {
    List<String> actionIds = getActionIds(result);
    if (!(actionIds == null || actionIds.isEmpty())) {
      return actionIds.get(0);
    }
    return null;
  }

  public List<String> getActionIds(int result) {
    // Falls back to the default when the result has no entry, for example result 2 with no entry
    // and default "a,b" gives the ids a and b; it returns null only when both are absent.
    String actionIdsString = get(result, defaultActionIds);
    if (actionIdsString == null) {
      return null;
    }
    return WizardActionDependency$Companion.m(actionIdsString.split(SPLITTER));
  }

  /** Get default actionId. */
  public String getDefaultActionId() {
    List<String> defaultActionIds = getDefaultActionIds();
    if (!(defaultActionIds == null || defaultActionIds.isEmpty())) {
      return defaultActionIds.get(0);
    }
    return null;
  }

  public List<String> getDefaultActionIds() {
    List<String> defaultActionIds =
        this.defaultActionIds == null
            ? null
            : WizardActionDependency$Companion.m(this.defaultActionIds.split(SPLITTER));
    return defaultActionIds;
  }

  @Override
  public int hashCode() {
    // Only values, taken in key order, are mixed in and the keys are not; tables differing only in
    // keys can share a hash, and equals still tells them apart.
    int result = (defaultActionIds != null) ? defaultActionIds.hashCode() : 0;
    for (int i = 0; i < size(); i++) {
      int key = keyAt(i);
      String value = get(key);
      result = 31 * result + (value != null ? value.hashCode() : 0);
    }
    return result;
  }

  public void put(int result, List<String> actionIds) {
    // Stores the list as one comma-joined string under the result code.
    put(result, TextUtils.join(SPLITTER, actionIds));
  }

  /**
   * Stores the string as given, so a comma-separated value here is later read back as several ids.
   */
  public void setDefaultActionId(String actionId) {
    this.defaultActionIds = actionId;
  }

  public void setDefaultActionIds(List<String> actionIds) {
    this.defaultActionIds = TextUtils.join(SPLITTER, actionIds);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle out = new PersistableBundle();
    out.putString(DEFAULT_ACTION_ID_KEY, defaultActionIds);
    PersistableBundle mapBundle = new PersistableBundle();
    for (int i = 0; i < size(); i++) {
      // Keys are stored as decimal strings, for example result -1 under "-1", inside a nested
      // bundle under the map key.
      mapBundle.putString(String.valueOf(keyAt(i)), valueAt(i));
    }
    out.putPersistableBundle(MAP_KEY, mapBundle);
    return out;
  }

  @Override
  public String toString() {
    return super.toString() + " default=" + defaultActionIds;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The default is written before the entries, and a reader must take them in that order.
    out.writeString(defaultActionIds);
    out.writeSparseArray(this);
  }

  public static final Parcelable.Creator<WizardBranchArray> CREATOR =
      new ServiceDumpRequestCreator(7);
}
