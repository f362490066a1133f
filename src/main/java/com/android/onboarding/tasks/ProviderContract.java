/*
 * Describes one task node bound to a component. The constructor fixes four values: the node
 * component taken from the ComponentRef, the node name, a five-minute timeout and a lazily built
 * task service intent. The getters only return these values. equals and hashCode both defer to
 * AndroidNodeIdKt, and toString wraps the identity string produced by a shared helper.
 */
package com.android.onboarding.tasks;


import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.pending.BackgroundLaunchable;
import com.android.onboarding.utils.persistable.PersistableIntent;

import java.time.Duration;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Interrupt-receiving task contract. */
public abstract class ProviderContract<I, O> extends BaseOnboardingTaskContract<I, O> {
  private final String nodeComponent;
  private final String nodeName;
  private final Duration timeout;
  private final Lazy taskServiceIntent$delegate;

  public ProviderContract(ComponentRef component, String name) {
    String nodeComponent = component.getNodeComponent();
    this.nodeComponent = nodeComponent;
    this.nodeName = name;
    // The timeout is fixed at 300 seconds for every instance, since the constructor takes no
    // timeout argument.
    Duration ofSeconds = Duration.ofSeconds(300L);
    ofSeconds.getClass();
    this.timeout = ofSeconds;
    // The task service intent, the one that binds the component's task service, is built on the
    // first getTaskServiceIntent call and then cached; lazy runs it at most once, even with
    // concurrent callers.
    this.taskServiceIntent$delegate =
        LazyKt.lazy(() -> BackgroundLaunchable.Companion.prepareBindingIntent(component));
  }

  @Override
  public final boolean canAcceptInterrupt(InterruptReason reason) {
    // Every non-null reason is accepted. A null reason throws NullPointerException from getClass
    // before true is returned.
    reason.getClass();
    return true;
  }

  @Override
  public final boolean equals(Object other) {
    // Only another ProviderContract can be equal. Keep this in step with hashCode, which uses
    // generateHash from the same helper class.
    return (other instanceof ProviderContract) && AndroidNodeIdKt.refersTo(this, (NodeRef) other);
  }

  @Override
  public final String getNodeComponent() {
    return this.nodeComponent;
  }

  @Override
  public final String getNodeName() {
    return this.nodeName;
  }

  @Override
  public final PersistableIntent getTaskServiceIntent() {
    return (PersistableIntent) this.taskServiceIntent$delegate.getValue();
  }

  @Override
  public final Duration getTimeout() {
    return this.timeout;
  }

  @Override
  public final int hashCode() {
    return AndroidNodeIdKt.generateHash(this);
  }

  @Override
  public final String toString() {
    String identity = OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this);
    return "ProviderContract(".concat(identity).concat(")");
  }
}
