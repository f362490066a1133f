/*
 * Keeps a bounded, process-wide queue of EuiccAction records, oldest first. The single instance
 * loads the queue from JSON in EuiccPrefs the first time get() is called. Each addAction drops the
 * oldest entry when the queue is at its configured cap, then writes the whole queue back to prefs.
 * dump prints the entries in order. Both methods synchronize on the instance, so dump never
 * iterates while an add is changing the queue.
 */
package com.android.euicc.data;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.storage.ActionListTypeToken;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/** An in-memory log of EUICC actions, persisted in prefs. */
public final class EuiccActionLog {
  private final Queue<EuiccAction> euiccActions;

  private volatile static EuiccActionLog sInstance;

  private static final Object LOCK = new Object();

  /**
   * Runs once per process, through get(). A missing key, or JSON that parses to null, starts an
   * empty queue.
   */
  private EuiccActionLog() {
    // Fetch existing queue and store, copying set to a new LinkedList so
    // we ensure the underlying collection can be modified.
    String json = EuiccPrefs.open().getString("euicc_actions_log", null);
    List<EuiccAction> actionList =
        json == null
            ? Collections.emptyList()
            : (List<EuiccAction>) JsonUtil.fromJson(json, new ActionListTypeToken().getType());

    this.euiccActions = actionList == null ? new LinkedList<>() : new LinkedList<>(actionList);
  }

  /**
   * Uses double-checked locking on a volatile field, so the prefs are read only once even when
   * several threads make the first call at the same time.
   */
  public static EuiccActionLog get() {
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new EuiccActionLog();
        }
      }
    }

    return sInstance;
  }

  /** Add an action and persist latest queue */
  public synchronized void addAction(EuiccAction action) {
    // The cap is read again on every call, and at most one entry is removed per add. If the cap
    // drops from 10 to 5 while 10 entries are held, the queue stays at 10 after the add.
    int maxEuiccActionsRecorded = (int) EsimActivation.maxEuiccActionsRecorded();
    if (euiccActions.size() >= maxEuiccActionsRecorded) {
      euiccActions.poll();
    }
    euiccActions.add(action);

    // Serialize the new list of euicc actions and store it in prefs.
    ImmutableList<EuiccAction> actionList = ImmutableList.copyOf(euiccActions);
    // Rewrites the full queue on every add, not just the new entry, so the cost grows with the
    // cap.
    String json = JsonUtil.toJsonString(actionList);
    EuiccPrefs.open().edit().putString("euicc_actions_log", json).apply();
  }

  public synchronized void dump(PrintWriter printWriter) {
    EuiccLog.get().i("Max Euicc action records: " + (int) EsimActivation.maxEuiccActionsRecorded());
    printWriter.println("EuiccActionsLog:");
    for (EuiccAction action : euiccActions) {
      printWriter.println(action.toString());
    }
  }
}
