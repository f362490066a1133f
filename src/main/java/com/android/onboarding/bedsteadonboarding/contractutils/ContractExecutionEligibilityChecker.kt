package com.android.onboarding.bedsteadonboarding.contractutils

import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.nodes.NodeRef

/**
 * Checks whether a contract triggered by the test framework is in the list of allowed nodes that
 * the test framework's content provider returns.
 */
public object ContractExecutionEligibilityChecker {
  /**
   * Lazy, so Build.isDebuggable() is read once per process.
   */
  private val isRunningOnDebuggableDeviceDelegate = lazy { Build.isDebuggable() }

  /**
   * Null means no restriction: a non-debuggable device, a null cursor or an empty result.
   */
  private fun Context.fetchAllowedNodes(): Set<String>? {
    if (!isRunningOnDebuggableDeviceDelegate.value) {
      // Allowed nodes are only fetched on debuggable devices
      return null
    }

    val contentProviderUri =
      OnboardingActivityApiContract.getBaseContentUri(
          OnboardingActivityApiContract.getAuthority(packageName))
        .buildUpon()
        .path("test_config")
        .build()
    contentResolver
      .query(contentProviderUri, arrayOf("allowed_node"), null, null, null, null)
      .use { contracts ->
        if (contracts?.moveToFirst() == true) {
          return buildSet {
            do {
              // A missing column throws, and the caller catches it and logs it, so the node still
              // runs.
              val columnIndex = contracts.getColumnIndex("allowed_node")
              if (columnIndex != -1) {
                add(contracts.getString(columnIndex))
              } else {
                throw IllegalArgumentException("Column allowed_node not found.")
              }
            } while (contracts.moveToNext())
          }
        }
      }

    return null
  }

  /**
   * Kills the current process if the test framework provides a list of allowed nodes and the
   * contract of [ref] is not in it.
   */
  @JvmStatic
  public fun Context.terminateIfNodeIsTriggeredByTestAndIsNotAllowed(ref: NodeRef) {
    // Any failure here, including a query error, is logged and the contract goes ahead.
    try {
      val allowedContracts = fetchAllowedNodes()
      if (allowedContracts != null) {
        val contractId = ContractUtils.getContractIdentifier(ref)
        if (!allowedContracts.contains(contractId)) {
          Log.w("TestFramework", "Contract $contractId is not allowed to execute")
          // This kills the current process, so nothing after this call runs.
          Process.killProcess(Process.myPid())
        }
      }
    } catch (e: Throwable) {
      Log.e("TestFramework", "Error while fetching list of allowed nodes", e)
    }
  }
}
