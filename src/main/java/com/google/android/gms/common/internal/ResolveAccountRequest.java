/*
 * Holds a request made of a version code, an account, a session id and a sign-in account hint, and
 * writes them into a parcel as a safe-parcelable object. writeToParcel opens an object header,
 * writes the four values as fields 1 to 4, and then closes the header. CREATOR is an instance of a
 * shared creator class chosen by the argument 19.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$CREATOR;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR;
    public final Account account;
    final int mVersionCode;
    public final int sessionId;
    public final GoogleSignInAccount signInAccountHint;

    static {
        // The creator class serves several parcelable types, and the number passed to it selects
        // which one this instance handles.
        PendingActivityContract$CREATOR pendingActivityContract$CREATOR = new PendingActivityContract$CREATOR(19);
        CREATOR = (Parcelable.Creator) pendingActivityContract$CREATOR;
    }

    public ResolveAccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        mVersionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is passed to finishVariableData, which closes the object
        // once every field has been written.
        int headerStart = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        int versionCode = mVersionCode;
        // Field ids 1 to 4 make up the parcel layout, so renumbering or reusing an id changes what
        // a reader sees.
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, versionCode);
        Account account = this.account;
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 2, account, flags);
        int sessionId = this.sessionId;
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 3, sessionId);
        GoogleSignInAccount googleSignInAccount = signInAccountHint;
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 4, googleSignInAccount, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, headerStart);
    }
}
