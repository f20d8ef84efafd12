/*
 * Runs once publish permission is available: it clears the manager's pending slot, builds an
 * OpenGraphRequest from the stored action, object and field data, attaches the extra data and
 * publishes it. Any exception is only logged, so the game gets no failure callback from here.
 */
package unnamed;

import java.util.Map;

class GraphRequestTask implements Runnable
{
    final FacebookManager manager;
    final String graphAction;
    final String objectId;
    final String objectKey;
    final String objectType;
    final Map fields;
    final Map extraData;

    GraphRequestTask(FacebookManager manager, String graphAction, String objectId, String
            objectKey, String objectType, Map fields, Map extraData)
    {
        this.manager = manager;
        this.graphAction = graphAction;
        this.objectId = objectId;
        this.objectKey = objectKey;
        this.objectType = objectType;
        this.fields = fields;
        this.extraData = extraData;
    }

    @Override
    public void run()
    {
        try
        {
            manager.pendingRequest = null;
            OpenGraphRequest req = new OpenGraphRequest(graphAction, objectId, objectKey, objectType, fields);
            // Extra data is attached before publish so it is part of the published request.
            req.setExtraData(extraData);
            req.publish();
        }
        catch (Exception e)
        {
            GameLog.logError("Facebook::graphRequest failure. %s", e.toString());
        }
    }
}
