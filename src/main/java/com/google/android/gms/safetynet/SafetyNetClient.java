package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzabn;
import com.google.android.gms.internal.zzabo;
import com.google.android.gms.internal.zzaww;
import com.google.android.gms.internal.zzawz;
import com.google.android.gms.internal.zzaxb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SafetyNetClient
        extends GoogleApi<Api.ApiOptions.NoOptions> {

    /**
     * Asynchronously asks the SafetyNet service whether ADM is enabled.
     *
     * @return a {@link Task} which will be completed with the value reported by the service.
     */
    public Task<Boolean> isAdmEnabled() {
        return doRead(new zzabn() {
            @Override
            protected void zza(Api.zzb apiClient, TaskCompletionSource source) {
                // The service client reaches this method as the generic Api.zzb and is cast to
                // zzaxb before the check is sent.
                executeAdmCheck((zzaxb) apiClient, source);
            }

            // The Task completes only when the service calls zzb on this callback; zzd on the
            // object from zzwW() only sends the request.
            protected void executeAdmCheck(zzaxb client, TaskCompletionSource<Boolean> source) {
                zzaww callback = new zzaww() {
                    @Override
                    public void zzb(Status status, boolean success) {
                        // Both the status and the reported boolean are handed to zzabo.zza to
                        // settle the Task.
                        zzabo.zza(status, success, source);
                    }
                };
                ((zzawz) client.zzwW()).zzd(callback);
            }
        });
    }

    /**
     * Asynchronously retrieves the list of harmful apps present on the device.
     *
     * @return a {@link Task} which will be completed with a {@link SafetyNetApi.zza} response.
     */
    public Task<SafetyNetApi.zza> listHarmfulApps() {
        // This goes through the older GoogleApiClient-based SafetyNetApi and passes its
        // PendingResult to zzab.zza with a fresh SafetyNetApi.zza.
        return zzab.zza(SafetyNet.SafetyNetApi.listHarmfulApps(asGoogleApiClient()), new SafetyNetApi.zza());
    }

    protected SafetyNetClient() {
        // Every superclass argument is null, and only subclasses can call this constructor.
        super(null, null, null);
    }

}
