/*
 * Sends a call with no arguments beyond this.a to remoteMediaClient.zzanU, holding the zzrN lock.
 * Only IOException is caught and turned into a Status coded 2100. zza(Api.zzb) casts and
 * delegates.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

class RemoteMediaClient$23 extends RemoteMediaClient.zzb {
   final RemoteMediaClient remoteMediaClient;

   RemoteMediaClient$23(RemoteMediaClient client, GoogleApiClient apiClient) {
      super(apiClient);
      this.remoteMediaClient = client;
   }

   @Override
   protected void a(zzyl client) {
      synchronized(this.remoteMediaClient.zzrN) {
         try {
            // Unlike most sends here, zzyv.zzb is not caught, since this call's signature throws
            // only IOException.
            this.remoteMediaClient.zzanU.zza(this.a);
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
