/*
 * Sends the JSON-only zzc(a, json) call on remoteMediaClient.zzanU while holding the zzrN lock.
 * IOException and zzyv.zzb become a Status coded 2100 instead of propagating. zza(Api.zzb) casts
 * the supplied client to zzyl and runs a(zzyl), matching the other request classes here.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$19 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final JSONObject json;

   RemoteMediaClient$19(RemoteMediaClient client, GoogleApiClient apiClient, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // Same shape as the $17 and $18 sends; only the zzanU method differs.
            this.remoteMediaClient.zzanU.zzc(this.a, this.json);
         } catch (IOException e) {
            // The early return has no extra effect; nothing follows the try block.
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
