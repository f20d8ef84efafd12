package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.List;

public class CheaterDetector {
    
    public final List<String> hosts = new CheckedHostList(this);
    public final List<String> prefixes = new IpPrefixList(this);
    
    /**
     * Checks whether any of the watched hosts resolves to an address with a bad prefix.
     * A lookup error also counts as cheating.
     */
    public boolean isCheater() {
        
        // resolve host and check if the host IP begins with some bad prefix.
        for (String encodedHost : this.hosts) {
            try {
                
                String host = decodeBase64(encodedHost);
                
                GameLog.logDebug("Checking host %s IP ...", host);
                InetAddress inetAddr = InetAddress.getByName(host);
                String addressString = inetAddr.getHostAddress();
                GameLog.logDebug("Host %s has IP: %s", host, addressString);
                
                // mark as cheater if the address starts with a bad prefix
                for (String badIpPrefixB64 : prefixes) {
                    String badPrefix = decodeBase64(badIpPrefixB64);
                    if (addressString.startsWith(badPrefix)) {
                        GameLog.logDebug("heh. bad prefix '%s' detected. cheater?", badPrefix);
                        return true;
                    }
                }
            } catch (Exception ex) {
                GameLog.logDebug("heh. error. Another cheater? %s", ex.toString());
                return true;
            }
        }
        
        // looks like we're free of cheaters.
        GameLog.logDebug("Oh. Thanks for not cheating!");
        return false;
    }
    
    private String decodeBase64(String encodedHost) throws UnsupportedEncodingException, Base64DecodeException {
        byte[] bytes = Base64Decoder.decode(encodedHost);
        return new String(bytes, "UTF-8");
    }
}
