// Stand-in for setupcompat's PartnerConfig: the partner customization keys the app reads.
package com.google.android.setupcompat.partnerconfig;

public enum PartnerConfig {
    CONFIG_ALLOW_REMOVE_ANIMATIONS("setup_design_allow_remove_animations"),
    CONFIG_CONTENT_FONT_FAMILY("setup_design_content_font_family"),
    CONFIG_CONTENT_INFO_FONT_FAMILY("setup_design_content_info_font_family"),
    CONFIG_CONTENT_INFO_ICON_MARGIN_END("setup_design_content_info_icon_margin_end"),
    CONFIG_CONTENT_INFO_ICON_SIZE("setup_design_content_info_icon_size"),
    CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA("setup_design_content_info_line_spacing_extra"),
    CONFIG_CONTENT_INFO_PADDING_BOTTOM("setup_design_content_info_padding_bottom"),
    CONFIG_CONTENT_INFO_PADDING_TOP("setup_design_content_info_padding_top"),
    CONFIG_CONTENT_INFO_TEXT_SIZE("setup_design_content_info_text_size"),
    CONFIG_CONTENT_LAYOUT_GRAVITY("setup_design_content_layout_gravity"),
    CONFIG_CONTENT_LINK_TEXT_COLOR("setup_design_content_link_text_color"),
    CONFIG_CONTENT_TEXT_COLOR("setup_design_content_text_color"),
    CONFIG_CONTENT_TEXT_SIZE("setup_design_content_text_size"),
    CONFIG_DESCRIPTION_LINK_FONT_FAMILY("setup_design_description_link_font_family"),
    CONFIG_FOOTER_BUTTON_DISABLED_ALPHA("setup_compat_footer_button_disabled_alpha"),
    CONFIG_FOOTER_BUTTON_DISABLED_BG_COLOR("setup_compat_footer_button_disabled_background_color"),
    CONFIG_FOOTER_BUTTON_FONT_FAMILY("setup_compat_footer_button_font_family"),
    CONFIG_FOOTER_BUTTON_FONT_WEIGHT("setup_compat_footer_button_font_weight"),
    CONFIG_FOOTER_BUTTON_MIN_HEIGHT("setup_compat_footer_button_min_height"),
    CONFIG_FOOTER_BUTTON_PADDING_BOTTOM("setup_compat_footer_button_padding_bottom"),
    CONFIG_FOOTER_BUTTON_RADIUS("setup_compat_footer_button_radius"),
    CONFIG_FOOTER_BUTTON_RIPPLE_COLOR_ALPHA("setup_compat_footer_button_ripple_alpha"),
    CONFIG_FOOTER_BUTTON_TEXT_SIZE("setup_compat_footer_button_text_size"),
    CONFIG_FOOTER_BUTTON_TEXT_STYLE("setup_compat_footer_button_text_style"),
    CONFIG_FOOTER_PRIMARY_BUTTON_MARGIN_START("setup_compat_footer_primary_button_margin_start"),
    CONFIG_FOOTER_SECONDARY_BUTTON_BG_COLOR("setup_compat_footer_secondary_button_background_color"),
    CONFIG_FOOTER_SECONDARY_BUTTON_DISABLED_TEXT_COLOR("setup_compat_footer_secondary_button_disabled_text_color"),
    CONFIG_FOOTER_SECONDARY_BUTTON_TEXT_COLOR("setup_compat_footer_secondary_button_text_color"),
    CONFIG_LAYOUT_GRAVITY("setup_design_layout_gravity"),
    CONFIG_LAYOUT_MARGIN_END("setup_design_layout_margin_end"),
    CONFIG_LAYOUT_MARGIN_START("setup_design_layout_margin_start"),
    CONFIG_LOADING_LAYOUT_HEADER_HEIGHT("loading_layout_header_height"),
    CONFIG_LOADING_LAYOUT_WAIT_FOR_ANIMATION_FINISHED("loading_layout_wait_for_animation_finished");

    /**
     * This stub gives each key only a resource name; setupcompat's PartnerConfig also gives each
     * key a resource type, such as color or dimension, and its helper checks that type before
     * reading the value.
     */
    private final String resourceName;

    PartnerConfig(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceName() {
        return resourceName;
    }
}
