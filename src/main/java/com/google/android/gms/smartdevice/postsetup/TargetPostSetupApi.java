package com.google.android.gms.smartdevice.postsetup;

import com.google.android.gms.tasks.Task;

/**
 * Api to communicate with a source device.
 */
public interface TargetPostSetupApi {
  /**
   * Returns a connectionHint that can be used to communicate with other device.
   */
  public Task<ConnectionHint> getConnectionHint();

  /**
   * Starts the key handshake.
   */
  public Task<HandshakeData> handshakeInit();

  /**
   * Finishes the key handshake.
   */
  public Task<HandshakeData> handshakeFinish(HandshakeData initData);

  /**
   * Authenticates with the source device.
   */
  public Task<PostSetupAuthData> authenticate(HandshakeData initData);
}
