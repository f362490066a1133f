package com.android.euicc.sidecar;

import android.content.Intent;
import android.os.Bundle;

/** Interface to a sidecar that invokes an EuiccService operation that returns result code. */
public interface AbstractEuiccOperationSidecar extends AbstractSidecar {
  /** Returns the result code from the operation. */
  int getResultCode();

  /** Returns the intent returned from the operation. */
  Intent getResultIntent();

  /** Returns the detailed code, if applicable. */
  int getDetailedCode();

  /**
   * Extra error details from the operation, as a Bundle, if applicable.
   */
  Bundle getErrorCodeBundle();
}
