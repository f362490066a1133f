// Stand-in for the generated accessor of GMS core's eSIM transfer flags.
package googledata.experiments.mobile.gmscore.esim.features;

import com.google.common.base.Supplier;

public final class EsimTransfer implements Supplier<EsimTransferFlags> {
  private static final EsimTransfer INSTANCE = new EsimTransfer();
  private final EsimTransferFlags flags = new EsimTransferFlagsImpl();

  public static boolean enforceNonNullFields() {
    return INSTANCE.get().enforceNonNullFields();
  }

  @Override
  public EsimTransferFlags get() {
    return flags;
  }
}
