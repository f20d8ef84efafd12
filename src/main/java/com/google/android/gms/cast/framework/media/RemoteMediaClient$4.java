package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$4 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final MediaQueueItem[] a_3;
   final int a_4;
   final int b;
   final long a_5;
   final JSONObject a_6;

   /**
    * Items, start index, repeat mode, position and JSON pass straight through; the array is not
    * copied, so changes made before the request runs are sent.
    */
   RemoteMediaClient$4(RemoteMediaClient client, GoogleApiClient apiClient, MediaQueueItem[] items, int startIndex, int repeatMode, long position, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = items;
      this.a_4 = startIndex;
      this.b = repeatMode;
      this.a_5 = position;
      this.a_6 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         try {
            // Only IOException becomes status 2100 here; other exceptions from the send are not
            // caught.
            this.a_13.zzanU.zza(this.a, this.a_3, this.a_4, this.b, this.a_5, this.a_6);
         } catch (IOException e) {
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
