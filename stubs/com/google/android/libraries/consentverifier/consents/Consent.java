// Stand-in for the consent verifier's Consent: what a collection basis resolves to.
package com.google.android.libraries.consentverifier.consents;

public interface Consent {
}
