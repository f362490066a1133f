// Stand-in for androidx.activity's PickVisualMedia.VisualMediaType (flat name): the kind of media a picker offers.
package androidx.activity.result.contract;

public interface ActivityResultContracts$PickVisualMedia$VisualMediaType {
}
