/*
 * Turns blocking calls from the caller's thread into EuiccCardManager requests that run on the
 * thread of the Handler's looper. Each public method fills a request with the cardId, a
 * ResultHolder and a one-count CountDownLatch. It posts the request under a message code and reads
 * the outcome from ResultHolder.get(). handleMessage maps the code to the matching
 * EuiccCardManager call, passing the holder as the result callback, then parks on the latch. The
 * caller counts the latch down in finally, so the looper takes the next request only after the
 * previous caller has finished with its result.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccCardManager;

import java.util.concurrent.CountDownLatch;

public final class EuiccCardHandler implements Handler.Callback {

  public static final int NONE = 0;
  /**
   * Bound to the looper passed to the constructor; every request posted through sendMessage runs
   * on that looper's thread.
   */
  private final Handler handler;
  /**
   * Shared SetupLogger singleton; its cardManager field is cast to EuiccCardManager for each card
   * call.
   */
  private final SetupLogger manager;

  /**
   * Uses message code 14 and returns the byte array delivered through the ResultHolder.
   */
  public final byte[] requestEuiccInfo1(String cardId) throws EuiccException3 {
    ActivityNavigator.assertMainThread();
    Logger.getInstance().debug("requestEuiccInfo1: cardId = %s", SetupMetricsUtils.redactFully(cardId));
    ResultHolder resultHolder = new ResultHolder();
    // Starts at one and is counted down only in finally, so the handler thread stays in
    // cleanupResultHandler until this method returns or throws.
    CountDownLatch latch = new CountDownLatch(1);
    try {
      EuiccRequest request = new EuiccRequest();
      initRequest(request, cardId, resultHolder, latch);
      sendMessage(14, request);
      return (byte[]) resultHolder.get();
    } finally {
      // Runs when get() returns and also when it throws, releasing the handler thread either way.
      latch.countDown();
    }
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Any Throwable from a dispatch, including a ClassCastException when message.obj is not the
    // request subclass a case expects, is caught here so the looper keeps running.
    try {
      // Code 5 has no case; it and any unknown code fall to default, which ignores the request.
      switch (message.what) {
        case 1:
          EuiccRequest euiccRequest = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestAllProfiles(euiccRequest.cardId, AsyncTask.THREAD_POOL_EXECUTOR, euiccRequest.result);
          // Waits after issuing the call, which keeps this looper busy so the next queued request
          // starts only after this caller has read its result.
          cleanupResultHandler(euiccRequest, "requestAllProfiles");
          break;
        case 2:
          IccidRequest iccidRequest = (IccidRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestProfile(iccidRequest.cardId, (String) iccidRequest.value, AsyncTask.THREAD_POOL_EXECUTOR, iccidRequest.result);
          cleanupResultHandler(iccidRequest, "requestProfile");
          break;
        case 3:
          ProfileToggleRequest disableRequest = (ProfileToggleRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).disableProfile(disableRequest.cardId, disableRequest.iccid, disableRequest.refresh, AsyncTask.THREAD_POOL_EXECUTOR, disableRequest.result);
          cleanupResultHandler(disableRequest, "disableProfile");
          break;
        case 4:
          ProfileToggleRequest switchRequest = (ProfileToggleRequest) getRequest(message);
          // With the flag on, the overload that takes portIndex is used; with it off, portIndex
          // never reaches the card.
          if (FeatureFlags5.isSwitchWithPortEnabled()) {
            ((EuiccCardManager) this.manager.cardManager).switchToProfile(switchRequest.cardId, switchRequest.iccid, switchRequest.portIndex, switchRequest.refresh, AsyncTask.THREAD_POOL_EXECUTOR, switchRequest.result);
          } else {
            ((EuiccCardManager) this.manager.cardManager).switchToProfile(switchRequest.cardId, switchRequest.iccid, switchRequest.refresh, AsyncTask.THREAD_POOL_EXECUTOR, switchRequest.result);
          }
          cleanupResultHandler(switchRequest, "switchToProfile");
          break;
        case 6:
          NicknameRequest nicknameRequest = (NicknameRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).setNickname(nicknameRequest.cardId, nicknameRequest.iccid, nicknameRequest.nickname, AsyncTask.THREAD_POOL_EXECUTOR, nicknameRequest.result);
          cleanupResultHandler(nicknameRequest, "setNickname");
          break;
        case 7:
          // value holds the iccid as a String here, as in cases 2 and 11.
          IccidRequest deleteRequest = (IccidRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).deleteProfile(deleteRequest.cardId, (String) deleteRequest.value, AsyncTask.THREAD_POOL_EXECUTOR, deleteRequest.result);
          cleanupResultHandler(deleteRequest, "deleteProfile");
          break;
        case 8:
          SlotRequest resetRequest = (SlotRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).resetMemory(resetRequest.cardId, resetRequest.slot, AsyncTask.THREAD_POOL_EXECUTOR, resetRequest.result);
          cleanupResultHandler(resetRequest, "resetMemory");
          break;
        case 9:
          EuiccRequest defaultSmdpRequest = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestDefaultSmdpAddress(defaultSmdpRequest.cardId, AsyncTask.THREAD_POOL_EXECUTOR, defaultSmdpRequest.result);
          cleanupResultHandler(defaultSmdpRequest, "requestDefaultSmdpAddress");
          break;
        case 10:
          EuiccRequest smdsRequest = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestSmdsAddress(smdsRequest.cardId, AsyncTask.THREAD_POOL_EXECUTOR, smdsRequest.result);
          cleanupResultHandler(smdsRequest, "requestSmdsAddress");
          break;
        case 11:
          IccidRequest setSmdpRequest = (IccidRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).setDefaultSmdpAddress(setSmdpRequest.cardId, (String) setSmdpRequest.value, AsyncTask.THREAD_POOL_EXECUTOR, setSmdpRequest.result);
          cleanupResultHandler(setSmdpRequest, "setDefaultSmdpAddress");
          break;
        case 12:
          EuiccRequest rulesRequest = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestRulesAuthTable(rulesRequest.cardId, AsyncTask.THREAD_POOL_EXECUTOR, rulesRequest.result);
          cleanupResultHandler(rulesRequest, "requestRulesAuthTable");
          break;
        case 13:
          EuiccRequest challengeRequest = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestEuiccChallenge(challengeRequest.cardId, AsyncTask.THREAD_POOL_EXECUTOR, challengeRequest.result);
          cleanupResultHandler(challengeRequest, "requestEuiccChallenge");
          break;
        case 14:
          EuiccRequest euiccInfoRequest = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestEuiccInfo1(euiccInfoRequest.cardId, AsyncTask.THREAD_POOL_EXECUTOR, euiccInfoRequest.result);
          cleanupResultHandler(euiccInfoRequest, "requestEuiccInfo1");
          break;
        case 15:
          EuiccRequest euiccInfoRequest2 = getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestEuiccInfo2(euiccInfoRequest2.cardId, AsyncTask.THREAD_POOL_EXECUTOR, euiccInfoRequest2.result);
          cleanupResultHandler(euiccInfoRequest2, "requestEuiccInfo2");
          break;
        case 16:
          AuthenticateRequest authenticateRequest = (AuthenticateRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).authenticateServer(
              authenticateRequest.cardId,
              authenticateRequest.matchingId,
              authenticateRequest.bytes1,
              authenticateRequest.bytes2,
              authenticateRequest.bytes3,
              authenticateRequest.bytes4,
              AsyncTask.THREAD_POOL_EXECUTOR,
              authenticateRequest.result);
          cleanupResultHandler(authenticateRequest, "authenticateServer");
          break;
        case 17:
          DownloadRequest downloadRequest = (DownloadRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).prepareDownload(
              downloadRequest.cardId,
              downloadRequest.bytes1,
              downloadRequest.bytes2,
              downloadRequest.bytes3,
              downloadRequest.bytes4,
              AsyncTask.THREAD_POOL_EXECUTOR,
              downloadRequest.result);
          cleanupResultHandler(downloadRequest, "prepareDownload");
          break;
        case 18:
          // value holds a byte array here rather than the String iccid used by cases 2, 7 and 11.
          IccidRequest loadBoundRequest = (IccidRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).loadBoundProfilePackage(loadBoundRequest.cardId, (byte[]) loadBoundRequest.value, AsyncTask.THREAD_POOL_EXECUTOR, loadBoundRequest.result);
          cleanupResultHandler(loadBoundRequest, "loadBoundProfilePackage");
          break;
        case 19:
          SessionRequest sessionRequest = (SessionRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).cancelSession(
              sessionRequest.cardId,
              sessionRequest.transactionId,
              sessionRequest.reason,
              AsyncTask.THREAD_POOL_EXECUTOR,
              sessionRequest.result);
          cleanupResultHandler(sessionRequest, "cancelSession");
          break;
        case 20:
          SlotRequest listNotifRequest = (SlotRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).listNotifications(listNotifRequest.cardId, listNotifRequest.slot, AsyncTask.THREAD_POOL_EXECUTOR, listNotifRequest.result);
          cleanupResultHandler(listNotifRequest, "listNotifications");
          break;
        case 21:
          SlotRequest retrieveNotifRequest = (SlotRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).retrieveNotificationList(retrieveNotifRequest.cardId, retrieveNotifRequest.slot, AsyncTask.THREAD_POOL_EXECUTOR, retrieveNotifRequest.result);
          cleanupResultHandler(retrieveNotifRequest, "retrieveNotificationList");
          break;
        case 22:
          SlotRequest retrieveNotifSingle = (SlotRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).retrieveNotification(retrieveNotifSingle.cardId, retrieveNotifSingle.slot, AsyncTask.THREAD_POOL_EXECUTOR, retrieveNotifSingle.result);
          cleanupResultHandler(retrieveNotifSingle, "retrieveNotification");
          break;
        case 23:
          SlotRequest removeNotifRequest = (SlotRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).removeNotificationFromList(removeNotifRequest.cardId, removeNotifRequest.slot, AsyncTask.THREAD_POOL_EXECUTOR, removeNotifRequest.result);
          cleanupResultHandler(removeNotifRequest, "removeNotificationFromList");
          break;
        case 24:
          SlotRequest enabledProfileRequest = (SlotRequest) getRequest(message);
          ((EuiccCardManager) this.manager.cardManager).requestEnabledProfileForPort(enabledProfileRequest.cardId, enabledProfileRequest.slot, AsyncTask.THREAD_POOL_EXECUTOR, enabledProfileRequest.result);
          cleanupResultHandler(enabledProfileRequest, "requestEnabledProfileForPort");
          break;
        default:
          break;
      }
    } catch (Throwable error) {
      Logger.getInstance().error("Exception in Handler thread: " + error.getMessage());
      // The failed request is passed with the error and the constant 18 to ActivationRestoreTask
      // on the thread pool; this path skips cleanupResultHandler, so the handler thread does not
      // wait on the latch.
      EuiccRequest failedRequest = getRequest(message);
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new ActivationRestoreTask(failedRequest, error, 18));
    }
    // Returning true marks every message as consumed, so Handler's own handleMessage is never
    // called.
    return true;
  }

  /**
   * Every request type is a subtype of EuiccRequest, so this base cast is valid for all codes, and
   * each case then narrows it.
   */
  private static EuiccRequest getRequest(Message message) {
    return (EuiccRequest) message.obj;
  }

  public final void sendMessage(int what, Object obj) {
    // obtainMessage returns a pooled Message already targeted at this handler, so sendToTarget
    // queues it on that handler's looper.
    Message message = this.handler.obtainMessage();
    message.what = what;
    message.obj = obj;
    message.sendToTarget();
  }

  /**
   * Fills the fields shared by every request. Callers set the type-specific fields after this and
   * before sendMessage, because the handler thread may read the request as soon as it is queued.
   */
  public final void initRequest(
          EuiccRequest request,
          String cardId,
          ResultHolder resultHolder,
          CountDownLatch latch) {
    request.cardId = cardId;
    request.result = resultHolder;
    request.latch = latch;
  }

  // Blocks the handler thread until the caller has taken the result.
  private static final void cleanupResultHandler(EuiccRequest request, String method) {
    try {
      request.latch.await();
    } catch (InterruptedException e) {
      // Restores the interrupt flag and returns, so the looper moves on without waiting for the
      // caller's countdown.
      Thread.currentThread().interrupt();
      Logger.getInstance().error("Handler thread %d interrupted while waiting for result from EuiccCardManager#%s()", android.os.Process.myTid(), method);
    }
  }

  public EuiccCardHandler(Context context, Looper looper) {
    this.handler = new Handler(looper, this);
    // Lazily creates the shared instance.
    if (SetupLogger.instance == null) {
      synchronized (SetupLogger.class) {
        // The check is repeated under the class lock so that a thread that waited for the lock
        // sees an instance another constructor has just created and does not build a second one.
        if (SetupLogger.instance == null) {
          // The application context is stored rather than the passed one, so the shared instance
          // does not hold a shorter-lived context such as an Activity.
          SetupLogger.instance = new SetupLogger(context.getApplicationContext());
        }
      }
    }
    this.manager = SetupLogger.instance;
  }

  public final EuiccProfileInfo requestProfile(String cardId, String iccid) throws EuiccException3 {
    ActivityNavigator.assertMainThread();
    Logger.getInstance().debug("requestProfile: cardId = %s, iccid = %s", SetupMetricsUtils.redactFully(cardId), SetupMetricsUtils.redactPii(iccid));
    ResultHolder resultHolder = new ResultHolder();
    CountDownLatch latch = new CountDownLatch(1);
    try {
      // IccidRequest keeps its payload in an untyped value field; here it is the iccid string,
      // which case 2 casts back to String.
      IccidRequest request = new IccidRequest(null);
      initRequest(request, cardId, resultHolder, latch);
      request.value = iccid;
      sendMessage(2, request);
      return (EuiccProfileInfo) resultHolder.get();
    } finally {
      latch.countDown();
    }
  }

  public final EuiccProfileInfo[] requestAllProfiles(String cardId) throws EuiccException3 {
    ActivityNavigator.assertMainThread();
    Logger.getInstance().debug("requestAllProfiles: cardId = %s", SetupMetricsUtils.redactFully(cardId));
    ResultHolder resultHolder = new ResultHolder();
    CountDownLatch latch = new CountDownLatch(1);
    try {
      EuiccRequest request = new EuiccRequest();
      initRequest(request, cardId, resultHolder, latch);
      sendMessage(1, request);
      return (EuiccProfileInfo[]) resultHolder.get();
    } finally {
      latch.countDown();
    }
  }

  /**
   * refresh is always true here; the result of get() is discarded and nothing is returned.
   */
  public final void disableProfile(String cardId, String iccid) throws EuiccException3 {
    ActivityNavigator.assertMainThread();
    Logger.getInstance().debug("disableProfile: cardId = %s, iccid = %s, refresh = %b", SetupMetricsUtils.redactFully(cardId), SetupMetricsUtils.redactPii(iccid), Boolean.valueOf(true));
    ResultHolder resultHolder = new ResultHolder();
    CountDownLatch latch = new CountDownLatch(1);
    try {
      ProfileToggleRequest request = new ProfileToggleRequest();
      initRequest(request, cardId, resultHolder, latch);
      request.iccid = iccid;
      request.refresh = true;
      sendMessage(3, request);
      resultHolder.get();
    } finally {
      latch.countDown();
    }
  }

  public final EuiccProfileInfo switchToProfile(String cardId, String iccid, int portIndex) throws EuiccException3 {
    ActivityNavigator.assertMainThread();
    Logger.getInstance().debug("switchToProfile: cardId = %s, iccid = %s, portIndex = %d, refresh = %b", SetupMetricsUtils.redactFully(cardId), SetupMetricsUtils.redactPii(iccid), Integer.valueOf(portIndex), Boolean.valueOf(true));
    ResultHolder resultHolder = new ResultHolder();
    CountDownLatch latch = new CountDownLatch(1);
    try {
      ProfileToggleRequest request = new ProfileToggleRequest();
      initRequest(request, cardId, resultHolder, latch);
      request.iccid = iccid;
      // portIndex is used only when FeatureFlags5.isSwitchWithPortEnabled() is true; see case 4.
      request.portIndex = portIndex;
      request.refresh = true;
      sendMessage(4, request);
      return (EuiccProfileInfo) resultHolder.get();
    } finally {
      latch.countDown();
    }
  }
}
