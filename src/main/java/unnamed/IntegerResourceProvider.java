/*
 * Returns the timeout in milliseconds from an integer resource looked up through PartnerResources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Provides integer values that MAY be overridden by OEMs. */
public final class IntegerResourceProvider extends TimeoutProvider {
  @Override
  public final int getTimeoutMillis(Context context) {
    ResourceRef partnerResource =
        PartnerResources.getPartnerResource(context, R.integer.euicc_timeout_millis_default);
    // Reads the integer from whichever Resources and id PartnerResources resolved.
    return ((Resources) partnerResource.resources).getInteger(partnerResource.id);
  }
}
