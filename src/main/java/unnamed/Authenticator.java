package unnamed;

import javax.annotation.Nullable;

/**
 * Responds to an authentication challenge from a server or proxy.
 */
public interface Authenticator {
  /**
   * An authenticator that always returns null.
   */
  Authenticator NO_AUTHENTICATOR = new NullAuthenticator();

  /**
   * Returns a request that answers the authentication challenge of the response, or null to give up.
   *
   * @param rt the route used for the request, may be null
   * @param response HTTP response which carries the challenge
   */
  @Nullable HttpRequest authenticate(@Nullable Route rt, HttpResponse response );
}
