package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$22 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final boolean a_3;
   final JSONObject a_4;

   /**
    * Only the muted flag and the JSON come from the caller.
    */
   RemoteMediaClient$22(RemoteMediaClient client, GoogleApiClient apiClient, boolean muted, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = muted;
      this.a_4 = json;
   }

   @Override
   protected void a(zzyl client) {
      // The send holds the client's zzrN lock for its duration.
      synchronized(this.a_13.zzrN) {
         try {
            this.a_13.zzanU.zza(this.a, this.a_3, this.a_4);
         } catch (IOException e) {
            // Either failure completes the request with status 2100 instead of throwing.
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
