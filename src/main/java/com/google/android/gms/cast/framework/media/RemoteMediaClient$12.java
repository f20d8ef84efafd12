package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Carries media info, autoplay flag, start position, track ids and JSON exactly as given; the
 * array and objects are stored by reference.
 */
class RemoteMediaClient$12 extends RemoteMediaClient.zzb {
   final RemoteMediaClient a_13;
   final MediaInfo a_3;
   final boolean a_4;
   final long a_5;
   final long[] a_6;
   final JSONObject a_7;

   RemoteMediaClient$12(RemoteMediaClient client, GoogleApiClient apiClient, MediaInfo mediaInfo, boolean autoplay, long position, long[] trackIds, JSONObject json) {
      super(apiClient);
      this.a_13 = client;
      this.a_3 = mediaInfo;
      this.a_4 = autoplay;
      this.a_5 = position;
      this.a_6 = trackIds;
      this.a_7 = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.a_13.zzrN) {
         try {
            this.a_13.zzanU.zza(this.a, this.a_3, this.a_4, this.a_5, this.a_6, this.a_7);
         } catch (IllegalStateException e) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
         } catch (IOException e) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
         }

      }
   }

   /**
    * Bridge from the generic client type; the cast throws ClassCastException if the client is not
    * a zzyl.
    */
   @Override
   protected void zza(Api.zzb client) {
      this.a((zzyl)client);
   }
}
