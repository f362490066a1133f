// Stand-in for androidx.activity's PickVisualMedia.ImageOnly (flat name as its callers write it): pick images only.
package androidx.activity.result.contract;

public final class ActivityResultContracts$PickVisualMedia$ImageOnly
        implements ActivityResultContracts$PickVisualMedia$VisualMediaType {
    public static final ActivityResultContracts$PickVisualMedia$ImageOnly INSTANCE =
            new ActivityResultContracts$PickVisualMedia$ImageOnly();

    private ActivityResultContracts$PickVisualMedia$ImageOnly() {
    }
}
