/*
 * Carries the error codes, provider and profile details, the Context and an optional Activity
 * needed to build the texts of an error dialog. Every text comes from string resources through
 * getString on the stored Context. The two detail builders format label-value pairs into one
 * resource. They append a clickable retry hint only when an Activity is present.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

public final class ErrorDialogInfo {
    public final Activity activity;
    private final Context context;
    public final int errorCode;
    public final boolean dismissible;
    public final String profileName;
    public final String profileNickname;
    public final String profileIccid;
    public final String providerId;
    public final String providerName;
    public final int subCode;

    public ErrorDialogInfo(int errorCode, int subCode, String providerName, String providerId, String profileName, String profileNickname, String profileIccid, Context context, Activity activity, boolean dismissible) {
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.providerName = providerName;
        this.providerId = providerId;
        this.profileName = profileName;
        this.profileNickname = profileNickname;
        this.profileIccid = profileIccid;
        this.context = context;
        this.activity = activity;
        this.dismissible = dismissible;
    }

    /**
     * Returns null when no Activity was given, which makes both detail builders leave out the hint
     * line. Otherwise it registers an ActionClickListener for this info under one resource id. It
     * then asks the builder for the linked text of another resource.
     */
    private final CharSequence buildRetryHint() {
        if (activity == null) {
            return null;
        }
        CarrierConfigManager2 linkBuilder = CarrierConfigManager2.ofContext(context);
        linkBuilder.registerClickAction(2131951949, new ActionClickListener(this, 13));
        return linkBuilder.getLinkedText(2131951807);
    }

    public final CharSequence getConfirmText() {
        return getString(2131952408);
    }

    public final CharSequence getCancelText() {
        return getString(2131951675);
    }

    public final CharSequence getRetryText() {
        return getString(2131952415);
    }

    /**
     * Picks one of three resources: no name gives the first, a name with an empty nickname gives
     * the second, and both set gives the third. A nickname without a name still takes the first
     * branch.
     */
    public final CharSequence getProfileDescription() {
        if (TextUtils.isEmpty(profileName)) {
            return getString(2131951661);
        }

        else if (TextUtils.isEmpty(profileNickname)) {
           return getString(2131951662, profileName);

        } else {
            return getString(2131951657, profileName, profileNickname);
        }

    }

    /**
     * Uses its parameters, not the fields of the same names. Each format argument is a resource
     * label, then ": ", then the number.
     */
    public final CharSequence getErrorDetailMessage(int errorCode,int subCode) {
        String string = getString(2131952172);
        String string2 = getString(2131951971);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        Object[] arrayOfArguments = new Object[2];
        arrayOfArguments[0] = string + ": " + errorCode;
        arrayOfArguments[1] = string2 + ": " + subCode;
        spannable.append(getString(2131951808, arrayOfArguments));
        CharSequence retryHint = buildRetryHint();

        if (retryHint != null) {
            spannable.append("\n").append(retryHint);
        }

        return spannable;
    }

    /**
     * Same layout as getErrorDetailMessage, with other labels and with the values passed in as
     * strings.
     */
    public final CharSequence getServerErrorDetail(String curString, String subCodeString) {
        String string = getString(2131952344);
        String string2 = getString(2131952262);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        Object[] arrayOfArguments = new Object[2];
        arrayOfArguments[0] = string + ": " + curString;
        arrayOfArguments[1] = string2 + ": " + subCodeString;
        spannable.append(getString(2131951808, arrayOfArguments));
        CharSequence retryHint = buildRetryHint();
        if (retryHint != null) {
            spannable.append("\n").append(retryHint);
        }
        return spannable;
    }

    public final String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

}
