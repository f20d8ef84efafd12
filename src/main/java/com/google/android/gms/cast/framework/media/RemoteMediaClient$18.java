/*
 * Sends the JSON-only zzb(a, json) call on remoteMediaClient.zzanU. The send runs under the zzrN
 * lock, so it cannot overlap other blocks that lock it. IOException and zzyv.zzb both complete the
 * request with a Status coded 2100. zza(Api.zzb) casts and delegates to a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$18 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final JSONObject json;

   RemoteMediaClient$18(RemoteMediaClient client, GoogleApiClient apiClient, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // Differs from $17 and $19 only in which zzanU method is called.
            this.remoteMediaClient.zzanU.zzb(this.a, this.json);
         } catch (IOException e) {
            // The result from zzc is cast to MediaChannelResult before zzb receives it.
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
