/*
 * Wraps the finished request's action and callback tag in a GraphResponseHandler, which logs any
 * error and notifies native code.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

class OpenGraphCallback
implements GraphRequest.Callback {
    final OpenGraphRequest request;

    OpenGraphCallback(OpenGraphRequest owner) {
        this.request = owner;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        GraphResponseHandler graphResponseHandler = new GraphResponseHandler(this.request.action, this.request.callbackTag);
        graphResponseHandler.handleResponse(graphResponse);
    }
}
