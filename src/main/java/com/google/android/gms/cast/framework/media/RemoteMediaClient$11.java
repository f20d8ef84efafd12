/*
 * Queues one command for a RemoteMediaClient and sends it once the base class supplies a connected
 * client. a(zzyl) calls remoteMediaClient.zzanU with mostly constant arguments and the caller's
 * JSON, holding the zzrN lock. zza(Api.zzb) routes into a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$11 extends RemoteMediaClient.zzb {
   /**
    * Owning client; its zzrN lock and zzanU target are read on each send.
    */
   final RemoteMediaClient remoteMediaClient;
   final JSONObject json;

   RemoteMediaClient$11(RemoteMediaClient client, GoogleApiClient apiClient, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // Only the JSON comes from the caller; $13 uses the same slots but passes 0 and a
            // boxed value before the JSON.
            this.remoteMediaClient.zzanU.zza(this.a, 0, -1L, null, 1, null, this.json);
         } catch (IOException e) {
            // A send failure does not propagate: the request completes with a Status coded 2100,
            // built by zzc and handed to zzb.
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
      // Unchecked cast; a client not of type zzyl throws ClassCastException here.
      this.a((zzyl)client);
   }
}
