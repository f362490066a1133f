// Stand-in for AppAuth's AuthorizationServiceConfiguration (sign-in library, not rebuilt): the
// endpoints of an authorization service, held by the class the optimizer merged it into.
package net.openid.appauth;

import android.net.Uri;

import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent;

public class AuthorizationServiceConfiguration extends OnDeviceBarcodeDetectionLogEvent {
    public AuthorizationServiceConfiguration(Uri authorizationEndpoint, Uri tokenEndpoint,
            Uri registrationEndpoint, Uri endSessionEndpoint) {
        super(authorizationEndpoint, tokenEndpoint, registrationEndpoint, endSessionEndpoint);
    }
}
