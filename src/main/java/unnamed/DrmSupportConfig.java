/*
 * Answers DRM support questions from feature flags: one check delegates to a static flag, and the
 * other is true when any of six per-area DRM flags is on.
 */
package unnamed;

public final class DrmSupportConfig extends FeatureConfig
{
	@Override
	public final boolean isDrmSupported()
	{
		return FeatureFlags.isDrmSupported();
	}

	@Override
	public final boolean hasAnyDrmFeature()
	{
		// The flags are read in order, and evaluation stops at the first enabled one.
		return FeatureFlags.INSTANCE.getFeatureFlagSet().isSetupDrmEnabled()
			|| FeatureFlags.INSTANCE.getFeatureFlagSet().isSettingsDrmEnabled()
			|| FeatureFlags.INSTANCE.getFeatureFlagSet().isTransferDrmEnabled()
			|| FeatureFlags.INSTANCE.getFeatureFlagSet().isConversionDrmEnabled()
			|| FeatureFlags.INSTANCE.getFeatureFlagSet().isRecoveryDrmEnabled()
			|| FeatureFlags.INSTANCE.getFeatureFlagSet().isDownloadDrmEnabled();
	}
}
