/*
 * Reports support from a partner boolean resource looked up by a fixed numeric id.
 */
package unnamed;

public final class FlagOverrideConfig extends AndroidCompat
{
	@Override
	public final boolean isSupported()
	{
		return PartnerResources.getPartnerBoolean(App.instance, 2131034114);
	}
}
