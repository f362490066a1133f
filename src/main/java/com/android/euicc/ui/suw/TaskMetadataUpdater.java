/*
 * Abstract base that keeps the most recent task metadata and leaves the update logic to
 * subclasses.
 */
package com.android.euicc.ui.suw;

import com.android.onboarding.metadata.OnboardingMetadata;
import com.android.onboarding.tasks.DescriptiveTaskMetadata;

public abstract class TaskMetadataUpdater {

    public DescriptiveTaskMetadata lastMetadata;

    protected abstract void updateMetadata(Class type, OnboardingMetadata metadata);
}
