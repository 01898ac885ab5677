package app.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        // Delegate to the platform verifier so the host must match the certificate.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
