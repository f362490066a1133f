// Stand-in for the onboarding library's InternalOnboardingApi: marks its API meant for its own use.
package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalOnboardingApi {
}
