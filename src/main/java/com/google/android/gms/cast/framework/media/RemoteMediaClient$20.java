package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$20 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final long a_3;
   final int a_4;
   final JSONObject a_5;

   /**
    * Position and mode are passed to zzanU.zza unchanged; no range check on either happens here.
    */
   RemoteMediaClient$20(RemoteMediaClient client, GoogleApiClient apiClient, long position, int mode, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = position;
      this.a_4 = mode;
      this.a_5 = json;
   }

   @Override
   protected void a(zzyl client) {
      // The send runs under zzrN, so it cannot overlap another request from the same client.
      synchronized(this.a_13.zzrN) {
         try {
            this.a_13.zzanU.zza(this.a, this.a_3, this.a_4, this.a_5);
         } catch (IOException e) {
            // Failures become status 2100 and the method returns without rethrowing.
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
