/*
 * Hands each completed Graph response to the FriendsFetcher that created it, so paging continues
 * in handleFriendsPage.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

class FriendsPageCallback
implements GraphRequest.Callback {
        final FriendsFetcher fetcher;

        FriendsPageCallback(FriendsFetcher owner) {
            this.fetcher = owner;
        }

        @Override
        public void onCompleted(GraphResponse graphResponse) {
            this.fetcher.handleFriendsPage(graphResponse);
        }
    }
