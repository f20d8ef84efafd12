/*
 * Sends a double volume and JSON to remoteMediaClient.zzanU while holding the zzrN lock. Besides
 * IOException and zzyv.zzb, it catches IllegalArgumentException, so a value the call rejects also
 * completes the request with a Status coded 2100 instead of throwing. zza(Api.zzb) casts the
 * client and calls a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$21 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   /**
    * Not range-checked here; any checking happens inside the zzanU call, which this class catches.
    */
   final double volume;
   final JSONObject json;

   RemoteMediaClient$21(RemoteMediaClient client, GoogleApiClient apiClient, double volume, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.volume = volume;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            this.remoteMediaClient.zzanU.zza(this.a, this.volume, this.json);
         } catch (IllegalArgumentException e) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
         } catch (IOException e) {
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
