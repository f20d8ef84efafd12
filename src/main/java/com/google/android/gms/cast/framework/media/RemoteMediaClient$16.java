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

/**
 * Resolves the requested newIndex against the local queue into an item id before sending, so most
 * bad requests are answered without a send.
 */
class RemoteMediaClient$16 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final int a_3;
   final int b;
   final JSONObject a_4;

   RemoteMediaClient$16(RemoteMediaClient client, GoogleApiClient apiClient, int itemId, int newIndex, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = itemId;
      this.b = newIndex;
      this.a_4 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         int currentIndex = this.a_13.zzbR(this.a_3);
         // An unknown item (zzbR gives -1) and an unchanged index both finish with status 0 and
         // send nothing.
         if(currentIndex == -1) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
         } else if(this.b < 0) {
            // A negative newIndex is rejected locally with status 2001 and a message naming the
            // index.
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", new Object[]{Integer.valueOf(this.b)}))));
         } else if(currentIndex == this.b) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
         } else {
            // Moving forward skips one slot, since the item leaves its old place first
            int targetIndex = 0;
            // Example: the item at index 2 moved to newIndex 4 gives targetIndex 5; moved to
            // newIndex 1 gives targetIndex 1.
            if(this.b > currentIndex) {
               targetIndex = this.b + 1;
            } else {
               targetIndex = this.b;
            }

            MediaQueueItem queueItem = this.a_13.getMediaStatus().getQueueItem(targetIndex);
            int targetItemId = 0;
            // If no queue item is found at targetIndex, 0 is sent as the target item id.
            if(queueItem != null) {
               targetItemId = queueItem.getItemId();
            }

            try {
               this.a_13.zzanU.zza(this.a, new int[]{this.a_3}, targetItemId, this.a_4);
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
