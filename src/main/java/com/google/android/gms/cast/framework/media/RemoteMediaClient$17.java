/*
 * Sends a JSON-only call, zza(a, json), on remoteMediaClient.zzanU while holding the zzrN lock,
 * and turns IOException or zzyv.zzb into a Status coded 2100. $18 and $19 follow the same pattern
 * with zzb and zzc. zza(Api.zzb) casts the client to zzyl and calls a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$17 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final JSONObject json;

   RemoteMediaClient$17(RemoteMediaClient client, GoogleApiClient apiClient, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // The JSON is the only caller-supplied value; it may be null, and it is forwarded as
            // is.
            this.remoteMediaClient.zzanU.zza(this.a, this.json);
         } catch (IOException e) {
            // Failures complete the request rather than throw, so callers always receive a result
            // object.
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
