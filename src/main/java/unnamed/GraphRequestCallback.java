/*
 * Graph callback that, on completion, copies the action name and object type from its
 * OpenGraphRequest into a new GraphRequestCallback2 and passes the response to it.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

class GraphRequestCallback implements GraphRequest.Callback
{
    final OpenGraphRequest request;

    GraphRequestCallback(OpenGraphRequest request)
    {
        this.request = request;
    }

    @Override
    public void onCompleted(GraphResponse response)
    {
        GraphRequestCallback2 callback = new GraphRequestCallback2(request.actionName, request.objectType);

        callback.onResponse(response);
    }
}
