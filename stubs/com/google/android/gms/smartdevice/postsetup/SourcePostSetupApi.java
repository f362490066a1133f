// Stand-in for Play services' SourcePostSetupApi: only the members the app calls.
package com.google.android.gms.smartdevice.postsetup;

import com.google.android.gms.tasks.Task;

/** The source device's side of the post-setup pairing with a target device. */
public interface SourcePostSetupApi {
    Task<ConnectionHint> getConnectionHint();

    Task<HandshakeData> handshakeInit(HandshakeData handshakeData);

    Task<PostSetupAuthData> authenticate(HandshakeData handshakeData);
}
