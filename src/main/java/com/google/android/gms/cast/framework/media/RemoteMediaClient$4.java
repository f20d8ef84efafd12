/*
 * Loads a queue: the items, start index, repeat mode, start position and JSON are forwarded
 * together to remoteMediaClient.zzanU under the zzrN lock. Only IOException is caught, and it
 * becomes a Status coded 2100. zza(Api.zzb) casts the client and calls a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$4 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   /**
    * Passed on as given; this class does not check length, nulls or whether startIndex falls
    * inside the array.
    */
   final MediaQueueItem[] items;
   final int startIndex;
   final int repeatMode;
   final long position;
   final JSONObject json;

   RemoteMediaClient$4(RemoteMediaClient client, GoogleApiClient apiClient, MediaQueueItem[] items, int startIndex, int repeatMode, long position, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.items = items;
      this.startIndex = startIndex;
      this.repeatMode = repeatMode;
      this.position = position;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // This overload is also used by $5, which passes fixed values in place of startIndex,
            // repeatMode and position.
            this.remoteMediaClient.zzanU.zza(this.a, this.items, this.startIndex, this.repeatMode, this.position, this.json);
         } catch (IOException e) {
            // Only IOException is caught here; other exceptions from the call propagate.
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
