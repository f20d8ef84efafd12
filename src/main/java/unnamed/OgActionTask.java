/*
 * Sends a Facebook OG action as a form-encoded HTTP POST on an AsyncTask background thread. Every
 * bundle entry becomes a form field, the reply is read and logged, and the callback is told
 * whether the request finished without an exception. The HTTP status code is not inspected, so any
 * reply that can be read counts as success.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/** OG Action request task. */
public class OgActionTask extends AsyncTask {
	
	private String url;
	private Bundle params;
	private PathRequestCallback callback;
	
	public OgActionTask(String url, Bundle params, PathRequestCallback callback) {
		this.url = url;
		this.params = params;
		this.callback = callback;
	}
	
	/**
	 * Any exception, from building the form to reading the reply, reports false to the callback;
	 * true is reported only after the whole body has been read.
	 */
	protected Void sendRequest(Void... params) {
		try {
			GameLog.logInfo("Facebook OG Action request. url:%s", this.url);
			List<NameValuePair> valuePairs = this.buildParams();
			
			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(url);
			
			// set entity
			post.setEntity(new UrlEncodedFormEntity(valuePairs));
			
			// execute request
			HttpResponse response = client.execute(post);
			
			// read response
			InputStream is= response.getEntity().getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuffer sb = new StringBuffer();
			String line = null;
			while ((line = reader.readLine()) != null) {
				// Line breaks removed by readLine are put back, so the logged reply keeps its
				// layout.
				sb.append(line + "\n");
			}
			GameLog.logInfo("Facebook OG Action reply: %s", sb.toString());
			
			is.close();
			
			callback.onCompleted2(true);
			
		} catch (Exception e) {
			GameLog.logError("Facebook OG Action error." + e.toString());
			callback.onCompleted2(false);
		}
		
		// void
		return null;
	}
	
	/**
	 * Builds the POST parameters from the bundle.
	 */
	private List<NameValuePair> buildParams() {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		// Each key is sent with the value from getString, so the bundle values are expected to be
		// strings.
		Iterator<String> it = this.params.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			GameLog.logInfo("param['%s']='%s'", key, params.getString(key));
			valuePairs.add( new BasicNameValuePair(key, this.params.getString(key)) );
		}
		return valuePairs;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return this.sendRequest((Void[])params);
	}
}
