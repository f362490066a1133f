package com.android.onboarding.contracts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PersistableBundle;
import android.os.Process;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.control.chained.ChainedContract;
import com.android.onboarding.pending.PendingActivityContract;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;

/**
 * The contract of an activity node of the onboarding graph: how its input becomes the launch
 * intent and back, and how its output becomes the activity result and back. The node's component
 * and name come from the {@link OnboardingNode} annotation of the contract's class.
 *
 * @param <I> the input of the activity
 * @param <O> the output of the activity
 */
public abstract class OnboardingActivityApiContract<I, O> implements NodeRef {

    /** Builds the intent that launches the activity with {@code input}. */
    protected abstract Intent performCreateIntent(Context context, I input);

    /** Reads the input back from the intent the activity was launched with. */
    protected abstract I performExtractArgument(Intent intent);

    /** Reads the output back from the activity's result. */
    protected abstract O performParseResult(ActivityResult result);

    /** Turns the output into the activity's result. */
    protected abstract ActivityResult performSetResult(O output);

    /** The intent that launches this node with {@code input}. */
    public final Intent createIntent(Context context, I input) {
        return performCreateIntent(context, input);
    }

    /**
     * A launch of this node with {@code input} that can be persisted and run later: the launch
     * intent, marked with the node's name and component.
     */
    public PendingActivityContract prepare(Context context, I input) {
        PersistableIntent intent = new PersistableIntent(createIntent(context, input), true);
        intent.extras.putString("com.android.onboarding.pending.NODE", getNodeName());
        intent.extras.putString("com.android.onboarding.pending.COMPONENT", getNodeComponent());
        return new PendingActivityContract(intent);
    }

    /** The input of this node, read from the intent it was launched with. */
    public final I extractArgument(Intent intent) {
        return performExtractArgument(intent);
    }

    /** The output of this node, read from its result. */
    public final O parseResult(ActivityResult result) {
        return performParseResult(result);
    }

    /** The result that carries {@code output}. */
    public final ActivityResult getActivityResult(O output) {
        return performSetResult(output);
    }

    private OnboardingNode node() {
        OnboardingNode node = getClass().getAnnotation(OnboardingNode.class);
        if (node == null) {
            throw new IllegalStateException(getClass().getName() + " is not annotated with @OnboardingNode");
        }
        return node;
    }

    @Override
    public String getNodeComponent() {
        return node().component();
    }

    @Override
    public String getNodeName() {
        return node().name();
    }

    @Override
    public String getNodePackage() {
        return OnboardingActivityApiContract$Companion.$default$getNodePackage(this);
    }

    @Override
    public String getSubcomponent() {
        return OnboardingActivityApiContract$Companion.$default$getSubcomponent(this);
    }

    @Override
    public ComponentRef$Stable asComponentRef() {
        return new ComponentRef$StableImpl(this);
    }

    @Override
    public NodeRef$Stable asNodeRef() {
        return new NodeRef$StableImpl(this);
    }

    @Override
    public String identity() {
        return OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this);
    }

    @Override
    public String toString() {
        return "OnboardingActivityApiContract(" + identity() + ")";
    }

    /** The fields of a chained contract as a bundle; the caller adds its "cc.TYPE". */
    public static PersistableBundle toPersistableBundle(ChainedContract contract) {
        return OnboardingActivityApiContract$PreparedResultReturner.$default$toPersistableBundle(contract);
    }

    /** True when both references name the same component. */
    public static boolean refersTo(NodeRef contract, NodeRef received) {
        return contract.getNodeComponent().equals(received.getNodeComponent());
    }

    /**
     * Lets only this app's own uid, or an app signed with the same certificate, call into the
     * onboarding services.
     */
    public static void enforceCallerPermission(Context context, int callingUid) {
        int myUid = Process.myUid();
        if (callingUid == myUid) {
            return;
        }
        if (context.getPackageManager().checkSignatures(myUid, callingUid)
                != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("Uid " + callingUid + " may not call the onboarding services");
        }
    }

    /** The authority of the onboarding content provider of {@code packageName}. */
    public static String getAuthority(String packageName) {
        return packageName + ".onboarding";
    }

    /** The base content URI of the provider with {@code authority}. */
    public static Uri getBaseContentUri(String authority) {
        return new Uri.Builder().scheme("content").authority(authority).build();
    }
}
