/*
 * Mutable holder that gathers the values of one wizard action, mostly through public fields.
 * scriptUri and index are fixed by the constructor, and branches starts as a new
 * WizardBranchArray, so it is never null after construction.
 */
package com.google.android.wizardmanager;

import com.android.onboarding.config.OnboardingConfig;

public final class WizardAction$Builder {
    public WizardBranchArray branches;
    public OnboardingConfig config;
    public WizardActionDependency dependencyTree;
    public String flow;
    public String id;
    public String ifFlow;
    public String ifLifecycle;
    public final int index;
    public String node;
    public boolean primary;
    public final String scriptUri;
    public WizardActionDependency uiDependencyTree;
    public String uri;

    public WizardAction$Builder(String scriptUri, int index) {
        this.scriptUri = scriptUri;
        this.index = index;
        this.branches = new WizardBranchArray();
    }

    public final void setDependencyTree(WizardActionDependency wizardActionDependency) {
        // A null argument is ignored, so a tree set earlier is kept rather than cleared;
        // setUiDependencyTree follows the same rule.
        if (wizardActionDependency != null) {
            this.dependencyTree = wizardActionDependency;
        }
    }

    public final void setUiDependencyTree(WizardActionDependency wizardActionDependency) {
        if (wizardActionDependency != null) {
            this.uiDependencyTree = wizardActionDependency;
        }
    }
}
