/*
 * Inserts queue items before the item named by insertBeforeItemId. It reuses the zzanU overload
 * that $4 uses for loading, filling the remaining slots with constants. The call runs under the
 * zzrN lock. IOException and zzyv.zzb become a Status coded 2100. zza(Api.zzb) casts and
 * delegates.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$5 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final MediaQueueItem[] items;
   /**
    * An item id, not an index; it goes straight to zzanU without a zzbR lookup.
    */
   final int insertBeforeItemId;
   final JSONObject json;

   RemoteMediaClient$5(RemoteMediaClient client, GoogleApiClient apiClient, MediaQueueItem[] items, int insertBeforeItemId, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.items = items;
      this.insertBeforeItemId = insertBeforeItemId;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // The constants 0, -1 and -1L fill the slots that $4 sets from its startIndex,
            // repeatMode and position fields.
            this.remoteMediaClient.zzanU.zza(this.a, this.items, this.insertBeforeItemId, 0, -1, -1L, this.json);
         } catch (IOException e) {
            // Failures end the request with a result object and do not throw.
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
