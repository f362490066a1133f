/*
 * Supplies a LockCarriers proto read from one flag whose raw bytes are parsed into the message by
 * a lambda. The factory chain matches the one in the other flag classes here. The long string
 * literal passed as the third argument is the flag's encoded default and travels to the factory
 * together with the parser. Each call to lockCarriers() goes back to the flag's get() and casts
 * the result, so this class keeps no copy of the message.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protobuf.InvalidProtocolBufferException;

import googledata.experiments.mobile.euicc.proto.LockCarriers;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class EsimLockCarrierFlagsImpl implements EsimLockCarrierFlags {
  /**
   * Static, so the flag handle is created once per class load and shared by every instance,
   * including the new Impl that each EsimLockCarrier constructor call builds.
   */
  private static final PhenotypeFlag lockCarriers;

  static {
    // The builder options must match the other FlagsImpl classes so that all flags in this package
    // are read through the same configured source.
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(
                PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // The flag value is a serialized proto; the default is its base64 form.
    lockCarriers =
        factory.createFlagRestricted(
            "45530997",
            bytes -> {
              // Registering the flag does not run this lambda; its body runs only when the flag
              // library calls it with bytes, so a parse failure shows up at that later point and
              // not during class loading here.
              try {
                // parseFrom reads the bytes as a serialized LockCarriers; bytes that do not form a
                // valid message make it throw InvalidProtocolBufferException.
                return LockCarriers.parseFrom(bytes);
              } catch (InvalidProtocolBufferException e) {
                // Converts the checked parse failure into an unchecked IllegalArgumentException
                // with the original as its cause, so whatever calls the lambda does not need to
                // handle InvalidProtocolBufferException.
                throw new IllegalArgumentException(e);
              }
            },
            "CsgBCAESBjMxMDAyNhIGMzEwMTYwEgYzMTAyMDASBjMxMDIxMBIGMzEwMjIwEgYzMTAyMzASBjMxMDI0MBIGMzEwMjUwEgYzMTAyNjASBTMxMDI2EgYzMTAyNzASBjMxMDMwMBIGMzEwMzEwEgYzMTA0OTASBjMxMDUzMBIGMzEwNjQwEgYzMTA2NjASBjMxMDgwMBIGMzExNDkwEgYzMTE2NjASBjMxMTg4MhIGMzEyMjUwIghULU1vYmlsZSoBATIIVC1Nb2JpbGUKNwgDEgUyNjIwMRIFMjYyMDYaAjAxGgIwMhoCMDMaAjA0GgI5ORoCNEIaAjRiIgJEVCoBAzICRFQKIAgQEgUyMjgwMSIIU3dpc3Njb20qARAyCFN3aXNzY29tCisIGxIFMjA4MDkSBTIwODEwEgUyMDgxMRIFMjA4MTMiA1NGUioBGzIDU0ZSCioIIBIFMjA4MDASBTIwODAxEgUyMDgwMiIGT3JhbmdlKgEgMgZPcmFuZ2UKRAjABBIFMzAyNjQSBjMwMjYxMBIGMzAyNjMwEgYzMDI2NDAiDUJlbGwgTW9iaWxpdHkqAsAEMg1CZWxsIE1vYmlsaXR5CjYI0gYSBTQ0MDEwGgYwMEZGRkYaBjAxRkZGRiIKTlRUIERPQ09NTyoC0gYyCk5UVCBET0NPTU8KjQEIowkSBjMxMDAzMBIGMzEwMDcwEgYzMTAxNzASBjMxMDI4MBIGMzEwMzgwEgYzMTA0MTASBjMxMDU2MBIGMzEwNjgwEgYzMTA5NTASBjMxMTE4MBIGMzEzMTAwEgYzMTMxMTASBjMxMzEyMBIGMzEzMTMwEgYzMTMxNDAiBEFUJlQqBKMJxxAyBEFUJlQKOQj8ChIGMzAyMjIwEgYzMDIyMjESBTMwMjIyEgUzMDI4NhoENTQ1NSIFVGVsdXMqAvwKMgVUZWx1cwoWCNQLEgUyMzQxMCICTzIqAtQLMgJPMgohCPMNEgYzMTAxNTAiB0NyaWNrZXQqAvMNMgdDcmlja2V0CkoIrw4SBTIwNDA0EgYzMTA1OTASBjMxMTQ4MBIGOTk5NDgwGhBCQUUwMDAwMDAwMDAwMDAwIgdWZXJpem9uKgKvDjIHVmVyaXpvbgqhAgivDhIGMzEwMDEyEgYzMTA1OTASBjMxMDU5MRIGMzEwNTkyEgYzMTA1OTMSBjMxMDU5NBIGMzEwNTk1EgYzMTA1OTYSBjMxMDU5NxIGMzEwNTk4EgYzMTA1OTkSBjMxMDg5MBIGMzExMjcwEgYzMTEyODASBjMxMTI4MRIGMzExMjgyEgYzMTEyODMSBjMxMTI4NBIGMzExMjg1EgYzMTEyODYSBjMxMTI4NxIGMzExMjg4EgYzMTEyODkSBjMxMTQ4MBIGMzExNDgxEgYzMTE0ODISBjMxMTQ4MxIGMzExNDg0EgYzMTE0ODUSBjMxMTQ4NhIGMzExNDg3EgYzMTE0ODgSBjMxMTQ4OSIHVmVyaXpvbioCrw4yB1Zlcml6b24KOQj7DhIGMzM0MDQwEgYzMzQwNTASBjMzNDA3MBIGMzM0MDgwIgdBVCZUIE1YKgL7DjIHQVQmVCBNWAo5COQPEgYzMDIyMjASBjMwMjIyMRIFMzAyMjISBTMwMjg2GgQ0QjRGIgVLT09ETyoC5A8yBUtPT0RPClYI5Q8SBTMwMjY0EgYzMDI2MTASBjMwMjYzMBIGMzAyNjQwGgIzZSIUVmlyZ2luIE1vYmlsZSBDYW5hZGEqAuUPMhRWaXJnaW4gTW9iaWxlIENhbmFkYQqhAQjwDxIGMzEwNTkwEgYzMTA1OTESBjMxMDU5ORIGMzExNDgwEgYzMTE0ODESBjMxMTQ4MhIGMzExNDgzEgYzMTE0ODQSBjMxMTQ4NRIGMzExNDg2EgYzMTE0ODcSBjMxMTQ4OBIGMzExNDg5GhBCQTAxNDUwMDAwMDAwMDAwIg5YZmluaXR5IE1vYmlsZSoC8A8yDlhmaW5pdHkgTW9iaWxlCo4BCKMQEgYzMTAyNDASBjMxMDI2MBoEMzU0RBoEMzY0RBoENDE1MxoENDE1NBoENDE1NRoENTU0RBoENjEzMhoENjMwMxoENjkwMxoENzU2RBoENzYwMSIYTWludCBNb2JpbGUvVWx0cmEgTW9iaWxlKgKjEDILTWludCBNb2JpbGUyDFVsdHJhIE1vYmlsZQpGCMoQEgUzMDI2NBIGMzAyNjEwEgYzMDI2MzASBjMwMjY0MBoCNDIiDEx1Y2t5IE1vYmlsZSoCyhAyDEx1Y2t5IE1vYmlsZQpLCM4QEgYzMTE0ODASBjMxMzQ1MBoQQkEwMTQ5MDAwMDAwMDAwMCIPU3BlY3RydW0gTW9iaWxlKgLOEDIPU3BlY3RydW0gTW9iaWxlCkAI1hMSBTIwODA5EgYzMDIyMjASBjMxMzM0MBoENjMzMiIMQm9vc3QgTW9iaWxlKgLWEzIMQm9vc3QgTW9iaWxlCjEI1xMSBjMxMDI0MBoENjQzMiIMQm9vc3QgTW9iaWxlKgLXEzIMQm9vc3QgTW9iaWxlCjkI3RMSBjMxMDQxMBIGMzExMTgwGgQzNDMyIgxCb29zdCBNb2JpbGUqAt0TMgxCb29zdCBNb2JpbGUKOQj7FBIGMzEwMjQwGgRDQzAxIhBDb21jYXN0IEJ1c2luZXNzKgL7FDIQQ29tY2FzdCBCdXNpbmVzcwo3CP8UEgYzMTAyNDAaBEJBMDIiD1NwZWN0cnVtIE1vYmlsZSoC/xQyD1NwZWN0cnVtIE1vYmlsZQ");
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public googledata.experiments.mobile.euicc.proto.LockCarriers lockCarriers() {
    // The cast relies on the flag holding the object produced by the parser above; anything else
    // would throw ClassCastException here.
    return ((googledata.experiments.mobile.euicc.proto.LockCarriers) lockCarriers.get());
  }
}
