// Stand-in for the onboarding library's ForegroundOnboardingNode: describes the UI of a node that
// runs in the foreground, inside an OnboardingNode annotation.
package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ForegroundOnboardingNode {
    ForegroundOnboardingNode$UiType uiType();

    ForegroundOnboardingNode$BackButtonBehavior backButtonBehavior()
            default ForegroundOnboardingNode$BackButtonBehavior.DEFAULT;

    boolean empty() default false;
}
