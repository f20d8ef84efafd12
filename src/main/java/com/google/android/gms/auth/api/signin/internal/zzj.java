/*
 * Receives the account and status from the remote sign-in call, saves a non-null account with its
 * options, and completes the owning zzi call.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class zzj extends zzc {
    private final zzi signInOperation;

    zzj(zzi signInOperation) {
        this.signInOperation = signInOperation;
    }

    @Override
    public final void zzc(GoogleSignInAccount googleSignInAccount, Status status) {
        // Persist the signed-in account before delivering the result
        if (googleSignInAccount != null) {
            zzp.zzd(this.signInOperation.context).zzc(this.signInOperation.signInOptions, googleSignInAccount);
        }
        // Runs even when the account is null, so a failed sign-in still completes the pending call
        // with its status.
        this.signInOperation.setResult(new GoogleSignInResult(googleSignInAccount, status));
    }
}
