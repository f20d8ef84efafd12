/*
 * Moves one queue item to a new index. Under the zzrN lock, zzbR gives the item's current index.
 * An unknown item (-1) or a move to its current index completes with a Status coded 0. A negative
 * newIndex completes with code 2001 and a formatted message. Otherwise the code finds the item now
 * at the target slot in getMediaStatus() and sends the moving id together with that neighbour's id
 * to zzanU.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

class RemoteMediaClient$16 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final int itemId;
   final int newIndex;
   final JSONObject json;

   RemoteMediaClient$16(RemoteMediaClient client, GoogleApiClient apiClient, int itemId, int newIndex, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.itemId = itemId;
      this.newIndex = newIndex;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         // -1 means zzbR did not find itemId; any other value is compared with newIndex below.
         int currentIndex = this.remoteMediaClient.zzbR(this.itemId);
         if(currentIndex == -1) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
         } else if(this.newIndex < 0) {
            // Locale.ROOT keeps the number format the same on every device locale, e.g. "Invalid
            // newIndex -3.".
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", this.newIndex))));
         } else if(currentIndex == this.newIndex) {
            // Moving to the same index is a no-op and sends nothing.
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
         } else {
            // Moving forward skips one slot, since the item leaves its old place first
            int targetIndex = 0;
            // Example: current 2, newIndex 4 gives target 5, so the item is placed before the one
            // now at index 5. Current 4, newIndex 1 gives target 1.
            if(this.newIndex > currentIndex) {
               targetIndex = this.newIndex + 1;
            } else {
               targetIndex = this.newIndex;
            }

            MediaQueueItem queueItem = this.remoteMediaClient.getMediaStatus().getQueueItem(targetIndex);
            // Stays 0 when no queue item exists at targetIndex, e.g. a move to the last index
            // makes targetIndex one past the end.
            int targetItemId = 0;
            if(queueItem != null) {
               targetItemId = queueItem.getItemId();
            }

            try {
               // The moving id goes as a one-element array; targetItemId names the item it is
               // placed before.
               this.remoteMediaClient.zzanU.zza(this.a, new int[]{this.itemId}, targetItemId, this.json);
            } catch (IOException e) {
               this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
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
