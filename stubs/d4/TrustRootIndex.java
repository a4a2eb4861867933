// Stands in for the TLS library's trust-root index.
package d4;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
   X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
