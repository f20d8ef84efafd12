package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$14 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final int a_3;
   final JSONObject a_4;

   RemoteMediaClient$14(RemoteMediaClient client, GoogleApiClient apiClient, int itemId, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = itemId;
      this.a_4 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         // When zzbR gives -1 for this item id, the request ends with status 0 and nothing is
         // sent, so an unknown id does not count as a failure.
         if(this.a_13.zzbR(this.a_3) == -1) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
            return;
         } else {
            try {
               // The single item id goes out as a one-element array.
               this.a_13.zzanU.zza(this.a, new int[]{this.a_3}, this.a_4);
            } catch (IOException e) {
               this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
               return;
            } catch (zzyv.zzb e) {
               // No return is needed; the method ends after this branch.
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
