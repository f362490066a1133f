package com.android.onboarding.contracts;

import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.UserHandle;

import com.android.onboarding.control.chained.ChainedContract;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.utils.BundleKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;

import java.util.List;
import java.util.UUID;

/** Shared helpers of the onboarding contracts: node identities, node ids and bundle access. */
public final class OnboardingActivityApiContract$PreparedResultReturner {

    private OnboardingActivityApiContract$PreparedResultReturner() {}

    /** A node reference is identified by its component and its name: "component#name". */
    public static String $default$identity(NodeRef ref) {
        return ref.getNodeComponent() + "#" + ref.getNodeName();
    }

    /** The fields of a chained contract as a bundle; the caller adds its "cc.TYPE". */
    public static PersistableBundle $default$toPersistableBundle(ChainedContract contract) {
        return contract.fieldsToPersistableBundle();
    }

    /** Reads the value stored under {@code key} with {@code deserializer}, or null. */
    public static <T> T getPersistable(BaseBundle bundle, String key, PersistableDeserializer<T> deserializer) {
        return AndroidNodeIdKt.getPersistable(bundle, key, deserializer);
    }

    /** The int stored under {@code key}; a missing key is an error. */
    public static int getIntOrThrow(BaseBundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Missing key " + key);
        }
        return bundle.getInt(key);
    }

    /** Splits {@code bundle} into chunks of the default size that fit in a binder transaction. */
    public static List<byte[]> splitForTransaction$default$ar$ds(PersistableBundle bundle) {
        return BundleKt.splitForTransaction(bundle, 50_000);
    }

    /** Reassembles a bundle from the chunks {@link #splitForTransaction$default$ar$ds} made. */
    public static PersistableBundle persistableBundleOfChunks(List<byte[]> chunks) {
        return BundleKt.persistableBundleOfChunks(chunks);
    }

    /** A new, non-negative id for a node of the onboarding graph (-1 means no id). */
    public static long generateNodeId() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }

    /** The handle of the user with id {@code userId}. */
    public static UserHandle userHandleOf(int userId) {
        return UserHandle.of(userId);
    }
}
