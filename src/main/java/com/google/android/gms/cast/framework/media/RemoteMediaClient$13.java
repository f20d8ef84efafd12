package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Same zzanU.zza call shape as other requests: fixed 0, -1L, null and 0, with the caller's int
 * boxed in the sixth slot.
 */
class RemoteMediaClient$13 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final int a_3;
   final JSONObject a_4;

   RemoteMediaClient$13(RemoteMediaClient client, GoogleApiClient apiClient, int value, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = value;
      this.a_4 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         try {
            // Boxing gives an Integer where other requests pass null in this slot.
            this.a_13.zzanU.zza(this.a, 0, -1L, null, 0, Integer.valueOf(this.a_3), this.a_4);
         } catch (IOException e) {
            // Either failure ends the request with status 2100; nothing is rethrown.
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
