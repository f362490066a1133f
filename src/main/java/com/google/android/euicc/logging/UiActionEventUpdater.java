/*
 * Attaches a UI-action record to the logged event. The record holds the session id from
 * preferences, the action code, an optional download type, an optional downloaded SIM MCC/MNC and
 * the default locale's country. The updater then sets the event's duration and current network
 * type. Unlike the other updaters, it finishes filling the nested record before it creates the
 * event builder from the input event.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.storage.EuiccPrefs;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$UiActionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Locale;

public final class UiActionEventUpdater implements ClearcutServerLog$EventUpdater {
  public final ClearcutServerLog log;
  public final int uiAction;
  /**
   * Zero means no download type, and the field is then left unset.
   */
  public final int downloadType;
  /**
   * Null leaves the MCC/MNC field unset.
   */
  public final String downloadedSimMccMnc;
  public final long durationMillis;

  public UiActionEventUpdater(
      ClearcutServerLog log,
      int uiAction,
      int downloadType,
      String downloadedSimMccMnc,
      long durationMillis) {
    this.log = log;
    this.uiAction = uiAction;
    this.downloadType = downloadType;
    this.downloadedSimMccMnc = downloadedSimMccMnc;
    this.durationMillis = durationMillis;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
    GeneratedMessageLite$Builder uiActionInfoBuilder =
        Euicc$UiActionInfo.DEFAULT_INSTANCE.createBuilder();
    // The session id is read from EuiccPrefs on every update, so events logged while the same id
    // is stored there share it.
    long uiActionSessionId = EuiccPrefs.getUiActionSessionId();
    if (!uiActionInfoBuilder.instance.isMutable()) {
      uiActionInfoBuilder.copyOnWriteInternal();
    }
    Euicc$UiActionInfo uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
    uiActionInfo.bitField0_ |= 1;
    uiActionInfo.uiActionSessionId_ = uiActionSessionId;
    if (!uiActionInfoBuilder.instance.isMutable()) {
      uiActionInfoBuilder.copyOnWriteInternal();
    }
    uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
    uiActionInfo.bitField0_ |= 2;
    uiActionInfo.uiAction_ = this.uiAction;
    // A download type of 0 is skipped, so the field stays absent instead of being recorded as 0.
    if (this.downloadType != 0) {
      if (!uiActionInfoBuilder.instance.isMutable()) {
        uiActionInfoBuilder.copyOnWriteInternal();
      }
      uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
      uiActionInfo.bitField0_ |= 8;
      uiActionInfo.downloadType_ = this.downloadType;
    }
    if (this.downloadedSimMccMnc != null) {
      if (!uiActionInfoBuilder.instance.isMutable()) {
        uiActionInfoBuilder.copyOnWriteInternal();
      }
      uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
      uiActionInfo.bitField0_ |= 0x20;
      uiActionInfo.downloadedSimMccMnc_ = this.downloadedSimMccMnc;
    }

    // Only the country part of the default locale is stored, for example "US" for en_US.
    // Locale.getCountry returns an empty string when the locale has no country, and notEmpty
    // decides whether the value is written.
    String locale = Locale.getDefault().getCountry();
    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(locale)) {
      if (!uiActionInfoBuilder.instance.isMutable()) {
        uiActionInfoBuilder.copyOnWriteInternal();
      }
      uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
      locale.getClass();
      uiActionInfo.bitField0_ |= 0x10;
      uiActionInfo.locale_ = locale;
    }
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
    builder.mergeFrom$ar$ds$57438c5_0(event);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
    // The UI-action record is built here, once every optional field has been decided.
    Euicc$UiActionInfo builtUiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.build();
    builtUiActionInfo.getClass();
    eventInstance.uiActionInfo_ = builtUiActionInfo;
    eventInstance.bitField0_ |= 0x200;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    eventInstance = (Euicc$EuiccEvent) builder.instance;
    eventInstance.bitField0_ |= 8;
    eventInstance.eventDurationMillis_ = this.durationMillis;
    // The network type is read at update time from the log's context.
    int networkType = AppSearchEnvironmentFactory.getNetworkType(this.log.context);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    eventInstance = (Euicc$EuiccEvent) builder.instance;
    eventInstance.bitField0_ |= 0x200000;
    eventInstance.networkConnectionType_ = networkType;
    return (Euicc$EuiccEvent) builder.build();
  }
}
