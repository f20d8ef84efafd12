/*
 * Declares two asynchronous operations on a GoogleApiClient. One fetches Google Now auth for a
 * scope, with the state read through GoogleNowAuthResult. The other clears a token and returns
 * only a Status.
 */
package com.google.android.gms.search;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface SearchAuthApi {
    PendingResult<GoogleNowAuthResult> getGoogleNowAuth(GoogleApiClient client, String scope);

    PendingResult<Status> clearToken(GoogleApiClient client, String token);

    public interface GoogleNowAuthResult extends Result {
        GoogleNowAuthState getGoogleNowAuthState();
    }
}
