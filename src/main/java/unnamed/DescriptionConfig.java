/*
 * Resolves a carrier description from three sources in order: the base class value, then the
 * activation flag fallback, then a partner string resource. It keeps the first one that is neither
 * null nor empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class DescriptionConfig extends DescriptionBase
{
	@Override
	public final String getDescription(Context context)
	{
        String description = super.getDescription(context);
        if (TextUtils.isEmpty(description)) {
            description = ActivationFlags.INSTANCE.getActivationFlagSet().getFallbackDescription();
        }

        if (TextUtils.isEmpty(description)) {
            description = PartnerResources.getPartnerString(App.instance, R.string.default_carrier_description);
        }

        return description;
	}
}
