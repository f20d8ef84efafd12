package unnamed;

import android.content.Context;

import com.evravo.game.GameApplication;

/** Keeps a push registration id and hands it on to the game's backend. */
public class ServerRegistrar {

	private final Context context;

	public ServerRegistrar(Context context) {
		this.context = context;
	}

	public void register(String deviceId) {
		new GcmSharedPreferences(context).saveRegistrationId(deviceId);
		GameApplication.runOnMainThread(new PushTokenSender(context));
	}
}
