package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$15 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final int a_3;
   final long a_4;
   final JSONObject a_5;

   RemoteMediaClient$15(RemoteMediaClient client, GoogleApiClient apiClient, int itemId, long position, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = itemId;
      this.a_4 = position;
      this.a_5 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         // An item id for which zzbR returns -1 short-circuits to status 0 without sending.
         if(this.a_13.zzbR(this.a_3) == -1) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(0)));
            return;
         } else {
            try {
               // Item id and position fill the slots other requests set to 0 and -1L; the
               // remaining slots stay null or 0.
               this.a_13.zzanU.zza(this.a, this.a_3, this.a_4, null, 0, null, this.a_5);
            } catch (IOException e) {
               // I/O and zzyv.zzb failures both become status 2100, still inside the lock.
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
