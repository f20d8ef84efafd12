/*
 * Jumps to a queue item by id at a given position. remoteMediaClient.zzbR first checks that the id
 * is known; -1 ends the request with a Status coded 0 and no send. Otherwise zzanU receives the
 * item id, position and JSON, with null and 0 in the other slots. All of this runs under the zzrN
 * lock, and send failures become a Status coded 2100.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$15 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final int itemId;
   /**
    * Passed as is; no range check is made here, so negative values reach zzanU.
    */
   final long position;
   final JSONObject json;

   RemoteMediaClient$15(RemoteMediaClient client, GoogleApiClient apiClient, int itemId, long position, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.itemId = itemId;
      this.position = position;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         // An unknown id completes quietly with code 0 instead of an error.
         if(this.remoteMediaClient.zzbR(this.itemId) == -1) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
            return;
         } else {
            try {
               // Same call shape as $11 and $13, except that itemId and position fill the first
               // slots, which those classes set to 0 and -1L.
               this.remoteMediaClient.zzanU.zza(this.a, this.itemId, this.position, null, 0, null, this.json);
            } catch (IOException e) {
               this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
               return;
            } catch (zzyv.zzb e) {
               this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            }
         }
      }
   }

   @Override
   protected void zza(Api.zzb client) {
      this.a((zzyl)client);
   }
}
