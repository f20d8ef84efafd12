/*
 * Starts a sign-in call on the client's remote service and passes it the stored options and a zzj
 * callback that holds this object. zzj later reads the context and options back from the two
 * fields, then completes the call through setResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Sign-in call whose result arrives through a zzj callback, which reads the context and the options.
 */
final class zzi extends zzo {
    /**
     * Package-visible so the zzj callback can read them when the result arrives.
     */
    final GoogleSignInOptions signInOptions;
    final Context context;

    zzi(GoogleApiClient apiClient, Context context, GoogleSignInOptions signInOptions) {
        super(apiClient);
        this.context = context;
        this.signInOptions = signInOptions;
    }

    /**
     * A failed call becomes a result with a null account and the given status.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzu) ((zzg) anyClient).getService()).zzc(new zzj(this), this.signInOptions);
    }
}
