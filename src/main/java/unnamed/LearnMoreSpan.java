/*
 * Clickable link in SimMissingActivity text that opens a learn-more dialog. The dialog is built on
 * the first click and cached in the activity's learnMoreDialog, so later clicks reshow the same
 * instance. updateDrawState styles the link with an underline and the window background color.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.ui.dsds.SimMissingActivity;

public final class LearnMoreSpan extends ClickableSpan {
    final SimMissingActivity activity;

    public LearnMoreSpan(SimMissingActivity simMissingActivity) {
        this.activity = simMissingActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        SimMissingActivity simMissingActivity = this.activity;
        if (simMissingActivity.learnMoreDialog == null) {
            LottieAnimationView lottieAnimationView = new LottieAnimationView(simMissingActivity);
            SetupWizardUtils.setupAnimation(simMissingActivity, lottieAnimationView, EuiccApplication.instance.getConfig().getAnimation(simMissingActivity, true), false);
            // -1 repeats the animation indefinitely while the dialog is shown.
            lottieAnimationView.setRepeatCount(-1);
            AlertDialog.Builder builder = new AlertDialog.Builder(simMissingActivity);
            // A null positive-button listener means the button only dismisses the dialog, which
            // then runs DialogDismissListener.
            builder.setCustomTitle(LayoutInflater.from(simMissingActivity).inflate(2131558543, null, false)).setMessage(2131952243)
                    .setView(lottieAnimationView).setPositiveButton(2131951682, null);
            simMissingActivity.learnMoreDialog = builder.create();
            simMissingActivity.learnMoreDialog.setOnDismissListener(new DialogDismissListener(simMissingActivity));
        }
        simMissingActivity.learnMoreDialog.show();
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        TypedValue typedValue = new TypedValue();
        this.activity.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        // Only a color-typed value is used; if windowBackground resolves to anything else, such as
        // a drawable, the span background is 0, which is transparent.
        textPaint.bgColor = (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) ? typedValue.data : 0;
    }
}
