/*
 * Records one eUICC operation for the action log. It stores a local timestamp, the calling thread,
 * an action name taken from an integer code, the result and the parameters. EuiccActionLog keeps
 * these records, converts them to JSON and prints them with toString. Every field is set at
 * construction, so an instance does not change afterward.
 */
package com.android.euicc.data;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableMap;

import j$.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/** Plain-old java-object class (POJO) for storing EuiccAction Info */
public final class EuiccAction {
  private String timestamp;
  private String action;
  private Map<String, String> params;
  private String result;
  private String thread;

  public EuiccAction(int actionCode, String result, ImmutableMap params) {
    // Formatted in the default locale and time zone at one-second precision. Two actions logged
    // within the same second get the same timestamp.
    this.timestamp =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Calendar.getInstance().getTime());
    // Joins the thread name and its numeric id with a space, so threads that share a name can
    // still be told apart.
    this.thread = Thread.currentThread().getName() + " " + Thread.currentThread().getId();

    String action;
      // Any code outside 1 to 10, including 0 and negative values, falls into the default case.
      // For example, code 11 or code -1 is logged as SET_SIM_SLOT_MAPPING.
      switch (actionCode) {
          case 1:
              action = "GET_EUICC_PROFILE_INFO_LIST";
              break;
          case 2:
              action = "DELETE_SUBSCRIPTION";
              break;
          case 3:
              action = "SWITCH_TO_SUBSCRIPTION";
              break;
          case 4:
              action = "UPDATE_SUBSCRIPTION_NICK_NAME";
              break;
          case 5:
              action = "DOWNLOAD_SUBSCRIPTION";
              break;
          case 6:
              action = "DOWNLOAD_SUBSCRIPTION_META_DATA";
              break;
          case 7:
              action = "ERASE_SUBSCRIPTIONS";
              break;
          case 8:
              action = "RETAIN_SUBSCRIPTIONS_FOR_FACTORY_RESET";
              break;
          case 9:
              action = "SWITCH_TO_EMBEDDED_SLOT";
              break;
          case 10:
              action = "SWITCH_TO_REMOVABLE_SLOT";
              break;
          default:
              action = "SET_SIM_SLOT_MAPPING";
              break;
      }

    this.action = action;
    this.params = params;
    this.result = result;
  }

  /** Default constructor. Don't use this */
  private EuiccAction() {}

  @Override
  public boolean equals(Object thatRaw) {
    if (!(thatRaw instanceof EuiccAction)) {
      return false;
    }

    EuiccAction that = (EuiccAction) thatRaw;
    // Compares all five fields. Two records of the same action and result made on different
    // threads, or in different seconds, are not equal.
    return GlobalSearchSessionImpl$ApiHelperForT.equals(timestamp, that.timestamp)
        && GlobalSearchSessionImpl$ApiHelperForT.equals(thread, that.thread)
        && GlobalSearchSessionImpl$ApiHelperForT.equals(action, that.action)
        && GlobalSearchSessionImpl$ApiHelperForT.equals(result, that.result)
        && WizardActionDependency$Companion.equalsImpl(params, that.params);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, which keeps hashCode consistent with
    // equals.
    return Objects.hash(timestamp, thread, action, result, params);
  }

  @Override
  public String toString() {
    String paramsString = "";
    // If formatting the params throws NullPointerException, the params text stays empty and the
    // rest of the line still prints.
    try {
      paramsString = WizardActionDependency$Companion.toStringImpl(params);
    } catch (NullPointerException npe) {
    }

    return String.format(
        "%s - thread: %s, action: %s, result: %s, params: %s",
        timestamp, thread, action, result, paramsString);
  }
}
