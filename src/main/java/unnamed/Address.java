/*
 * Bundles the host, port and connection settings that identify one origin server. The constructor
 * derives the url from host and port, picking the https scheme whenever an SSL socket factory is
 * given. It rejects null for each required setting and stores both lists through
 * Util.immutableList. Fields are final and never reassigned after construction. equals compares
 * the url and then every other field through isEquivalentTo, and hashCode mixes the same fields,
 * so the two agree.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * A specification for a connection to an origin server.
 */
public final class Address {

  /**
   * Built in the constructor from only a scheme, a host and a port; no path or query is set.
   */
  final HttpUrl url;
  final Dns dns;
  final SocketFactory socketFactory;
  final Authenticator proxyAuthenticator;
  final List<Protocol> protocols;
  final List<ConnectionSpec> connectionSpecs;
  final ProxySelector proxySelector;
  /**
   * May be null, in which case toString reports the proxySelector instead.
   */
  @Nullable final Proxy proxy;
  /**
   * Its presence alone decides the url scheme: non-null gives https and null gives http.
   */
  @Nullable final SSLSocketFactory sslSocketFactory;
  @Nullable final HostnameVerifier hostnameVerifier;
  @Nullable final CertificatePinner certificatePinner;

    /**
     * create new Address
     */
  public Address(String uriHost, int uriPort, Dns dns, SocketFactory socketFactory,
      @Nullable SSLSocketFactory sslSocketFactory, @Nullable HostnameVerifier hostnameVerifier,
      @Nullable CertificatePinner certificatePinner, Authenticator proxyAuthenticator,
      @Nullable Proxy proxy, List<Protocol> protocols, List<ConnectionSpec> connectionSpecs,
      ProxySelector proxySelector) {
    HttpUrl.HttpUrlBuilder httpUrlBuilder = new HttpUrl.HttpUrlBuilder();

    // The port is set exactly as passed, not derived from the scheme, so an https address on port
    // 8443 keeps 8443.
    httpUrlBuilder = httpUrlBuilder.scheme(sslSocketFactory != null ? "https" : "http");
    httpUrlBuilder = httpUrlBuilder.host(uriHost);
    httpUrlBuilder = httpUrlBuilder.port(uriPort);

    this.url = httpUrlBuilder.build();

    // The url is built before any null check runs, so a bad host or port fails inside the builder
    // first.
    if (dns == null) throw new NullPointerException("dns == null");
    this.dns = dns;

    if (socketFactory == null) throw new NullPointerException("socketFactory == null");
    this.socketFactory = socketFactory;

    if (proxyAuthenticator == null) {
      throw new NullPointerException("proxyAuthenticator == null");
    }
    this.proxyAuthenticator = proxyAuthenticator;

    if (protocols == null) throw new NullPointerException("protocols == null");
    // The stored lists come from Util.immutableList rather than the caller's arguments, and the
    // getters return these stored lists.
    this.protocols = Util.immutableList(protocols);

    if (connectionSpecs == null) throw new NullPointerException("connectionSpecs == null");
    this.connectionSpecs = Util.immutableList(connectionSpecs);

    if (proxySelector == null) throw new NullPointerException("proxySelector == null");
    this.proxySelector = proxySelector;
    // The four nullable settings are stored unchecked; equals uses Util.equal for them and
    // hashCode counts a null as 0.
    this.proxy = proxy;
    this.sslSocketFactory = sslSocketFactory;
    this.hostnameVerifier = hostnameVerifier;
    this.certificatePinner = certificatePinner;
  }

    /**
     * @return the proxy authenticator
     */
  public Authenticator getProxyAuthenticator() {
    return proxyAuthenticator;
  }

    /**
     * @return certificatePinner
     */
  @Nullable public CertificatePinner getCertificatePinner() {
    return certificatePinner;
  }

    /**
     * @return the DNS used by this address
     */
  public Dns getDns() {
    return dns;
  }

    /**
     * @return the url of the origin server
     */
  public HttpUrl getUrl() {
    return url;
  }

    /**
     * @return the explicitly specified proxy, or null
     */
  @Nullable public Proxy getProxy() {
    return proxy;
  }

    /**
     * @return the proxy selector
     */
  public ProxySelector getProxySelector() {
    return proxySelector;
  }

    /**
     * @return list of protocols
     */
  public List<Protocol> getProtocols() {
    return protocols;
  }

    /**
     * @return SocketFactory
     */
  public SocketFactory getSocketFactory() {
    return socketFactory;
  }

    /**
     * @return hostname verifier
     */
  @Nullable public HostnameVerifier getHostnameVerifier() {
    return hostnameVerifier;
  }

    /**
     * @return the SSL socket factory, or null
     */
  @Nullable public SSLSocketFactory getSslSocketFactory() {
    return sslSocketFactory;
  }

    /**
     * Compares all fields except the url, of which only the port is compared.
     */
  boolean isEquivalentTo(Address that) {
    // Required fields are compared with equals directly because the constructor guarantees they
    // are non-null. Scheme and host are left out, so two addresses with different hosts but the
    // same port and settings count as equivalent.
    return this.dns.equals(that.dns)
        && this.proxyAuthenticator.equals(that.proxyAuthenticator)
        && this.protocols.equals(that.protocols)
        && this.connectionSpecs.equals(that.connectionSpecs)
        && this.proxySelector.equals(that.proxySelector)
        && Util.equal(this.proxy, that.proxy)
        && Util.equal(this.sslSocketFactory, that.sslSocketFactory)
        && Util.equal(this.hostnameVerifier, that.hostnameVerifier)
        && Util.equal(this.certificatePinner, that.certificatePinner)
        && getUrl().port() == that.getUrl().port();
  }

    /**
     * @return the connection specs
     */
  public List<ConnectionSpec> getConnectionSpecs() {
    return connectionSpecs;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // instanceof is false for null, so equals(null) returns false before any cast. The url is
    // compared first, and isEquivalentTo runs only when the urls match.
    return other instanceof Address
        && this.url.equals(((Address) other).url)
        && isEquivalentTo((Address) other);
  }

  @Override
  public int hashCode() {
    // Uses 17/31 mixing over the same fields that equals compares, so equal addresses get equal
    // hashes.
    int result = 17;
    result = 31 * result + url.hashCode();
    result = 31 * result + dns.hashCode();
    result = 31 * result + proxyAuthenticator.hashCode();
    result = 31 * result + protocols.hashCode();
    result = 31 * result + connectionSpecs.hashCode();
    result = 31 * result + proxySelector.hashCode();
    result = 31 * result + (proxy != null ? proxy.hashCode() : 0);
    result = 31 * result + (sslSocketFactory != null ? sslSocketFactory.hashCode() : 0);
    result = 31 * result + (hostnameVerifier != null ? hostnameVerifier.hashCode() : 0);
    result = 31 * result + (certificatePinner != null ? certificatePinner.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder =  new StringBuilder();
    builder.append("Address{");
    // Shows only the host and port plus one proxy setting, for example Address{host:443,
    // proxySelector=...}; all other settings are left out.
    builder.append(url.host()).append(":").append(url.port());

    if (proxy != null) {
      builder.append(", proxy=").append(proxy);
    } else {
      builder.append(", proxySelector=").append(proxySelector);
    }

    builder.append("}");
    return builder.toString();
  }
}
