/*
 * Hosts a single fragment whose class name comes from the intent extra
 * "extra_fragment_class_name". That fragment gets arguments from "extra_fragment_arguments", in
 * either persistable or plain Bundle form. The fragment is created only on first launch. A missing
 * class name or any failure while creating it finishes the activity with result 0, which is
 * RESULT_CANCELED. When the fragment calls onNext, its result bundle is copied into both parts of
 * a DualIntent, and the activity finishes with RESULT_OK.
 */
package com.android.euicc.ui.activation;

import _COROUTINE._BOUNDARY;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentFactory;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.tasks.OnboardingTaskContract;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Objects;

/**
 * Generic activity for hosting a Fragment orchestrated by onboarding node orchestration.
 *
 * <p>The fragment is named by class in the launching intent and instantiated dynamically.
 */
public final class OrchestratedFragmentContainerActivity extends BaseActivity
        implements BaseFragment.FlowController {
    @Override
    protected final int getUiActionCode() {
        return 0;
    }

    /**
     * Instantiates and hosts the fragment named in the intent.
     *
     * @param savedInstanceState Restored bundle payload.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_single_fragment);

        // On recreation the FragmentManager restores the fragment that was already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Resolve fragment class name
            String className =
                    this.getIntent().getStringExtra("extra_fragment_class_name");
            if (className == null) {
                EuiccLog.get()
                        .e("No fragment class provided for OrchestratedFragmentContainerActivity");
                // 0 is RESULT_CANCELED, so the caller sees the step as cancelled.
                this.setResult(/* resultCode= */ 0);
                this.finish();
                return;
            }

            // Resolve arguments bundles
            PersistableBundle persistableFrameworkArgs =
                    (PersistableBundle) NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
                            this.getIntent(),
                            "extra_fragment_arguments",
                            PersistableBundle.class);
            // The persistable form is preferred. Only if it is absent is a plain Bundle read under
            // the same key, and that Bundle may also be null.
            Bundle frameworkArgs =
                    persistableFrameworkArgs != null ? AndroidNodeIdKt.toBundle$ar$ds(
                            persistableFrameworkArgs)
                            : this.getIntent().getBundleExtra("extra_fragment_arguments");

            try {
                // Dynamically instantiate fragment
                FragmentFactory fragmentFactory =
                        this.getSupportFragmentManager().getFragmentFactory();
                // A null result from the factory throws here, which the catch below turns into a
                // cancelled finish.
                Fragment fragment =
                        Objects.requireNonNull(
                                fragmentFactory.instantiate$ar$ds$540c62b6_0(
                                        className));
                EuiccLog.get().v(
                        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_10(className,
                                "[Euicc Component Trace]: OrchestratedFragmentContainerActivity : hosting "));

                // Apply the arguments, or an empty bundle when guarded
                if (frameworkArgs != null) {
                    // Supplied arguments always win. Otherwise, when the guard flag is on, a
                    // fragment with no arguments gets an empty Bundle. This lets fragments that
                    // throw on missing arguments, such as
                    // GetDisplayableSubscriptionInfoListFragmentMigrated, still attach.
                    fragment.setArguments(frameworkArgs);
                } else if (EsimActivation.guardActivityIntentAndThemeEdgeCases()
                        && fragment.mArguments == null) {
                    fragment.setArguments(new Bundle());
                }

                // Display fragment
                FragmentManager activeFragmentManager = this.getSupportFragmentManager();
                BackStackRecord transaction =
                        new BackStackRecord(
                                activeFragmentManager);
                // Uses replace, so whatever is in fragment_container is swapped out for the new
                // fragment.
                transaction.replace$ar$ds(R.id.fragment_container, fragment, /* tag= */ null);
                transaction.commitInternal$ar$ds(false, true);

            } catch (Exception e) {
                // Catches any exception, including a bad class name or a null fragment. Each is
                // logged and finishes the activity as cancelled.
                EuiccLog.get().e("Failed to dynamically instantiate fragment: " + className, e);
                this.setResult(/* resultCode= */ 0);
                this.finish();
            }
        }
    }

    /**
     * Returns the fragment's result to the caller and finishes.
     *
     * @param requestCode Unused.
     * @param frameworkArgs The result extras, may be null.
     */
    @Override
    public final void onNext(int requestCode, Bundle frameworkArgs) {
        DualIntent resultIntent = new DualIntent();
        if (frameworkArgs != null) {
            // Every extra goes into the regular intent. The persistable intent gets a separate
            // persistable copy built below.
            resultIntent.intent.putExtras(frameworkArgs);

            // A ready-made persistable result from the fragment is used as is. Otherwise the whole
            // bundle is converted.
            PersistableBundle persistable =
                    (PersistableBundle) SdkFullVersionCompat$Api36Impl.getParcelable(
                            frameworkArgs, "extra_persistable_result", PersistableBundle.class);
            if (persistable == null) {
                persistable = OnboardingTaskContract.toPersistableBundle(frameworkArgs,
                        null);
            }
            resultIntent.persistableIntent.putExtras$ar$ds(
                    persistable);
        }
        EuiccLog.get()
                .v("[Euicc Component Trace]: OrchestratedFragmentContainerActivity : onNext() "
                        + "-> setResult: RESULT_OK");
        // -1 is RESULT_OK. It is sent even when frameworkArgs is null, in which case the result
        // carries an empty DualIntent.
        this.setResultDual(/* resultCode= */ -1, resultIntent);
        this.finish();
    }
}
