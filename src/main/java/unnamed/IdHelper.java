package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;

public class IdHelper {

    /**
     * Chooses the source by Build.MANUFACTURER. On any exception the default AidInfo is returned:
     * empty aid and aidEnabled true.
     */
    public static AidInfo getAidInfo() {
        AidInfo aidInfo = new AidInfo();
        try {
            if (isAmazonDevice()) {
                aidInfo = getAmazonAidInfo();
                PeakLog.logDebug("Peak-IdHelper", "aid info for amazon : " + aidInfo);
            } else {
                aidInfo = getGoogleAidInfo();
                PeakLog.logDebug("Peak-IdHelper", "aid info for android : " + aidInfo);
            }
        } catch (Exception e) {
            PeakLog.logException("Peak-IdHelper", "Can not fetch AidInfo:", e);
        }
        return aidInfo;
    }


    /**
     * fetch device id of device
     *
     * @return the Android ID, or an empty string if it is missing or the filtered value
     */
    public static synchronized String getDeviceId() {
        // Returns "" rather than null when the setting is missing, equals the filtered value
        // below, or the read throws.
        String deviceId = "";
        try {
            deviceId = Settings.Secure.getString(SdkMain.getAppContext()
                    .getContentResolver(), Settings.Secure.ANDROID_ID);

            if (deviceId == null) {
                deviceId = "";
            } else if (deviceId.contentEquals("9774d56d682e549c")) {
                deviceId = "";
            }

        } catch (Exception e) {
            PeakLog.logException("Peak-IdHelper", "Can not fetch DeviceId:", e);
        }
        return deviceId;
    }


    /**
     * @return true if the device manufacturer is Amazon
     */
    private static boolean isAmazonDevice() {
        return "Amazon".equals(Build.MANUFACTURER);
    }


    /**
     * Fetching device Aid and Aid tracking enabled/disabled
     *
     * @return Amazon AidInfo object
     */
    private static AidInfo getAmazonAidInfo() {

        AidInfo adInfo = new AidInfo();
        // Starts disabled, so a failed settings read reports tracking off with an empty aid. The
        // class default is the opposite.
        adInfo.aidEnabled = false;

        // Check the current advertising id state
        // 1 -> disabled; 0 -> enabled
        ContentResolver resolver = SdkMain.getAppContext().getContentResolver();
        try {

            // getInt without a default throws when the setting is absent. The catch then leaves
            // tracking disabled.
            int adid = Settings.Secure.getInt(resolver,
                    "limit_ad_tracking");

            // tracking is enabled when the limit flag is 0
            adInfo.aidEnabled = (adid == 0);

            // only read the advertising id when tracking is enabled
            if (adInfo.aidEnabled) {

                // fetch advertising Id
                adInfo.aid = Settings.Secure.getString(resolver,
                        "advertising_id");
            }

        } catch (Exception e) {
            PeakLog.logErrorMessage("Peak-IdHelper", "Can not fetch advertising id(AMAZON) : ");
        }

        return adInfo;
    }


    /**
     * fetching advertising ID if isLimitAdTracking is false
     *
     * @return Google AidInfo object
     * @throws GooglePlayServicesNotAvailableException
     * @throws IOException
     */
    private static AidInfo getGoogleAidInfo() throws GooglePlayServicesNotAvailableException, IOException {
        // Failures from AdvertisingIdClient propagate. getAidInfo logs them and returns a fresh
        // default AidInfo.
        AidInfo adInfo = new AidInfo();

        int googlePlayStatus;
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            googlePlayStatus = apiAvailability.isGooglePlayServicesAvailable(SdkMain.getAppContext());
        } catch (Exception e) {
            // fall back to GooglePlayServicesUtil
            PeakLog.logException("Peak-IdHelper", "Can not fetch GPS availability the old way, try another approach.",
                    e);
            // A failure in this fallback propagates out of the method.
            googlePlayStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(SdkMain.getAppContext());
        }

        // ensure google play service availability
        if (googlePlayStatus == ConnectionResult.SUCCESS) {

            // Google AID library call for advertisement Info
            AdvertisingIdClient.Info advertisingIdInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(SdkMain.getAppContext());

            if (advertisingIdInfo != null) {

                // The ID is kept even when limit-ad-tracking is on; the flag records that state
                // separately.
                adInfo.aid = advertisingIdInfo.getId();
                // getting aidTracking state
                adInfo.aidEnabled = !advertisingIdInfo.isLimitAdTrackingEnabled();
            }
        }

        return adInfo;
    }


    /**
     * class to encapsulate Advertising Id and Its TrackingEnabledState
     */
    public static class AidInfo {

        // advertisingID for device
        String aid = "";
        // Advertising tracking is enabled or not
        boolean aidEnabled = true;

        /**
         * Fields are package-private and set directly by the helpers above. Defaults are an empty
         * aid and tracking enabled.
         */
        public String getAid() {
            return aid;
        }

        public boolean isAidEnabled() {
            return aidEnabled;
        }

        @Override
        public String toString() {
            return "AidInfo{" +
                    "aid='" + aid + '\'' +
                    ", aidEnabled=" + aidEnabled +
                    '}';
        }
    }
}
