/*
 * Authenticator that never answers a challenge: authenticate always returns null.
 */
package unnamed;

import javax.annotation.Nullable;

class NullAuthenticator implements Authenticator {
  @Override public HttpRequest authenticate(@Nullable Route rt, HttpResponse response) {
    return null;
  }
}
