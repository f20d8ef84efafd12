/*
 * Posts one Open Graph action through OpenGraphRequest for the manager, attaching the extra data
 * before posting as that request requires. Errors are only logged, and the false result that post
 * returns on failure is ignored.
 */
package unnamed;

import java.util.Map;

class OpenGraphPostTask
implements Runnable {
        final FacebookManager manager;
        final String action;
        final String objectKey;
        final String callbackTag;
        final String namespace;
        final Map objectProperties;
        final Map extraData;

        OpenGraphPostTask(FacebookManager owner, String string, String string2, String string3, String string4, Map map, Map map2) {
            this.manager = owner;
            this.action = string;
            this.objectKey = string2;
            this.callbackTag = string3;
            this.namespace = string4;
            this.objectProperties = map;
            this.extraData = map2;
        }

        @Override
        public void run() {
            try {
                // Cleared first so the manager releases this task even when posting fails.
                this.manager.pendingTask = null;
                OpenGraphRequest openGraphRequest = new OpenGraphRequest(this.action, this.objectKey, this.callbackTag, this.namespace, this.objectProperties);
                openGraphRequest.setExtraData(this.extraData);
                openGraphRequest.post();
            }
            catch (Exception e) {
                GameLog.logError("Facebook::graphRequest failure. %s", e.toString());
            }
        }
    }
