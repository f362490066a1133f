package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Tracer for Euicc actions
 */
public final class EuiccActionsLog {

  /**
   * The queue of most recent Euicc actions; the other constructors store a context or a trace
   * name here instead.
   */
  public final Object actionLog;

  /**
   * An instance of this class.
   */
  private static volatile EuiccActionsLog instance;

  /**
   * Constructs an instance of EuiccActionsLog With last actions if any.
   */
  private EuiccActionsLog() {
    // Restores the saved log from preferences. A missing key or a null parse result starts an
    // empty queue.
    String json = EuiccPreferences.getPreferences().getString(
        "euicc_actions_log", null);
    List tempActionLog = json == null ? Collections.emptyList() :
        (List) JsonUtils.fromJson(json, new AteListResult().type);
    this.actionLog = (tempActionLog != null) ? new LinkedList<>(tempActionLog)
        : new LinkedList<>();
  }

  /**
   * The context must be non-null. Its application context is stored in actionLog.
   */
  public EuiccActionsLog(Context context) {
    new ConcurrentHashMap<>();
    ArgumentChecks.checkArgument(context != null, "Context cannot be null");
    this.actionLog = context.getApplicationContext();
  }

  /**
   * Stores the fixed trace name in actionLog.
   */
  public EuiccActionsLog(byte[] unused) {
    this.actionLog = "tiktok_systrace";
  }

  /**
   * Get the instance of this class.
   */
  public static EuiccActionsLog getInstance() {
    // Double-checked locking. Because instance is volatile, the second check sees a fully built
    // object.
    if (instance == null) {
      synchronized ((EuiccActionsLog.class)) {
        if (instance == null) {
          instance = new EuiccActionsLog();
        }
      }
    }
    return instance;
  }

  /**
   * Add a record to actionLog preference.
   */
  public synchronized void addRecord(EuiccActionRecord record) {
    // The cast to Queue holds only for the getInstance() instance. At capacity the oldest record
    // is dropped first, so with a max of 3 and 3 held, size stays 3.
    if (((Queue) actionLog).size() >= (int) ActivationFlags.getMaxActionRecords()) {
      ((Queue) actionLog).poll();
    }
    ((Queue) actionLog).add(record);
    // The whole queue is written to preferences on every add. apply() does not block the caller.
    String json = JsonUtils.toJson(ImmutableList.copyOf((Collection) actionLog));

    EuiccPreferences.getPreferences().edit()
        .putString("euicc_actions_log", json)
        .apply();
  }

  /**
   * Dump the content of actionLog queue to writer.
   */
  public synchronized void dump(PrintWriter writer) {
    Logger.get().d("Max Euicc action records: " + (int) ActivationFlags.getMaxActionRecords());
    writer.println("EuiccActionsLog:");
    // This method is synchronized with addRecord, so the queue is not changed while it is
    // iterated.
    for (EuiccActionRecord record : (Queue<EuiccActionRecord>) actionLog) {
      writer.println(record.toString());
    }
  }

  public TraceSession createTraceSession() {
    return new TraceSession(this);
  }
}
