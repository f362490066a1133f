package com.android.onboarding.process

import com.android.onboarding.utils.logging.OnboardingLog

/**
 * One outstanding keep-alive request of [manager]: closing it ends the request, and the last one
 * closed unbinds the controller.
 */
class KeepAliveToken(private val manager: KeepAliveManager) : AutoCloseable {

  override fun close() {
    val last =
      synchronized(KeepAliveManager.currentTokens) {
        KeepAliveManager.currentTokens.remove(this) && KeepAliveManager.currentTokens.isEmpty()
      }
    OnboardingLog.i("KeepAliveManager", "[KeepAlive] Request closed. Request count: ${KeepAliveManager.currentTokens.size}")
    if (last) {
      manager.unbindController()
    }
  }
}
