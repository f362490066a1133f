package androidx.work.impl;

import android.content.ComponentName;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.tasks.OnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableIntent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The lazily computed values of an onboarding task contract, read from its {@link OnboardingNode}
 * annotation; the kind selects which one (12 to 17).
 */
public final class WorkManagerImpl$$ExternalSyntheticLambda1 implements Function0 {
    private final Object target;
    private final int kind;

    public WorkManagerImpl$$ExternalSyntheticLambda1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        OnboardingTaskContract contract = (OnboardingTaskContract) target;
        switch (kind) {
            case 12: {
                // A contract class without @OnboardingNode fails on the first read of its metadata.
                OnboardingNode node = contract.getClass().getAnnotation(OnboardingNode.class);
                if (node == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return node;
            }
            case 13: {
                // Declaration order of the reasons, without the annotation's repeats.
                List<InterruptReason> accepted = Arrays.asList(contract.getMetadata().background().acceptsInterrupts());
                List<InterruptReason> reasons = new ArrayList<>();
                for (InterruptReason reason : InterruptReason.values()) {
                    if (accepted.contains(reason)) {
                        reasons.add(reason);
                    }
                }
                return reasons.toArray(new InterruptReason[0]);
            }
            case 14:
                return contract.getMetadata().component();
            case 15:
                return contract.getMetadata().name();
            case 16: {
                // The service's action joins the component and the node name with a '$'.
                String component = contract.getNodeComponent();
                return new PersistableIntent(component + "$" + contract.getNodeName(), null, null, null,
                        new ComponentName(component, component), 0, null, new PersistableBundle());
            }
            case 17:
                return Duration.ofSeconds(contract.getMetadata().timeoutInSeconds());
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
