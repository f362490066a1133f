// Stand-in for setupdesign's TextViewPartnerStyler.TextPartnerConfigs (flat name as its callers
// write it): the partner keys that style one text. Callers read the keys under two sets of names
// (the optimizer's $ar$ slots and the plain fields); both hold the same keys.
package com.google.android.setupdesign.util;

import com.google.android.setupcompat.partnerconfig.PartnerConfig;

public final class TextViewPartnerStyler$TextPartnerConfigs {
    public final PartnerConfig textColorConfig;
    public final PartnerConfig textLinkedColorConfig;
    public final PartnerConfig textSizeConfig;
    public final PartnerConfig textMinSizeConfig;
    public final PartnerConfig textFontFamilyConfig;
    public final PartnerConfig textFontWeightConfig;
    public final PartnerConfig textLinkFontFamilyConfig;
    public final PartnerConfig textMarginTopConfig;
    public final PartnerConfig textMarginBottomConfig;
    public final PartnerConfig textFontVariationSettingsConfig;
    public final int textGravity;

    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textColorConfig;
    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkedColorConfig;
    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textSizeConfig;
    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textFontFamilyConfig;
    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkFontFamilyConfig;
    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginTopConfig;
    public final Object TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginBottomConfig;

    public TextViewPartnerStyler$TextPartnerConfigs(PartnerConfig textColorConfig,
            PartnerConfig textLinkedColorConfig, PartnerConfig textSizeConfig,
            PartnerConfig textMinSizeConfig, PartnerConfig textFontFamilyConfig,
            PartnerConfig textFontWeightConfig, PartnerConfig textLinkFontFamilyConfig,
            PartnerConfig textMarginTopConfig, PartnerConfig textMarginBottomConfig,
            PartnerConfig textFontVariationSettingsConfig, int textGravity) {
        this.textColorConfig = textColorConfig;
        this.textLinkedColorConfig = textLinkedColorConfig;
        this.textSizeConfig = textSizeConfig;
        this.textMinSizeConfig = textMinSizeConfig;
        this.textFontFamilyConfig = textFontFamilyConfig;
        this.textFontWeightConfig = textFontWeightConfig;
        this.textLinkFontFamilyConfig = textLinkFontFamilyConfig;
        this.textMarginTopConfig = textMarginTopConfig;
        this.textMarginBottomConfig = textMarginBottomConfig;
        this.textFontVariationSettingsConfig = textFontVariationSettingsConfig;
        this.textGravity = textGravity;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textColorConfig = textColorConfig;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkedColorConfig = textLinkedColorConfig;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textSizeConfig = textSizeConfig;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textFontFamilyConfig = textFontFamilyConfig;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkFontFamilyConfig = textLinkFontFamilyConfig;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginTopConfig = textMarginTopConfig;
        this.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginBottomConfig = textMarginBottomConfig;
    }

    /** The nine-value form that ViewCompat$Api31Impl builds: no minimum size nor variation settings. */
    public TextViewPartnerStyler$TextPartnerConfigs(PartnerConfig textColorConfig, PartnerConfig textLinkedColorConfig, PartnerConfig textSizeConfig, PartnerConfig textFontFamilyConfig, PartnerConfig textFontWeightConfig, PartnerConfig textLinkFontFamilyConfig, PartnerConfig textMarginTopConfig, PartnerConfig textMarginBottomConfig, int textGravity) {
        this(textColorConfig, textLinkedColorConfig, textSizeConfig, null, textFontFamilyConfig, textFontWeightConfig, textLinkFontFamilyConfig, textMarginTopConfig, textMarginBottomConfig, null, textGravity);
    }
}
