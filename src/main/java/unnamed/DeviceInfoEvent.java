/*
 * Builds a device information request from a map the caller keeps. enrichDeviceParams adds the
 * common parameters, app version, OS level, manufacturer, carrier, model, ids, push token and a
 * timestamp. When a data value is present, it also merges DeviceHelper's JSON into it.
 * scheduleMessage builds the cpu URL from the enriched map, puts the old data value back, and
 * stores the URL as a task row.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Map;

import org.json.JSONObject;

public class DeviceInfoEvent extends BaseEvent {

    private Map<String, String> params;

    public DeviceInfoEvent(final Context context, final Map<String, String> params, final String sessionId) {
        super(context);
        // params must not be null. The caller's map is kept and changed in place, so every key
        // added by enrichment except data stays in it after scheduleMessage.
        this.params = params;
        this.params.put("session_id", sessionId);
    }

    private void enrichDeviceParams() {
        try {
            addCommonParams(params);
            params.put("sdk_v", "1.5.7");

            // Declared outside the try so the data merge below can add version fields only when
            // the package lookup succeeded.
            PackageInfo pInfo = null;
            try {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String version = pInfo.versionName;
                params.put("v_maj", version);
            } catch (Exception iException) {
                PeakLog.logException(TAG, "Error getting v_maj value.", iException);
            }

            try {
                if (params.containsKey("data")) {
                    String data = params.get("data");
                    JSONObject inJson = new JSONObject(data);

                    // The AppSet id is requested from DeviceHelper only when the incoming data has
                    // no dev_aid_enabled key.
                    boolean needAppSetId = !inJson.has("dev_aid_enabled");
                    DeviceHelper helper = new DeviceHelper(context);
                    JSONObject info = helper.getDeviceInfo(needAppSetId);

                    JSONObject merged = PeakUtils.mergeJson(inJson, info);
                    if (pInfo != null) {
                        merged.put("dev_game_v_name", pInfo.versionName);
                        merged.put("dev_game_v_code", pInfo.versionCode);
                        merged.put("dev_sdk_v", "1.5.7");
                    }
                    params.put("data", merged.toString());
                }
            } catch (Exception e) {
                PeakLog.logException(TAG, e.getMessage(), e);
            }

            params.put("os", "android_" + Build.VERSION.SDK_INT);
            params.put("m", Build.MANUFACTURER);

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String cName = telephonyManager.getNetworkOperatorName();
            // The carrier name is stored only when it is non-blank, so a device with no operator
            // sends no c key.
            if (PeakUtils.isNotBlank(cName)) {
                params.put("c", cName);
            }

            String deviceId = IdHelper.getDeviceId();
            params.put("device_id", deviceId);

            String aid = params.get("aid");
            // An aid the caller supplied is kept. Only a missing or empty one is looked up, and a
            // blank result from the lookup is not stored.
            if (aid == null || aid.isEmpty()) {
                aid = IdHelper.getAidInfo().getAid();
                if (PeakUtils.isNotBlank(aid)) {
                    params.put("aid", aid);
                }
            }

            String g_push_token = PeakUtils.getString("registration_id", null);
            if (PeakUtils.isNotBlank(g_push_token)) {
                params.put("push_token", g_push_token);
            }
            params.put("d", Build.MODEL);

            addTimestamp(params);
            encodeData(params);
        } catch (Exception exception) {
            PeakLog.logException(TAG, "Cannot enrich device params", exception);
        }
    }

    @Override
    public void scheduleMessage() {
        // Saved before enrichment, because enrichDeviceParams overwrites data with the merged and
        // Base64-encoded form.
        String origData = params.get("data");
        enrichDeviceParams();
        PeakLog.logDebug(TAG, "Scheduling Device Information event.");

        final String url = new UrlBuilder().buildUrl("cpu/", params);

        // Restore the original data so the shared map is not left enriched and encoded
        params.put("data", origData);

        if (url != null) {
            try {
                PeakDbHelper.getInstance(context).insertTask("url", url);
            } catch (PeakException exception) {
                PeakLog.logException(TAG, "Device Information event schedule failed.", exception);
            }
        } else {
            PeakLog.logWarning(TAG, "Ignoring Device Information event due to URL error.");
        }
    }

    @Override
    void addTimestamp(Map<String, String> mMap) {
        mMap.put("ts", String.valueOf(System.currentTimeMillis() / 1000L));
    }
}
