/*
 * Holds one eUICC action log entry: the creation time to the second, the current thread's name and
 * id, an action name mapped from an int code, a result string and a params map. equals compares
 * all five fields and hashCode hashes them. toString formats them into one line and leaves params
 * empty if describing them throws.
 */
package unnamed;

import j$.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class EuiccActionRecord {

  private String timestamp;
  private String thread;
  private String action;
  private String result;
  private Map params;

  private EuiccActionRecord() {
  }

  public EuiccActionRecord(int action, String result, SubscriptionListUtil param) {
    // The timestamp has second precision in the default locale. Two records made in the same
    // second on the same thread, with the same action, result and params, compare equal.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    Date calendar = Calendar.getInstance().getTime();
    this.timestamp = formatter.format(calendar);

    // The thread name and numeric id are joined by a space.
    this.thread = Thread.currentThread().getName() + " " + Thread.currentThread().getId();
    this.action = toActionString(action);
    // The map is stored by reference, so later changes to it show up in this record.
    this.params = param;
    this.result = result;
  }

  /**
   * Generate string for each action supported by this class
   */
  private static String toActionString(int eUICCAction) {
    // Codes 1 through 10 have their own names. Every other int, including 0 and negative values,
    // falls to the default. For example, 11 maps to "SET_SIM_SLOT_MAPPING".
    switch (eUICCAction) {
      case 2:
        return "DELETE_SUBSCRIPTION";
      case 5:
        return "DOWNLOAD_SUBSCRIPTION";
      case 6:
        return "DOWNLOAD_SUBSCRIPTION_META_DATA";
      case 7:
        return "ERASE_SUBSCRIPTIONS";
      case 1:
        return "GET_EUICC_PROFILE_INFO_LIST";
      case 8:
        return "RETAIN_SUBSCRIPTIONS_FOR_FACTORY_RESET";
      case 9:
        return "SWITCH_TO_EMBEDDED_SLOT";
      case 10:
        return "SWITCH_TO_REMOVABLE_SLOT";
      case 3:
        return "SWITCH_TO_SUBSCRIPTION";
      case 4:
        return "UPDATE_SUBSCRIPTION_NICK_NAME";
      default:
        return "SET_SIM_SLOT_MAPPING";
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof EuiccActionRecord)) {
      return false;
    }
    EuiccActionRecord actionRecord = (EuiccActionRecord) obj;
    return StringUtils.equal(timestamp, actionRecord.timestamp)
        && StringUtils.equal(thread, actionRecord.thread)
        && StringUtils.equal(action, actionRecord.action)
        && StringUtils.equal(result, actionRecord.result)
        && ObjectUtils.equalMaps(params, actionRecord.params);
  }

  @Override
  public int hashCode() {
    // params.hashCode() is called directly, so params must be non-null here even though equals
    // compares the maps through ObjectUtils.
    return Objects.hash(timestamp, thread, action, result, params.hashCode());
  }

  @Override
  public String toString() {
    String paramString = "";
    // A NullPointerException while describing params leaves the params text empty.
    try {
      paramString = ObjectUtils.describe(params);
    } catch (NullPointerException ex) {
      // Leave the params empty when they cannot be described.
    }
    return String.format("%s - thread: %s, action: %s, result: %s, params: %s",
        timestamp,
        thread,
        action,
        result,
        paramString);
  }
}
