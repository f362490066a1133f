/*
 * Keeps a pending task contract entirely in a PersistableBundle under namespaced keys, so it can
 * be persisted, parceled and compared without its typed form. The short constructor tags the
 * bundle as a task. The long one also records component, node name, service intent, target user
 * and package, a creator id of -1, and an optional timeout. Getters read these keys back:
 * component, node name and service intent fail with IllegalStateException when missing, while user
 * id and timeout fall back to defaults. Equality and hashing go by the bundle.
 */
package com.android.onboarding.pending;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;


import com.android.onboarding.contracts.OnboardingActivityApiContract$Companion;
import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.utils.persistable.PersistableIntent;

import java.time.Duration;

import kotlin.Unit;

@InternalOnboardingApi
public final class PendingTaskContract implements PendingContract.ErasedTask, Parcelable {

    public final PersistableBundle bundle;

    public PendingTaskContract(PersistableBundle bundle) {
        // The caller's bundle is kept and written to directly, so the TYPE entry and every later
        // put in the longer constructor land in it.
        this.bundle = bundle;
        bundle.putString(
            "com.android.onboarding.pending.TYPE",
            "TASK"
        );
    }

    public PendingTaskContract(
            PersistableBundle bundle,
            NodeRef contract,
            PersistableIntent service,
            int expectedUserId,
            String packageName,
            j$.time.Duration timeout
    ) {
        // Runs the tagging constructor first, so TYPE is set before the other keys.
        this(bundle);

        bundle.putString(
                "com.android.onboarding.pending.COMPONENT",
                contract.getNodeComponent()
        );
        bundle.putString(
                "com.android.onboarding.pending.NODE",
                contract.getNodeName()
        );

        bundle.putLong(
                "com.android.onboarding.pending.CREATOR_ID",
                -1L
        );

        AndroidNodeIdKt.putPersistable(
                bundle,
                "com.android.onboarding.pending.SERVICE_INTENT",
                service
        );
        bundle.putInt(
                "com.android.onboarding.pending.TARGET_USER_ID",
                expectedUserId
        );
        bundle.putString(
                "com.android.onboarding.pending.TARGET_PACKAGE_NAME",
                packageName
        );
        // The timeout is optional: when it is null the key is left out and getTimeout returns
        // null. Only whole seconds are kept, so 90.5 s is stored as 90.
        if (timeout != null) {
            bundle.putLong(
                    "com.android.onboarding.pending.TIMEOUT_IN_SECONDS",
                    timeout.getSeconds()
            );
        }
    }

    @Override
    public final PendingContract.ErasedTask erase() {
        // Already erased, so it returns itself.
        return this;
    }

    @Override
    public final Encoder getResultEncoder() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final Object toEventArgument() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingTaskContract)) {
            return false;
        }

        return AndroidNodeIdKt.contentDeepEquals$ar$ds(
                bundle,
                ((PendingTaskContract) obj).bundle
        );
    }

    @Override
    public final int hashCode() {
        return AndroidNodeIdKt.generateHash$ar$ds(bundle);
    }

    @Override
    public final String toString() {
        String targetPackage = bundle.getString("com.android.onboarding.pending.TARGET_PACKAGE_NAME");
        // Without a stored package name, falls back to the package that $default$getNodePackage
        // derives for this contract.
        if (targetPackage == null) {
            targetPackage = OnboardingActivityApiContract$Companion.$default$getNodePackage(this);
        }

        return "PendingContract.Task(" +
                "contract=" + OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this) +
                ",package=" + targetPackage +
                ",targetUserId=" + getTargetUserId() +
                ",timeout=" + getTimeout() +
                ",)";
    }

    @Override
    public final int describeContents() {
        // Both Parcelable methods delegate to the bundle, so only the bundle crosses a parcel.
        return bundle.describeContents();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        bundle.writeToParcel(parcel, flags);
    }


    @Override
    public Encoder<Unit, PersistableBundle> getInputEncoder() {
        // The pending contract's bundle carries the task's arguments.
        return unit -> toPersistableBundle();
    }

    @Override
    public Encoder getResultDecoder() {
        // Returns the result bundle unchanged after a null check through getClass.
        return new Encoder<PersistableBundle, PersistableBundle>() {
            @Override
            public PersistableBundle encode(PersistableBundle o) {
                o.getClass();
                return o;
            }
        };
    }

    @Override
    public String getNodePackage() {
        return OnboardingActivityApiContract$Companion.$default$getNodePackage(this);
    }

    @Override
    public String getNodeComponent() {
        String component = bundle.getString("com.android.onboarding.pending.COMPONENT");
        // Component and node name are required, so a contract built with only the short
        // constructor fails here unless its bundle already held them.
        if (component == null)
            throw new IllegalStateException("Required value was null.");
        return component;
    }

    @Override
    public String getNodeName() {
        String nodeName = bundle.getString("com.android.onboarding.pending.NODE");
        if (nodeName == null)
            throw new IllegalStateException("Required value was null.");
        return nodeName;
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        // A new bundle with the same mappings, so puts on the result leave this contract
        // unchanged.
        return new PersistableBundle(bundle);
    }

    @Override
    public String identity() {
        return OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this);
    }

    @Override
    public int getTargetUserId() {
        // The default is the calling process's user id, its uid divided by the per-user range of
        // 100000; uid 1010123 gives user 10.
        int i = android.os.Process.myUid() / 100000;
        return bundle.getInt(
            "com.android.onboarding.pending.TARGET_USER_ID",
            i
        );
    }

    @Override
    public PersistableIntent getTaskServiceIntent() {
        Object persistable = AndroidNodeIdKt.getPersistable(
                bundle,
                "com.android.onboarding.pending.SERVICE_INTENT",
                PersistableIntent.CREATOR
        );
        // The service intent is required, so a missing entry fails here instead of returning null.
        if (persistable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (PersistableIntent) persistable;
    }

    @Override
    public Duration getTimeout() {
        String key = "com.android.onboarding.pending.TIMEOUT_IN_SECONDS";
        // containsKey separates an absent timeout from a stored 0, since getLong returns 0 for
        // missing keys: no key gives null, and 30 gives a 30-second Duration.
        Number number = bundle.containsKey(key) ? (Number) bundle.getLong(key) : null;
        return number != null ? Duration.ofSeconds(number.longValue()) : null;
    }


    @Override
    public final ComponentRef$Stable asComponentRef() {
        return new ComponentRef$StableImpl(this);
    }

    @Override
    public final NodeRef$Stable asNodeRef() {
        return new NodeRef$StableImpl(this);
    }

    public static final PendingTaskContract$CREATOR CREATOR = new PendingTaskContract$CREATOR(0);
}
