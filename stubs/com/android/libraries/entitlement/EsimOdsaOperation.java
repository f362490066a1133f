// Stand-in for the TS.43 service entitlement library's EsimOdsaOperation: the parameters of one
// ODSA operation (TS.43 section 6) for an eSIM.
package com.android.libraries.entitlement;

import java.util.List;

/**
 * Keeps its values in public final fields, whereas the library's EsimOdsaOperation is an abstract
 * AutoValue class read through accessor methods such as operation() and operationType().
 */
public final class EsimOdsaOperation {
  public final int operationType;
  public final List<String> operationTargets;
  public final List<String> targetTerminalIds;
  public final String operation;
  public final String companionTerminalId;
  public final String companionTerminalVendor;
  public final String companionTerminalModel;
  public final String companionTerminalSoftwareVersion;
  public final String companionTerminalFriendlyName;
  public final String companionTerminalService;
  public final String companionTerminalIccid;
  public final String companionTerminalEid;
  public final String terminalIccid;
  public final String terminalEid;
  public final String targetTerminalId;
  public final String targetTerminalIccid;
  public final String targetTerminalEid;
  public final String targetTerminalSerialNumber;
  public final String targetTerminalModel;
  public final String oldTerminalIccid;
  public final String oldTerminalId;
  public final String messageResponse;
  public final String messageButton;

  EsimOdsaOperation(EsimOdsaOperation$Builder builder) {
    this.operationType = builder.operationType;
    this.operationTargets = builder.operationTargets;
    this.targetTerminalIds = builder.targetTerminalIds;
    this.operation = builder.operation;
    this.companionTerminalId = builder.companionTerminalId;
    this.companionTerminalVendor = builder.companionTerminalVendor;
    this.companionTerminalModel = builder.companionTerminalModel;
    this.companionTerminalSoftwareVersion = builder.companionTerminalSoftwareVersion;
    this.companionTerminalFriendlyName = builder.companionTerminalFriendlyName;
    this.companionTerminalService = builder.companionTerminalService;
    this.companionTerminalIccid = builder.companionTerminalIccid;
    this.companionTerminalEid = builder.companionTerminalEid;
    this.terminalIccid = builder.terminalIccid;
    this.terminalEid = builder.terminalEid;
    this.targetTerminalId = builder.targetTerminalId;
    this.targetTerminalIccid = builder.targetTerminalIccid;
    this.targetTerminalEid = builder.targetTerminalEid;
    this.targetTerminalSerialNumber = builder.targetTerminalSerialNumber;
    this.targetTerminalModel = builder.targetTerminalModel;
    this.oldTerminalIccid = builder.oldTerminalIccid;
    this.oldTerminalId = builder.oldTerminalId;
    this.messageResponse = builder.messageResponse;
    this.messageButton = builder.messageButton;
  }

  /** Takes the fields in the builder's order; the message response and button stay empty. */
  public EsimOdsaOperation(String operation, int operationType, List<String> operationTargets,
      String companionTerminalId, String companionTerminalVendor, String companionTerminalModel,
      String companionTerminalSoftwareVersion, String companionTerminalFriendlyName,
      String companionTerminalService, String companionTerminalIccid, String companionTerminalEid,
      String terminalIccid, String terminalEid, String targetTerminalId,
      List<String> targetTerminalIds, String targetTerminalIccid, String targetTerminalEid,
      String targetTerminalSerialNumber, String targetTerminalModel, String oldTerminalId,
      String oldTerminalIccid) {
    this.operation = operation;
    this.operationType = operationType;
    this.operationTargets = operationTargets;
    this.companionTerminalId = companionTerminalId;
    this.companionTerminalVendor = companionTerminalVendor;
    this.companionTerminalModel = companionTerminalModel;
    this.companionTerminalSoftwareVersion = companionTerminalSoftwareVersion;
    this.companionTerminalFriendlyName = companionTerminalFriendlyName;
    this.companionTerminalService = companionTerminalService;
    this.companionTerminalIccid = companionTerminalIccid;
    this.companionTerminalEid = companionTerminalEid;
    this.terminalIccid = terminalIccid;
    this.terminalEid = terminalEid;
    this.targetTerminalId = targetTerminalId;
    this.targetTerminalIds = targetTerminalIds;
    this.targetTerminalIccid = targetTerminalIccid;
    this.targetTerminalEid = targetTerminalEid;
    this.targetTerminalSerialNumber = targetTerminalSerialNumber;
    this.targetTerminalModel = targetTerminalModel;
    this.oldTerminalId = oldTerminalId;
    this.oldTerminalIccid = oldTerminalIccid;
    this.messageResponse = "";
    this.messageButton = "";
  }

  public static EsimOdsaOperation$Builder builder() {
    return new EsimOdsaOperation$Builder();
  }
}
