// Stands in for the TLS library's trust-root index.
package d4;

import java.security.cert.X509Certificate;

public interface d {
   X509Certificate a(X509Certificate certificate);
}
