// Stand-in for the TS.43 service entitlement library's EsimOdsaOperation.Builder.
package com.android.libraries.entitlement;

import java.util.Collections;
import java.util.List;

/**
 * Collects the ODSA operation's fields. Each string starts empty and operationType starts at -1.
 * setOperationType also sets bit 1 of set$0, and build checks only that operation is not null.
 */
public final class EsimOdsaOperation$Builder {
  /** Bit 1: operationType was set. */
  public byte set$0;
  public int operationType = -1;
  public List<String> operationTargets = Collections.emptyList();
  public List<String> targetTerminalIds = Collections.emptyList();
  public String operation = "";
  public String companionTerminalId = "";
  public String companionTerminalVendor = "";
  public String companionTerminalModel = "";
  public String companionTerminalSoftwareVersion = "";
  public String companionTerminalFriendlyName = "";
  public String companionTerminalService = "";
  public String companionTerminalIccid = "";
  public String companionTerminalEid = "";
  public String terminalIccid = "";
  public String terminalEid = "";
  public String targetTerminalId = "";
  public String targetTerminalIccid = "";
  public String targetTerminalEid = "";
  public String targetTerminalSerialNumber = "";
  public String targetTerminalModel = "";
  public String oldTerminalIccid = "";
  public String oldTerminalId = "";
  public String messageResponse = "";
  public String messageButton = "";

  public void setOperationType$ar$ds(int operationType) {
    this.operationType = operationType;
    set$0 = (byte) (set$0 | 1);
  }

  public void setTerminalEid$ar$ds(String terminalEid) {
    if (terminalEid == null) {
      throw new NullPointerException("Null terminalEid");
    }
    this.terminalEid = terminalEid;
  }

  public void setTerminalIccid$ar$ds(String terminalIccid) {
    if (terminalIccid == null) {
      throw new NullPointerException("Null terminalIccid");
    }
    this.terminalIccid = terminalIccid;
  }

  public void setMessageResponse$ar$ds(String messageResponse) {
    if (messageResponse == null) {
      throw new NullPointerException("Null messageResponse");
    }
    this.messageResponse = messageResponse;
  }

  public EsimOdsaOperation build() {
    if (operation == null) {
      throw new IllegalStateException("Missing required properties: operation");
    }
    return new EsimOdsaOperation(this);
  }
}
