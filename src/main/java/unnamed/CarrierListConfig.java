/*
 * Serves the allowed and blocked carrier lists by returning the public fields themselves, so an
 * unset field yields null and callers share the stored list objects.
 */
package unnamed;

import java.util.List;

public final class CarrierListConfig extends CarrierConfigBase
{
	public static volatile CarrierListConfig instance;

	public List<String> allowedCarriers;
	public List<String> blockedCarriers;

	@Override
	public final List<String> getAllowedCarriers()
	{
		return allowedCarriers;
	}

	@Override
	public final List<String> getBlockedCarriers()
	{
		return blockedCarriers;
	}
}
