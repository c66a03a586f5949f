/*
 * Checks a host name against an SSL session by fetching the platform default hostname verifier on
 * each call and returning its verdict unchanged.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Hostname verifier that delegates to the platform's default hostname verifier.
public final class HubHostnameVerifier implements HostnameVerifier {

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String p, SSLSession p1) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(p, p1);
    }
}
