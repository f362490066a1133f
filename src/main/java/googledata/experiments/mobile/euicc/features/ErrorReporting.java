/*
 * Gives static access to the error-reporting flags through one shared INSTANCE wrapping an
 * ErrorReportingFlagsImpl. Only shouldEncodeNewErrorCode has a static forwarder; the other three
 * are reached through get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class ErrorReporting implements Supplier<ErrorReportingFlags> {
  public static final ErrorReporting INSTANCE = new ErrorReporting();
  private final Supplier<ErrorReportingFlags> supplier;

  public ErrorReporting() {
    ErrorReportingFlagsImpl errorReportingFlagsImpl = new ErrorReportingFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(errorReportingFlagsImpl);
  }

    public static boolean shouldEncodeNewErrorCode() {
        return INSTANCE.get().shouldEncodeNewErrorCode();
    }

    @Override
    public final ErrorReportingFlags get() {
        // Reads the wrapped instance directly, relying on the constructor having stored a
        // Suppliers$SupplierOfInstance.
        return (ErrorReportingFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
