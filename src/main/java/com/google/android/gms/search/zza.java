/*
 * Converts GoogleNowAuthState to and from a SafeParcel. Field ids 1 to 3 hold the auth code,
 * access token and next allowed time, and id 1000 holds the version code.
 */
package com.google.android.gms.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zza implements Parcelable.Creator<GoogleNowAuthState> {
    static void zza(GoogleNowAuthState obj, Parcel out, int flags) {
        // The header records the object's length, which finishObjectHeader fills in once every
        // field is written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, obj.getAuthCode(), false);
        SafeParcelWriter.writeString(out, 2, obj.getAccessToken(), false);
        SafeParcelWriter.writeLong(out, 3, obj.getNextAllowedTimeMillis());
        SafeParcelWriter.writeInt(out, 1000, obj.mVersionCode);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public GoogleNowAuthState createFromParcel(Parcel in) {
        return zziN(in);
    }

    public GoogleNowAuthState[] newArray(int size) {
        return zzmH(size);
    }

    public GoogleNowAuthState zziN(Parcel in) {
        // Any field missing from the parcel keeps its default here: zero for numbers and null for
        // strings.
        int versionCode = 0;
        long nextAllowedTimeMillis = 0;
        String accessToken = null;
        String authCode = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        // Reads tagged fields in any order up to the object's end offset. A repeated id overwrites
        // the earlier value.
        while (in.dataPosition() < end) {
            int next = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(next)) {
                case 1:
                    authCode = SafeParcelReader.createString(in, next);
                    break;
                case 2:
                    accessToken = SafeParcelReader.createString(in, next);
                    break;
                case 3:
                    nextAllowedTimeMillis = SafeParcelReader.readLong(in, next);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(in, next);
                    break;
                default:
                    // Skips unknown ids by their recorded length, so extra fields from other
                    // writers do not break parsing.
                    SafeParcelReader.skipUnknownField(in, next);
                    break;
            }
        }
        // Stopping past end means a field overran the object's declared size, so parsing throws
        // rather than returning partial data.
        if (in.dataPosition() == end) {
            return new GoogleNowAuthState(versionCode, authCode, accessToken, nextAllowedTimeMillis);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public GoogleNowAuthState[] zzmH(int size) {
        return new GoogleNowAuthState[size];
    }
}
