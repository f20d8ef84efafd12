/*
 * Runnable that registers the given device id as an ads test device through the shared
 * FacebookManager when run.
 */
package unnamed;

public final class AddTestDeviceTask implements Runnable
{
    final String deviceId;

    public AddTestDeviceTask(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    public void run()
    {
        FacebookManager manager = FacebookManager.getInstance();
        manager.addTestDevice2(deviceId);
    }
}
