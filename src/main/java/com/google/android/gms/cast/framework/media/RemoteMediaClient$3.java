/*
 * Sends a TextTrackStyle to remoteMediaClient.zzanU while holding the zzrN lock. IOException and
 * zzyv.zzb both complete the request with a Status coded 2100. zza(Api.zzb) casts the client to
 * zzyl and calls a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

class RemoteMediaClient$3 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   /**
    * Held by reference and forwarded as given; a null style is not checked here.
    */
   final TextTrackStyle style;

   RemoteMediaClient$3(RemoteMediaClient client, GoogleApiClient apiClient, TextTrackStyle style) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.style = style;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // No JSON is sent with the style, unlike most requests in this package.
            this.remoteMediaClient.zzanU.zza(this.a, this.style);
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
