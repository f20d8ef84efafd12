package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$21 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final double a_3;
   final JSONObject a_4;

   /**
    * The volume is stored as given; no clamping or range check happens here.
    */
   RemoteMediaClient$21(RemoteMediaClient client, GoogleApiClient apiClient, double volume, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = volume;
      this.a_4 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         try {
            // IllegalArgumentException from the send is caught too, so a volume the send rejects
            // ends as status 2100 rather than an exception.
            this.a_13.zzanU.zza(this.a, this.a_3, this.a_4);
         } catch (IllegalArgumentException e) {
            // All three failure types produce the same status 2100 result.
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
         } catch (IOException e) {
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
