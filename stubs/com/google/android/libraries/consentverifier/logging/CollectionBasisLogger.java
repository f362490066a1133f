// Stand-in for the consent verifier's CollectionBasisLogger: the interface its loggers implement.
package com.google.android.libraries.consentverifier.logging;

import com.google.common.base.Optional;
import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;

/** Sends a verification failure log, with the throwable that marks where the failure was seen. */
public interface CollectionBasisLogger {
  void logEvent(VerificationFailureLogOuterClass$VerificationFailureLog verificationFailureLog, Optional optional);
}
