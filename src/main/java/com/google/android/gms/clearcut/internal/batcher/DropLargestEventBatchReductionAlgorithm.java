/*
 * Gathers standalone static helpers: int-to-code conversions for enum-style values, a blocking
 * fetch of eSIM activation payloads from a target device, a 64-bit hash over a byte array, and a
 * check of update status read from a content provider. The hash entry point picks a branch by
 * input length and relies on the private helpers load32, load64, shiftMix, hashLength16 and
 * weakHashLength32WithSeeds. No shown method reads or writes the public instance field, so calls
 * share no state.
 */
package com.google.android.gms.clearcut.internal.batcher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.EuiccActivationPayload;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.smartdevice.Features;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.TargetDeviceClient;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.Internal;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DropLargestEventBatchReductionAlgorithm {
    public static volatile DropLargestEventBatchReductionAlgorithm instance;

    public DropLargestEventBatchReductionAlgorithm() {}

    public DropLargestEventBatchReductionAlgorithm(int i) {}

    /**
     * Scans only the first three entries of the helper's array and returns the first one equal to
     * i + 1. A zero entry met before a match ends in a NullPointerException, and no match returns
     * 1.
     */
    public static int fromInt$ar$edu(int i) {
        int[] iArr = StrictModeUtils$VmPolicyBuilderCompatS.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_7();
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = iArr[i2];
            if (i3 == 0) {
                throw null;
            }
            if (i3 - 1 == i) {
                return i3;
            }
        }
        return 1;
    }

    /**
     * Maps i to i + 1 for i from 0 to 5, so 4 gives 5. Any other i, such as 6 or -1, falls back to
     * 1, the same result as i = 0.
     */
    public static int fromInt$ar$edu$ad7c944d_0(int i) {
        int[] iArr = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = iArr[i2];
            if (i3 == 0) {
                throw null;
            }
            if (i3 - 1 == i) {
                return i3;
            }
        }
        return 1;
    }

    public static int getNumber$ar$edu(int i) {
        // Value 1 goes to the protobuf helper for unrecognized values instead of being numbered.
        // Any other value maps to i - 2, so 3 gives 1 and 2 gives 0.
        return i == 1 ? Internal.throwCannotGetNumberOfUnrecognized() : i - 2;
    }

    /**
     * Returns the transfer payloads for the given carrierName, which must be non-null. Every
     * failure yields an empty list instead of throwing.
     */
    public static ImmutableList getTransferEuiccActivationPayloads(String carrierName) {
        TaskApiCall$Builder taskApiCall$Builder;
        // The await below blocks for up to the configured timeout, so this must run off the main
        // thread.
        RecyclerView$Api35Impl.assertNotOnMainThread();
        Context context = EuiccApplication.sInstance;
        ArrayList payloads = new ArrayList();
        TargetDeviceClient targetDeviceClient = new TargetDeviceClient(context);
        List list;
        try {
            taskApiCall$Builder = new TaskApiCall$Builder();
            taskApiCall$Builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda11(13);
            // Declares the eSIM activation setup feature as required for this read call.
            taskApiCall$Builder.features = new Feature[] { Features.ESIM_ACTIVATION_SETUP };
            // Waits for the remote read with a timeout in milliseconds taken from the experiment
            // flag. A timeout, a failed task or an interrupt lands in the catch below.
            list = (List) FocusRingDrawable_IA.await(targetDeviceClient.doRead(taskApiCall$Builder.build()), EsimTimeout.waitForGettingEsimProfileTransferActivationCodeTimeoutMillis(), TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag that the interrupted wait cleared, so code further
                // up this thread can still see it.
                Thread.currentThread().interrupt();
            }
            EuiccLog.get().e(e, "Failed to get esim activation payload list.");
            return RegularImmutableList.EMPTY;
        }
        // A call that completes can still yield null, and that case is handled like a failure.
        if (list == null) {
            EuiccLog.get().e("Failed to get esim activation payload list is null.");
            return RegularImmutableList.EMPTY;
        }
        for (EsimActivationPayload esimActivationPayload : (List<EsimActivationPayload>) list) {
            // The match is exact and case-sensitive, and a payload with a null carrier name never
            // matches. Several matching payloads are all kept, in list order.
            if (carrierName.equals(esimActivationPayload.carrierName)) {
                EuiccActivationPayload euiccActivationPayload = new EuiccActivationPayload(esimActivationPayload.activationCode, esimActivationPayload.carrierName, esimActivationPayload.phoneNumber);
                EuiccLog euiccLog = EuiccLog.get();
                Object[] logArgs = new Object[1];
                logArgs[0] = JsonUtil.toJsonString(euiccActivationPayload);
                euiccLog.i("Found activation payload activationCode:", logArgs);
                payloads.add(euiccActivationPayload);
            }
        }
        // Returns an immutable copy, so no match gives an empty list rather than null.
        return ImmutableList.copyOf(payloads);
    }

    // 64-bit hash of the given bytes.
    public static long hashBytes(byte[] bArr) {
        // Dispatches on length into four regimes: up to 16 bytes, 17 to 32, 33 to 64, and longer
        // inputs consumed 64 bytes per loop pass. Short inputs are read with overlapping words, so
        // every byte counts without padding.
        int length = bArr.length;
        if (length <= 32) {
            if (length <= 16) {
                // For 8 to 16 bytes, one 8-byte word is read from each end. With 10 bytes they
                // cover bytes 0-7 and 2-9.
                if (length >= 8) {
                    long j = length + length + -7286425919675154353L;
                    long j2 = load64(bArr, 0) + -7286425919675154353L;
                    long j3 = load64(bArr, length - 8);
                    return hashLength16(Long.rotateRight(j3, 37) * j + j2, (Long.rotateRight(j2, 25) + j3) * j, j);
                }
                // For 4 to 7 bytes, two overlapping 4-byte reads cover the input, for example
                // bytes 0-3 and 1-4 when the length is 5. Masking with 0xffffffffL stops sign
                // extension of the int.
                if (length >= 4) {
                    return hashLength16(length + ((load32(bArr, 0) & 0xffffffffL) << 3), load32(bArr, length - 4) & 0xffffffffL, length + length + -7286425919675154353L);
                }
                // For 1 to 3 bytes, the first, middle and last byte are mixed with the length, so
                // a single byte is used three times.
                if (length > 0) {
                    return shiftMix(((bArr[0] & 0xff) + ((bArr[length >> 1] & 0xff) << 8)) * -7286425919675154353L
                            ^ (length + ((bArr[length - 1] & 0xff) << 2)) * -4348849565147123417L) * -7286425919675154353L;
                }
                // Empty input returns the fixed seed constant unchanged.
                return -7286425919675154353L;
            }
            // For 17 to 32 bytes, words are read at offsets 0, 8, length-16 and length-8. With 20
            // bytes these reads overlap heavily.
            long j = load64(bArr, 0) * -5435081209227447693L;
            long j2 = load64(bArr, 8);
            long j3 = load64(bArr, length - 8);
            long j4 = length + length + -7286425919675154353L;
            long j5 = j3 * j4;
            long j6 = load64(bArr, length - 16) * -7286425919675154353L;
            return hashLength16(Long.rotateRight(j + j2, 43) + Long.rotateRight(j5, 30) + j6, j + Long.rotateRight(j2 + -7286425919675154353L, 18) + j5, j4);
        }
        // For 33 to 64 bytes, the same four words are mixed first. Four more words at 16, 24,
        // length-32 and length-24 are then folded in through a second hashLength16 round.
        if (length <= 64) {
            long j = load64(bArr, 0) * -7286425919675154353L;
            long j2 = load64(bArr, 8);
            long j3 = load64(bArr, length - 8);
            long j4 = length + length + -7286425919675154353L;
            long j5 = j3 * j4;
            long j6 = load64(bArr, length - 16) * -7286425919675154353L;
            long j7 = Long.rotateRight(j + j2, 43) + Long.rotateRight(j5, 30);
            long j8 = Long.rotateRight(j2 + -7286425919675154353L, 18) + j;
            long j9 = load64(bArr, 16) * j4;
            long j10 = load64(bArr, 24);
            long j11 = load64(bArr, length - 32);
            long j12 = j7 + j6;
            long j13 = load64(bArr, length - 24);
            long j14 = hashLength16(j12, j8 + j5, j4) + j13;
            long j15 = Long.rotateRight(j9 + j10, 43);
            long j16 = (j12 + j11) * j4;
            return hashLength16(j15 + Long.rotateRight(j16, 30) + j14 * j4, j9 + Long.rotateRight(j10 + j, 18) + j16, j4);
        }
        // Longer inputs keep two pairs of state words in jArr and jArr2, which
        // weakHashLength32WithSeeds overwrites on each pass, plus the running words j, j2 and j3.
        long[] jArr = new long[2];
        long[] jArr2 = new long[2];
        long j = load64(bArr, 0) + 95310865018149119L;
        long j2 = shiftMix(-7956866745689871395L) * -7286425919675154353L;
        long j3 = 2480279821605975764L;
        int i = 0;
        while (true) {
            int i2 = length - 1;
            // i3 is the start of the last 64-byte block that begins before length-1. For length
            // 100, (99 >> 6) * 64 = 64, so the loop runs once and the tail pass handles the rest.
            int i3 = (i2 >> 6) * 64;
            long j4 = Long.rotateRight(j + j3 + jArr[0] + load64(bArr, i + 8), 37) * -5435081209227447693L;
            long j5 = Long.rotateRight(j3 + jArr[1] + load64(bArr, i + 48), 42) * -5435081209227447693L;
            long j6 = j4 ^ jArr2[1];
            long j7 = load64(bArr, i + 40) + jArr[0];
            j = Long.rotateRight(j2 + jArr2[0], 33) * -5435081209227447693L;
            weakHashLength32WithSeeds(bArr, i, jArr[1] * -5435081209227447693L, j6 + jArr2[0], jArr);
            long j8 = j + jArr2[1];
            long j9 = load64(bArr, i + 16);
            j3 = j5 + j7;
            weakHashLength32WithSeeds(bArr, i + 32, j8, j9 + j3, jArr2);
            i += 64;
            // The loop stops only on exact equality. That holds because i steps by 64 from 0, and
            // i3 is a nonzero multiple of 64 whenever length exceeds 64.
            if (i == i3) {
                // Final pass over the last 64 bytes.
                int i4 = i2 & 0x3f;
                int i5 = i3 + i4;
                // The low byte of j6 feeds the multiplier j11 used throughout the final mix, so
                // the tail result depends on the last block's state.
                long j10 = j6 & 0xffL;
                long j11 = j10 + j10 + -5435081209227447693L;
                long j12 = jArr2[0] + i4;
                long j13 = jArr[0] + j12;
                jArr[0] = j13;
                jArr2[0] = j12 + j13;
                long j14 = Long.rotateRight(j + j3 + j13 + load64(bArr, i5 - 55), 37) * j11;
                long j15 = Long.rotateRight(j3 + jArr[1] + load64(bArr, i5 - 15), 42) * j11;
                long j16 = jArr2[1] * 9L;
                long j17 = jArr[0] * 9L + load64(bArr, i5 - 23);
                long j18 = Long.rotateRight(j6 + jArr2[0], 33) * j11;
                long j19 = jArr[1] * j11;
                long j20 = j14 ^ j16;
                weakHashLength32WithSeeds(bArr, i5 - 63, j19, j20 + jArr2[0], jArr);
                long j21 = jArr2[1] + j18;
                long j22 = load64(bArr, i5 - 47);
                long j23 = j15 + j17;
                weakHashLength32WithSeeds(bArr, i5 - 31, j21, j22 + j23, jArr2);
                long j24 = hashLength16(jArr[0], jArr2[0], j11);
                long j25 = hashLength16(jArr[1], jArr2[1], j11);
                return hashLength16(j24 + shiftMix(j23) * -4348849565147123417L + j20, j25 + j18, j11);
            }
            // Carries this pass's j6 into the next pass as j2.
            j2 = j6;
        }
    }

    /**
     * Mixes two words with the multiplier j3, folding the high bits down with a shift of 47 after
     * each multiplication.
     */
    private static long hashLength16(long j, long j2, long j3) {
        long j4 = (j ^ j2) * j3;
        long j5 = (j4 ^ (j4 >>> 47) ^ j2) * j3;
        return (j5 ^ (j5 >>> 47)) * j3;
    }

    public static boolean isOtaInProgress(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.google.euiccpixel.provider.OtaContentProvider/ota_status"), null, null, null, null);
        // A null cursor yields false without logging.
        if (cursor != null) {
            boolean inProgress;
            try {
                if (cursor.moveToFirst()) {
                    int otaColumn = cursor.getColumnIndex("ota_status");
                    int appletColumn = cursor.getColumnIndex("applet_status");
                    // A missing column falls back to 5, which is not 1, so a missing column never
                    // counts as in progress.
                    int otaStatus = otaColumn >= 0 ? cursor.getInt(otaColumn) : 5;
                    int appletStatus = appletColumn >= 0 ? cursor.getInt(appletColumn) : 5;
                    EuiccLog.get().i("OtaUtil otaStatus: %d, appletStatus: %d", Integer.valueOf(otaStatus), Integer.valueOf(appletStatus));
                    // Returns true when either status equals 1. Only the first row is read.
                    inProgress = otaStatus == 1 || appletStatus == 1;
                } else {
                    inProgress = false;
                }
            } catch (Throwable th) {
                // Closes the cursor before rethrowing and attaches any close failure as a
                // suppressed exception, so the original error is kept.
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            cursor.close();
            return inProgress;
        }
        return false;
    }

    /**
     * Assembles four bytes little-endian, so bytes 01 02 03 04 give 0x04030201. The result is a
     * signed int, which is why callers mask it.
     */
    private static int load32(byte[] bArr, int i) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    private static long load64(byte[] bArr, int i) {
        // The wrap starts at i and spans 8 bytes, so getLong reads bytes i to i+7. Fewer than 8
        // bytes remaining would throw IndexOutOfBoundsException, and the length branches in
        // hashBytes keep every read in range.
        ByteBuffer wrap = ByteBuffer.wrap(bArr, i, 8);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return wrap.getLong();
    }

    private static long shiftMix(long j) {
        // XORs the top 17 bits into the low bits.
        return j ^ (j >>> 47);
    }

    /**
     * Reads four words at i through i+31, combines them with the seeds j and j2, and writes the
     * two results into jArr, replacing its contents. Callers pass the same arrays back in as state
     * on the next call.
     */
    private static void weakHashLength32WithSeeds(byte[] bArr, int i, long j, long j2, long[] jArr) {
        long load64 = load64(bArr, i);
        long load642 = load64(bArr, i + 8);
        long load643 = load64(bArr, i + 16);
        long load644 = load64(bArr, i + 24);
        long j3 = j + load64;
        long j4 = load642 + j3 + load643;
        long rotateRight = Long.rotateRight(j2 + j3 + load644, 21) + Long.rotateRight(j4, 44);
        jArr[0] = j4 + load644;
        jArr[1] = rotateRight + j3;
    }
}
