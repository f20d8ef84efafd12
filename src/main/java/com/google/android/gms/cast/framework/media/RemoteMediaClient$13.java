/*
 * Sends a call with a caller-supplied int and JSON through remoteMediaClient.zzanU under the zzrN
 * lock. The int travels boxed in the slot that $11 leaves null. Send failures are turned into a
 * Status coded 2100 instead of thrown. zza(Api.zzb) casts the client and runs a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$13 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   final int value;
   final JSONObject json;

   RemoteMediaClient$13(RemoteMediaClient client, GoogleApiClient apiClient, int value, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.value = value;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // Integer.valueOf boxes value because that argument is an object reference; the 0
            // before it differs from the 1 that $11 passes.
            this.remoteMediaClient.zzanU.zza(this.a, 0, -1L, null, 0, Integer.valueOf(this.value), this.json);
         } catch (IOException e) {
            // IOException and zzyv.zzb are handled the same way, so callers see one Status code
            // for either failure.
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
