// Stand-in for the generated accessor of the clearcut client's batching flags.
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import com.google.common.base.Supplier;

public final class ClientSideBatching implements Supplier<ClientSideBatchingFlags> {
  public static final ClientSideBatching INSTANCE = new ClientSideBatching();
  private final ClientSideBatchingFlags flags = new ClientSideBatchingFlagsImpl();

  @Override
  public ClientSideBatchingFlags get() {
    return flags;
  }
}
