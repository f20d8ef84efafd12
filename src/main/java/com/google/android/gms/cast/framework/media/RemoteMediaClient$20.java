/*
 * Sends a position and an int mode with custom JSON to remoteMediaClient.zzanU. The send runs
 * under the zzrN lock, so it does not overlap other blocks that lock it. Failures are reported as
 * a Status coded 2100 rather than thrown. zza(Api.zzb) casts the client and delegates to a(zzyl).
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class RemoteMediaClient$20 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;
   /**
    * A long, passed as is; no bounds check against media length is made here.
    */
   final long position;
   final int mode;
   final JSONObject json;

   RemoteMediaClient$20(RemoteMediaClient client, GoogleApiClient apiClient, long position, int mode, JSONObject json) {
      super(apiClient);
      this.remoteMediaClient = client;
      this.position = position;
      this.mode = mode;
      this.json = json;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // The position comes before the mode, matching the constructor's parameter order.
            this.remoteMediaClient.zzanU.zza(this.a, this.position, this.mode, this.json);
         } catch (IOException e) {
            // Either caught exception completes the request through zzc and zzb with the same
            // code.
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
