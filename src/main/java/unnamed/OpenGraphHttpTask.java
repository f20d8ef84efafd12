/*
 * Performs a form-encoded HTTP POST off the main thread with AsyncTask, sends every Bundle entry
 * as a parameter, and reports the outcome to a KontagentCallback. doInBackground forwards to
 * doPost, which builds the parameters, executes the request, and reads and logs the reply. Success
 * means a response body was read; the HTTP status is not examined. The listener is called from the
 * background thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class OpenGraphHttpTask
extends AsyncTask {
    private Bundle params;
    private String url;
    private KontagentCallback listener;

    public OpenGraphHttpTask(String url, Bundle bundle, KontagentCallback listener) {
        this.url = url;
        this.params = bundle;
        this.listener = listener;
    }

    private List<NameValuePair> buildPostParams() {
        ArrayList<NameValuePair> arrayList = new ArrayList<NameValuePair>();
        for (String string : this.params.keySet()) {
            // the access token is not written to the log
            String logged = "access_token".equals(string) ? "***" : this.params.getString(string);
            GameLog.logDebug("param['%s']='%s'", string, logged);
            arrayList.add(new BasicNameValuePair(string, this.params.getString(string)));
        }
        return arrayList;
    }

    protected Void doPost(Void ... object) {
        try {
            GameLog.logDebug("Facebook OG Action request. url:%s", this.url);
            List<NameValuePair> list = this.buildPostParams();
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(this.url);
            httpPost.setEntity(new UrlEncodedFormEntity(list));
            HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream inputStream = httpEntity.getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            String string = null;
            // Reads the reply line by line and adds a newline after each line, so the logged text
            // matches the body apart from line-ending style.
            do {
                if ((string = bufferedReader.readLine()) == null) break;
                stringBuffer.append(string + "\n");
            } while (true);
            GameLog.logDebug("Facebook OG Action reply: %s", stringBuffer.toString());
            inputStream.close();
            // Called only after the whole body was read. Any exception, including a connection
            // failure, leads to handleResult(false) instead.
            this.listener.handleResult(true);
            return null;
        }
        catch (Exception e) {
            GameLog.logError("Facebook OG Action error." + e.toString());
            this.listener.handleResult(false);
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object ... objarray) {
        return this.doPost((Void[])objarray);
    }
}
