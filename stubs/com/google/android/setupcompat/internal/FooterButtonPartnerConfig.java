// Stand-in for setupcompat's FooterButtonPartnerConfig: the partner keys that style one footer
// button, with the theme chosen for it.
package com.google.android.setupcompat.internal;

import com.google.android.setupcompat.partnerconfig.PartnerConfig;

public final class FooterButtonPartnerConfig {
    public final int partnerTheme;
    public final PartnerConfig buttonBackgroundConfig;
    public final PartnerConfig buttonDisableAlphaConfig;
    public final PartnerConfig buttonDisableBackgroundConfig;
    public final PartnerConfig buttonDisableTextColorConfig;
    public final PartnerConfig buttonIconConfig;
    public final PartnerConfig buttonTextColorConfig;
    public final PartnerConfig buttonMarginStartConfig;
    public final PartnerConfig buttonTextSizeConfig;
    public final PartnerConfig buttonMinHeightConfig;
    public final PartnerConfig buttonTextTypeFaceConfig;
    public final PartnerConfig buttonTextWeightConfig;
    public final PartnerConfig buttonTextStyleConfig;
    public final PartnerConfig buttonRadiusConfig;
    public final PartnerConfig buttonRippleColorAlphaConfig;

    public FooterButtonPartnerConfig(int partnerTheme, PartnerConfig buttonBackgroundConfig,
            PartnerConfig buttonDisableAlphaConfig, PartnerConfig buttonDisableBackgroundConfig,
            PartnerConfig buttonDisableTextColorConfig, PartnerConfig buttonIconConfig,
            PartnerConfig buttonTextColorConfig, PartnerConfig buttonMarginStartConfig,
            PartnerConfig buttonTextSizeConfig, PartnerConfig buttonMinHeightConfig,
            PartnerConfig buttonTextTypeFaceConfig, PartnerConfig buttonTextWeightConfig,
            PartnerConfig buttonTextStyleConfig, PartnerConfig buttonRadiusConfig,
            PartnerConfig buttonRippleColorAlphaConfig) {
        this.partnerTheme = partnerTheme;
        this.buttonBackgroundConfig = buttonBackgroundConfig;
        this.buttonDisableAlphaConfig = buttonDisableAlphaConfig;
        this.buttonDisableBackgroundConfig = buttonDisableBackgroundConfig;
        this.buttonDisableTextColorConfig = buttonDisableTextColorConfig;
        this.buttonIconConfig = buttonIconConfig;
        this.buttonTextColorConfig = buttonTextColorConfig;
        this.buttonMarginStartConfig = buttonMarginStartConfig;
        this.buttonTextSizeConfig = buttonTextSizeConfig;
        this.buttonMinHeightConfig = buttonMinHeightConfig;
        this.buttonTextTypeFaceConfig = buttonTextTypeFaceConfig;
        this.buttonTextWeightConfig = buttonTextWeightConfig;
        this.buttonTextStyleConfig = buttonTextStyleConfig;
        this.buttonRadiusConfig = buttonRadiusConfig;
        this.buttonRippleColorAlphaConfig = buttonRippleColorAlphaConfig;
    }
}
