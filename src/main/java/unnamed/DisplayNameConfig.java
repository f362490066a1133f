/*
 * Returns the base class display name, and uses the partner default carrier name only when that
 * name is null; an empty name from the base is returned as is.
 */
package unnamed;

import android.content.Context;

public final class DisplayNameConfig extends CarrierConfigBase
{
    @Override
    public final String getDisplayName(Context context)
    {
      String name = super.getDisplayName(context);

      String str;
      if (name != null)
      {
        str = name;
      }
      else
      {
        str = PartnerResources.getPartnerString(App.instance, R.string.carrier_default_name);
      }
      return str;
    }
}
