/*
 * Singleton that sets up push registration with Amazon Device Messaging when the device has it.
 * register first probes for the ADM class by reflection and records the result in a synchronized
 * flag. It then either starts a new registration or, when an id already exists, posts a
 * SetPushTokenTask that hands that id on as the push token. unregister reuses the same flag and
 * acts only when an id is present.
 */
package unnamed;

import com.amazon.device.messaging.ADM;
import com.evravo.game.GameApplication;

public class AdmRegistrar {
    private static final AdmRegistrar INSTANCE = new AdmRegistrar();
    /**
     * Guarded by this instance's monitor through isRegistered and setRegistered. After register
     * returns, true means the ADM class was found and the device supports it, not that a
     * registration id exists.
     */
    private boolean registered = false;

    private AdmRegistrar() {
    }
    
    public static AdmRegistrar getInstance()
    {
        return INSTANCE;
    }

    public boolean isRegistered()
    {
        boolean ret = false;
        synchronized(this) {
            ret = registered;
        }
        return ret;
    }
    public void setRegistered(boolean value)
    {
        synchronized(this) {
            registered = value;
        }
    }
    
    public void register()
    {
        // We have to check if it is ok to call Android-OS-specific methods. 
        GameLog.logInfo("AdmApplication:onCreate. checking if class 'com.amazon.device.messaging.ADM' exists on this device ...");
        
        // The reflective probe runs only while the flag is false, so a call after a successful
        // probe goes straight to the ADM checks.
        if (!isRegistered())
        {
            try
            {
                // Check does the only (functional) android package from Amazon exist:
                Class.forName("com.amazon.device.messaging.ADM");
                setRegistered(true);
                GameLog.logInfo("AdmApplication:onCreate - class com.amazon.device.messaging.ADM found!");
            }
            catch (ClassNotFoundException exc)
            {
                // No ADM functionality.
            }
        }
        if (isRegistered())
        {
            ADM adm = new ADM(GameApplication.getActivity());
            if (adm.isSupported())
            {
                // A null id means no registration exists yet, so registration is started and no
                // push token is set here in that case.
                if (adm.getRegistrationId() == null) 
                {
                    GameLog.logInfo("AdmApplication:onCreate() - registrationId is null. start registering ...");
                    adm.startRegister();
                } 
                else 
                {
                    // We are already registered. The instance has the ID programmed into it.
                    String registeredId = adm.getRegistrationId();
                    GameLog.logInfo("ADMService: Application is already registered. RegistrationId: %s", registeredId);
                    
                    // Pass the existing registration ID on as push token.
                    GameApplication.postRunnable(new SetPushTokenTask(this, registeredId));
                }
            }
            else
            {
                GameLog.logError("ADMService: Amazon Device Messaging is not supported on this device.");
                // Clearing the flag keeps unregister from touching ADM on this device and makes
                // the next register call probe again.
                setRegistered(false);
            }
        }
        else
        {
            GameLog.logError("AdmService: Amazon Device Messaging is not available on this device.");
        }
    }

    public void unregister() 
    {
        if (isRegistered())
        {
            ADM adm = new ADM(GameApplication.getActivity());
            if (adm.isSupported())
            {
                if (adm.getRegistrationId() != null) 
                {
                    // Application was already registered, unregister. 
                    adm.startUnregister();
                }
            }
        }
    }
}
