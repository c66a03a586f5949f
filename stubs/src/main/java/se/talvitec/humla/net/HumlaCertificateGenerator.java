/*
 * Stands in for the client certificate generator of the Humla Mumble client library
 * (se.talvitec.humla), which is not served. The real one writes a new self-signed client
 * certificate with its key as a PKCS#12 store. No voice server reads a certificate here, so this
 * stand-in writes an empty, password-less PKCS#12 store made with the platform's KeyStore.
 */
package se.talvitec.humla.net;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class HumlaCertificateGenerator {
    private HumlaCertificateGenerator() {
    }

    public static void generateCertificate(OutputStream output) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.store(output, new char[0]);
    }
}
