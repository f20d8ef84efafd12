/*
 * Queues a "cpu/" device-information message. It fills the caller's map with app version, OS
 * level, manufacturer, model, carrier, ids and push token, merges device details into the JSON
 * "data" value, encodes it and stores the resulting URL as a database task. scheduleMessage drives
 * these steps through enrichDeviceInfo, then puts the original "data" back into the map once the
 * URL is built.
 */
package net.renroria.peakapi.internal.tracker.events;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Map;

import net.renroria.peakapi.internal.PeakLog;
import net.renroria.peakapi.internal.db.DbOpenHelper;
import net.renroria.peakapi.internal.exceptions.PeakApiException;
import net.renroria.peakapi.internal.tracker.UrlBuilder;
import net.renroria.peakapi.utils.DeviceHelper;
import net.renroria.peakapi.utils.IdHelper;
import net.renroria.peakapi.utils.PeakUtils;

import org.json.JSONObject;

public class DeviceInformationEvent extends Event {

	private Map<String, String> params;

	public DeviceInformationEvent(Context context, Map<String, String> params, String sessionId) {
		super(context);

		// The map must be non-null and is not copied, so every later put is visible to the caller.
		this.params = params;
		this.params.put("session_id", sessionId);
	}

	@Override
	void addTimestamp(Map<String, String> params) {
		// Unlike the base version, this always replaces "ts"; for example, 1700000123456 ms
		// becomes "1700000123".
		long ts = System.currentTimeMillis() / 1000;
		params.put("ts", String.valueOf(ts));
	}

	@Override
	public void scheduleMessage() {
		// Saved before enrichment so the raw value can be restored after the encoded one has gone
		// into the URL.
		String data = params.get("data");
		enrichDeviceInfo();

		PeakLog.logDebug("Peak-Event", "Scheduling Device Information event.");
		String url = (new UrlBuilder()).buildUrl("cpu/", this.params);
		params.put("data", data);
		if (url != null) {
			try {
				DbOpenHelper.getInstance(this.context).insertTask("url", url);
			}
			catch (PeakApiException e) {

				PeakLog.logErrorWithThrowable("Peak-Event", "Device Information event schedule failed.", e);
			}
		}
		else {
			PeakLog.logWarning("Peak-Event", "Ignoring Device Information event due to URL error.");
		}
	}

	private void enrichDeviceInfo() {
		try {
			this.addCommonParams(this.params);
			this.params.put("sdk_v", String.valueOf("1.5.7"));

			PackageInfo pInfo = null;
			try {
				final PackageManager packageManager = context.getPackageManager();
				pInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
				String version = pInfo.versionName;
				this.params.put("v_maj", version);
			}
			catch (Exception e) {
				PeakLog.logErrorWithThrowable("Peak-Event", "Error getting v_maj value.", e);
			}

			try {
				//write data value of cpu method
				if (this.params.containsKey("data")) {
					String data = this.params.get("data");
					JSONObject dataObject = new JSONObject(data);
					// Device details compute the Google advertising id only when "data" has no
					// "dev_aid_enabled" key.
					boolean calculateGoogleAid = !dataObject.has("dev_aid_enabled");
					JSONObject deviceInfo = new DeviceHelper(context).getDeviceInfo(calculateGoogleAid);
					// A "data" value that is not JSON throws here and is logged, leaving "data"
					// unenriched but still encoded later.
					JSONObject writtenData = PeakUtils.mergeJson(dataObject, deviceInfo);

					if (pInfo != null) {
						writtenData.put("dev_game_v_name", pInfo.versionName);
						writtenData.put("dev_game_v_code", pInfo.versionCode);
						writtenData.put("dev_sdk_v", String.valueOf("1.5.7"));
					}

					this.params.put("data", writtenData.toString());
				}
			}
			catch (Exception e) {
				PeakLog.logErrorWithThrowable("Peak-Event", e.getMessage(), e);
			}

			String os = "android_" + Build.VERSION.SDK_INT;
			this.params.put("os", os);
			this.params.put("m", Build.MANUFACTURER);

			TelephonyManager manager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
			String networkOperatorName = manager.getNetworkOperatorName();
			if (PeakUtils.isNotBlank(networkOperatorName)) {
				this.params.put("c", networkOperatorName);
			}

			String deviceIdValue = IdHelper.getAndroidId();
			this.params.put("device_id", deviceIdValue);

			// An "aid" supplied by the caller is kept; the advertising id is looked up only when
			// it is null or empty.
			String aid = this.params.get("aid");
			if (aid == null || aid.isEmpty()) {
				String googleAdvertisingId = IdHelper.getAidInfo().getAid();
				if (PeakUtils.isNotBlank(googleAdvertisingId)) {
					this.params.put("aid", googleAdvertisingId);
				}
			}

			final String pushToken = PeakUtils.getString("registration_id", null);
			if (PeakUtils.isNotBlank(pushToken)) {
				this.params.put("push_token", pushToken);
			}

			this.params.put("d", Build.MODEL);
			this.addTimestamp(this.params);
			this.encodeData(this.params);
		}
		catch (Exception e) {
			// A failure in any step outside the inner try blocks skips everything after it,
			// including the timestamp and the encoding of "data".
			PeakLog.logErrorWithThrowable("Peak-Event", "Cannot enrich device params", e);
		}
	}
}
