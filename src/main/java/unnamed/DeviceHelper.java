/*
 * Collects telephony, locale, system build, display and network details into a JSONObject under
 * dev_-prefixed keys. getDeviceInfo fills the telephony and system fields, then hands the same
 * object to addConnectionInfo, which adds the carrier code and connection type. Each group sits in
 * its own try block. A failure is logged, and the keys still missing from that group are dropped,
 * while keys already put stay in the result. The caller gets an object back in every case,
 * possibly an empty one.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceHelper {

    /**
     * Pattern Z formats the zone offset as a sign plus four digits, such as +0100; this one static
     * instance is shared by every DeviceHelper.
     */
    private static final SimpleDateFormat TIMEZONE_FORMAT = new SimpleDateFormat("Z");
    Context context;

    public DeviceHelper(Context context) {
        this.context = context;
    }

    /**
     * Adds keys to the object it is given and returns that same object. A permission or service
     * error is printed, and the affected keys are left out.
     */
    private JSONObject addConnectionInfo(JSONObject jsonObject) {
        try {
            // carrier code
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {

                    try {
                        context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);

                        String carrierCode = telephonyManager.getNetworkOperator();
                        jsonObject.put("dev_carrier_code", carrierCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // saving internet connection details
                try {
                    // Connection details are read only when ACCESS_NETWORK_STATE is granted;
                    // otherwise neither dev_conn_type nor dev_conn_detail is set.
                    if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                            == PackageManager.PERMISSION_GRANTED) {


                        ConnectivityManager cm =
                                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


                        if (activeNetwork != null) {
                            // Both names are lowercased with Locale.ENGLISH so the stored values
                            // do not depend on the device's own language.
                            String connectionSubType = activeNetwork.getSubtypeName().toLowerCase(Locale.ENGLISH);
                            jsonObject.put("dev_conn_detail", connectionSubType);
                            String connectionType = activeNetwork.getTypeName().toLowerCase(Locale.ENGLISH);
                            jsonObject.put("dev_conn_type", connectionType);
                        } else {
                            // With no active network the type is recorded as offline, and
                            // dev_conn_detail is omitted.
                            jsonObject.put("dev_conn_type", "offline");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                PeakLog.logException("Peak-DeviceHelper", e.getMessage(), e);
            }
        } catch (Exception e) {
            PeakLog.logException("Peak-DeviceHelper", e.getMessage(), e);
        }
        return jsonObject;
    }


    /**
     * aidEnabled only controls whether the ad-tracking flag is looked up and stored as
     * dev_aid_enabled.
     */
    public JSONObject getDeviceInfo(boolean aidEnabled) {
        JSONObject data = new JSONObject();

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // country ISO code of the sim card
                if (!PeakUtils.isBlank(telephonyManager.getSimCountryIso())) {
                    String simCountry = telephonyManager.getSimCountryIso().toLowerCase(Locale.ENGLISH);
                    data.put("dev_sim_country", simCountry);
                }

                // current network country ISO code
                if (!PeakUtils.isBlank(telephonyManager.getNetworkCountryIso())) {
                    String netCountry = telephonyManager.getNetworkCountryIso().toLowerCase(Locale.ENGLISH);
                    data.put("dev_net_country", netCountry);
                }

                // saving current operator name
                if (!PeakUtils.isBlank(telephonyManager.getNetworkOperatorName())) {
                    data.put("dev_carrier_name", telephonyManager.getNetworkOperatorName());
                }
            }

        } catch (Exception e) {
            PeakLog.logException("Peak-DeviceHelper", e.getMessage(), e);
        }

        try {

            // whether ad tracking is allowed for the advertising ID
            if (aidEnabled) {
                // getAidInfo catches its own failures and then returns a default AidInfo, whose
                // aidEnabled flag is true.
                data.put("dev_aid_enabled", IdHelper.getAidInfo().isAidEnabled());
            }

            // timezone offset
            SimpleDateFormat dateFormat = TIMEZONE_FORMAT;
            String timezone = dateFormat.format(new Date());
            data.put("dev_timezone", timezone);

            //  Setting the device's display locale
            Locale loc = null;
            // From API 24 the configuration exposes a locale list, and its first entry is taken;
            // older versions read the single locale field.
            if (Build.VERSION.SDK_INT < 24) {
                loc = context.getResources().getConfiguration().locale;
            } else {
                loc = context.getResources().getConfiguration().getLocales().get(0);
            }
            if (loc != null) {

                // device's current locale
                data.put("dev_locale", loc);

                // Language and country are lowercased, so a locale of en_US yields dev_language en
                // and dev_country us.
                String lang = loc.getLanguage() != null ?
                        loc.getLanguage().toLowerCase(Locale.ENGLISH) : "";
                data.put("dev_language", lang);

                String country = loc.getCountry() != null ?
                        loc.getCountry().toLowerCase(Locale.ENGLISH) : "";
                data.put("dev_country", country);
            }

            // system stuff
            data.put("dev_incremental_v", Build.VERSION.INCREMENTAL);
            data.put("dev_release_v", Build.VERSION.RELEASE);
            data.put("dev_build_id", Build.ID);
            data.put("dev_build_product", Build.PRODUCT);

            // screen display
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // For example, a 1080 by 1920 screen gives 1080x1920; dev_dpi joins the float x and y
            // densities the same way.
            String resolution = dm.widthPixels + "x" + dm.heightPixels;
            data.put("dev_resolution", resolution);
            data.put("dev_scaled_density", dm.scaledDensity);
            String dpi = dm.xdpi + "x" + dm.ydpi;
            data.put("dev_dpi", dpi);

            // add network connection info
            data = addConnectionInfo(data);

        } catch (Exception e) {
            PeakLog.logException("Peak-DeviceHelper", e.getMessage(), e);
        }
        return data;
    }

}
