package com.android.onboarding.bedsteadonboarding.contractutils;

import android.os.Build;

import com.android.onboarding.nodes.NodeRef;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Utility functions for the contract framework */
public final class ContractUtils {
  /** Builds the identifier of the contract for the given node as "component.name". */
  public static final String getContractIdentifier(NodeRef nodeRef) {
    return nodeRef.getNodeComponent() + "." + nodeRef.getNodeName();
  }

  /**
   * Build.isDebuggable() is evaluated once, under a lock, on first access and then cached for the
   * life of the process.
   */
  public static final Lazy<Boolean> isRunningOnDebuggableDevice$delegate =
      LazyKt.lazy(() -> Build.isDebuggable());
}
