/*
 * Removes a single queue item by id, but only when remoteMediaClient.zzbR finds it. If zzbR
 * returns -1 the request completes at once with a Status coded 0 and nothing is sent. Otherwise
 * the id goes to zzanU as a one-element array with the JSON. The zzrN lock is held across both the
 * lookup and the send.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$14 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final int itemId;
   final JSONObject json;

   RemoteMediaClient$14(RemoteMediaClient client, GoogleApiClient apiClient, int itemId, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.itemId = itemId;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         // The lookup and the send share one lock, so the check still holds when the send is made.
         if(this.remoteMediaClient.zzbR(this.itemId) == -1) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
            return;
         } else {
            try {
               // Wrapped in an array because the call takes a list of ids.
               this.remoteMediaClient.zzanU.zza(this.a, new int[]{this.itemId}, this.json);
            } catch (IOException e) {
               this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
               return;
            } catch (zzyv.zzb e) {
               // No return follows, but this is the last statement, so control leaves the method
               // either way.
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
