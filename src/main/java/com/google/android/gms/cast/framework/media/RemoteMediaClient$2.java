/*
 * Sends an array of track ids to remoteMediaClient.zzanU under the zzrN lock. No JSON is involved.
 * IOException and zzyv.zzb complete the request with a Status coded 2100. zza(Api.zzb) casts the
 * client to zzyl and calls a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

class RemoteMediaClient$2 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   /**
    * Held by reference and passed on unchanged, so later changes to the array by the caller before
    * the send would be seen.
    */
   final long[] trackIds;

   RemoteMediaClient$2(RemoteMediaClient client, GoogleApiClient apiClient, long[] trackIds) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.trackIds = trackIds;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // No checks on the array here; null or empty values go straight to zzanU.
            this.remoteMediaClient.zzanU.zza(this.a, this.trackIds);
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
