/*
 * Checks client and server certificate chains by handing every call to an X509TrustManager taken
 * from the platform's default TrustManagerFactory. That manager is the first X509 one the factory
 * returns after init with a null KeyStore.
 */
package app.core;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks certificates with the platform's default trust store.
 */
public final class AppTrustManager implements X509TrustManager {
    /**
     * Built once per instance, during construction; if no X509 manager can be obtained, creating
     * an AppTrustManager fails with IllegalStateException.
     */
    private final X509TrustManager platformTrustManager = createPlatformTrustManager();

    private static X509TrustManager createPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            // Lookup errors are logged, then end in the same IllegalStateException as finding no
            // X509 manager.
            AppLog.errorWithThrowable("", e);
        }
        throw new IllegalStateException();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
