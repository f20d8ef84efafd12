/*
 * Carries a media load request: the MediaInfo, autoplay flag, start position, active track ids and
 * custom JSON given to the constructor. a(zzyl) forwards all of them unchanged to
 * remoteMediaClient.zzanU while holding the zzrN lock, so the send cannot interleave with other
 * blocks that lock zzrN. zza(Api.zzb) casts and delegates to a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$12 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final MediaInfo mediaInfo;
   final boolean autoplay;
   final long position;
   /**
    * Stored as given; a null or empty array reaches zzanU unchanged, with no checks here.
    */
   final long[] trackIds;
   final JSONObject json;

   RemoteMediaClient$12(RemoteMediaClient client, GoogleApiClient apiClient, MediaInfo mediaInfo, boolean autoplay, long position, long[] trackIds, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.mediaInfo = mediaInfo;
      this.autoplay = autoplay;
      this.position = position;
      this.trackIds = trackIds;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // The fields go out in constructor order, with this.a first, as in every other send in
            // these classes.
            this.remoteMediaClient.zzanU.zza(this.a, this.mediaInfo, this.autoplay, this.position, this.trackIds, this.json);
         } catch (IllegalStateException e) {
            this.zzb((RemoteMediaClient.MediaChannelResult)this.zzc(new Status(2100)));
            return;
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
