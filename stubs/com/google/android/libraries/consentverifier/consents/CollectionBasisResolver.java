// Stand-in for the consent verifier's CollectionBasisResolver: a consent that a library registers
// for a collection basis.
package com.google.android.libraries.consentverifier.consents;

public interface CollectionBasisResolver extends Consent {
}
