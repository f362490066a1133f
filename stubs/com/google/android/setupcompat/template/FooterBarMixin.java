// Stand-in for setupcompat's FooterBarMixin: the footer bar of a template layout. It makes a
// Button view for each FooterButton it is given (primary at the end, secondary and tertiary
// before it), mirrors the FooterButton's text, enabled state and visibility onto it, and hands
// clicks to the FooterButton's listener.
package com.google.android.setupcompat.template;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.setupcompat.internal.FooterButtonPartnerConfig;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.logging.internal.FooterBarMixinMetrics;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.util.Logger;

public class FooterBarMixin {
    public static final Logger LOG$ar$class_merging$ar$class_merging = new Logger("FooterBarMixin");
    public static final Logger LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
            LOG$ar$class_merging$ar$class_merging;

    public final Context context;
    private final ViewGroup footerHolder;
    public LinearLayout buttonContainer;
    public final FooterBarMixinMetrics metrics = new FooterBarMixinMetrics();

    public FooterButton primaryButton;
    public FooterButton secondaryButton;
    public FooterButton tertiaryButton;
    public int primaryButtonId;
    public int secondaryButtonId;
    public int tertiaryButtonId;
    public boolean isSecondaryButtonInPrimaryStyle;
    public boolean isTertiaryButtonInPrimaryStyle;

    public boolean applyPartnerResources;
    public boolean applyDynamicColor;
    public boolean footerBarHiddenByIme;
    public ViewTreeObserver.OnPreDrawListener imeVisibilityGuard;
    public int windowInsetLeft;
    public int windowInsetRight;
    public int originalFooterVisibility = View.VISIBLE;
    public int footerBarPrimaryBackgroundColor;
    public int footerBarSecondaryBackgroundColor;
    public int footerBarSecondaryButtonEnabledTextColor;
    public int footerBarSecondaryButtonDisabledTextColor;

    private final SparseArray<Button> inflatedButtons = new SparseArray<>();

    public FooterBarMixin(TemplateLayout layout, ViewGroup footerHolder) {
        this.context = layout.getContext();
        this.footerHolder = footerHolder;
    }

    /** Makes the footer's button row on first use and returns it. */
    public LinearLayout ensureFooterInflated() {
        // The button row is built in code as an empty horizontal LinearLayout and the holder is
        // made visible, whereas the library inflates its own footer button bar layout into the
        // holder.
        if (buttonContainer == null) {
            buttonContainer = new LinearLayout(context);
            buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
            buttonContainer.setId(View.generateViewId());
            footerHolder.addView(buttonContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footerHolder.setVisibility(View.VISIBLE);
        }
        return buttonContainer;
    }

    public int getPartnerTheme(FooterButton footerButton, int defaultPartnerTheme,
            boolean usePrimaryStyle, boolean applyDynamicColor, PartnerConfig backgroundConfig) {
        // The style flag, the dynamic-color flag, the background config and applyPartnerResources
        // are all ignored here, so the button's own theme or the default wins; the library, when
        // partner resources apply, picks its primary or secondary button style from the configured
        // background color.
        return footerButton.theme != 0 ? footerButton.theme : defaultPartnerTheme;
    }

    /** No icon is drawn on the buttons without a partner overlay. */
    public static PartnerConfig getDrawablePartnerConfig(int buttonType) {
        // Always null in this stub, whatever the button type, whereas the library maps button
        // types such as next, skip or done to partner icon configs.
        return null;
    }

    private FooterButtonPartnerConfig partnerConfig(FooterButton button, boolean primaryStyle) {
        return new FooterButtonPartnerConfig(button.theme, null, null, null, null,
                getDrawablePartnerConfig(button.buttonType), null, null, null, null, null, null,
                null, null, null);
    }

    /** Makes the Button view of a FooterButton and hangs the mirroring listener on the model. */
    public IFooterActionButton inflateButton(FooterButton footerButton,
            FooterButtonPartnerConfig partnerConfig) {
        // The partnerConfig argument is ignored and the button is made without a theme, whereas
        // the library inflates the button with the partner theme and then applies partner
        // resources to it.
        MaterialFooterActionButton button = new MaterialFooterActionButton(context);
        int id = View.generateViewId();
        button.setId(id);
        inflatedButtons.put(id, button);
        button.setText(footerButton.text);
        button.setEnabled(footerButton.enabled);
        button.setVisibility(footerButton.visibility);
        button.setOnClickListener(view -> {
            if (view.getId() == primaryButtonId) {
                LOG$ar$class_merging$ar$class_merging.atInfo("Primary button is clicked.");
                metrics.addButtonClicked(1);
            } else if (view.getId() == secondaryButtonId) {
                LOG$ar$class_merging$ar$class_merging.atInfo("Secondary button is clicked.");
                metrics.addButtonClicked(2);
            } else if (view.getId() == tertiaryButtonId) {
                LOG$ar$class_merging$ar$class_merging.atInfo("Tertiary button is clicked.");
                metrics.addButtonClicked(3);
            }
            footerButton.onClick(view);
        });
        footerButton.setButtonListener(new FooterBarMixin$1(this, id));
        return button;
    }

    public void setPrimaryButton(FooterButton footerButton) {
        ensureFooterInflated();
        Button button = (Button) inflateButton(footerButton, partnerConfig(footerButton, true));
        ((MaterialFooterActionButton) button).isPrimaryButtonStyle = true;
        primaryButtonId = button.getId();
        primaryButton = footerButton;
        onFooterButtonInflated(button, footerBarPrimaryBackgroundColor);
        repopulateButtons();
    }

    public void setSecondaryButton(FooterButton footerButton) {
        setSecondaryButton(footerButton, false);
    }

    public void setSecondaryButton(FooterButton footerButton, boolean usePrimaryStyle) {
        ensureFooterInflated();
        isSecondaryButtonInPrimaryStyle = usePrimaryStyle;
        Button button = (Button) inflateButton(footerButton, partnerConfig(footerButton, usePrimaryStyle));
        ((MaterialFooterActionButton) button).isPrimaryButtonStyle = usePrimaryStyle;
        secondaryButtonId = button.getId();
        secondaryButton = footerButton;
        onFooterButtonInflated(button, footerBarSecondaryBackgroundColor);
        repopulateButtons();
    }

    public FooterButton getPrimaryButton() {
        return primaryButton;
    }

    public FooterButton getSecondaryButton() {
        return secondaryButton;
    }

    public Button getPrimaryButtonView() {
        return buttonContainer == null ? null : buttonContainer.findViewById(primaryButtonId);
    }

    public Button getSecondaryButtonView() {
        return buttonContainer == null ? null : buttonContainer.findViewById(secondaryButtonId);
    }

    private Button viewOf(int id) {
        return id == 0 ? null : inflatedButtons.get(id);
    }

    /** Lays the buttons out again: tertiary and secondary at the start, the primary at the end. */
    public void repopulateButtons() {
        LinearLayout container = ensureFooterInflated();
        Button tertiary = viewOf(tertiaryButtonId);
        Button secondary = viewOf(secondaryButtonId);
        Button primary = viewOf(primaryButtonId);
        container.removeAllViews();
        if (tertiary != null) {
            container.addView(tertiary);
        }
        if (secondary != null) {
            container.addView(secondary);
        }
        View space = new View(context);
        container.addView(space, new LinearLayout.LayoutParams(0, 0, 1f));
        if (primary != null) {
            container.addView(primary);
        }
        autoSetButtonBarVisibility();
    }

    /** Hides the footer when none of its buttons is visible. */
    void autoSetButtonBarVisibility() {
        if (buttonContainer == null) {
            return;
        }
        boolean anyVisible = false;
        for (int i = 0; i < buttonContainer.getChildCount(); i++) {
            View child = buttonContainer.getChildAt(i);
            if (child instanceof Button && child.getVisibility() == View.VISIBLE) {
                anyVisible = true;
            }
        }
        buttonContainer.setVisibility(anyVisible ? View.VISIBLE : View.GONE);
    }

    public void onFooterButtonInflated(Button button, int defaultButtonBackgroundColor) {
        if (defaultButtonBackgroundColor != 0) {
            button.setBackgroundColor(defaultButtonBackgroundColor);
        }
    }

    public void updateTextColorForButton(Button button, boolean enabled, int color) {
        if (color != 0) {
            button.setTextColor(color);
        }
    }

    /** Partner styling only applies with a partner overlay, which this device does not have. */
    public void onFooterButtonApplyPartnerResource(Button button, FooterButtonPartnerConfig config) {
    }

    /** Gives every shown button the same share of the footer's width. */
    public void setButtonWidthForExpressiveStyle() {
        if (buttonContainer == null) {
            return;
        }
        for (int i = 0; i < buttonContainer.getChildCount(); i++) {
            View child = buttonContainer.getChildAt(i);
            if (child instanceof Button) {
                child.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    public boolean isTwoPaneLayout() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Shows the footer bar whatever hid it. */
    public void forceFooterBarVisible() {
        if (buttonContainer != null) {
            buttonContainer.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** Raises the floating back button above the footer bar, so the bar never covers it. */
    public static void elevateBackButton(android.view.View backButton, android.view.View footer) {
        backButton.setElevation(footer.getElevation() + 1f);
    }
}
