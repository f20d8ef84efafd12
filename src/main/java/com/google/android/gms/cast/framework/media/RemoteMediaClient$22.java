/*
 * Sends a boolean mute flag and JSON to remoteMediaClient.zzanU while holding the zzrN lock.
 * IOException and zzyv.zzb both end the request with a Status coded 2100. zza(Api.zzb) casts the
 * supplied client to zzyl and runs a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$22 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final boolean muted;
   final JSONObject json;

   RemoteMediaClient$22(RemoteMediaClient client, GoogleApiClient apiClient, boolean muted, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.muted = muted;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // This overload differs from $21's only in the argument type: boolean here, double
            // there.
            this.remoteMediaClient.zzanU.zza(this.a, this.muted, this.json);
         } catch (IOException e) {
            // The request completes with a result here; the exception does not propagate.
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
         } catch (zzyv.zzb e) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
         }

      }
   }

   @Override
   protected void zza(Api.zzb client) {
      this.a((zzyl)client);
   }
}
