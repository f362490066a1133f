// Stand-in for the generated flag interface of the clearcut client's batching.
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import android.content.Context;

public interface ClientSideBatchingFlags {
  long maxBatchSize(Context context);

  long maxBatchSizeBytes(Context context);

  long batchCallbackTimeoutMillis(Context context);

  boolean enableFunnelLogs(Context context);
}
