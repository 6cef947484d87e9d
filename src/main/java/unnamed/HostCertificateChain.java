/*
 * Builds, on demand, the X509 certificate chain for a host as a no-argument Kotlin function
 * object. invoke asks the CertificatePinner's chain cleaner to clean the peer certificates for the
 * hostname. It falls back to the raw peer list when there is no cleaner or the result is null,
 * then copies every entry into a new list cast to X509Certificate.
 */
package unnamed;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class HostCertificateChain extends Lambda<List<? extends X509Certificate>> implements Function0<List<? extends X509Certificate>> {
   public final CertificatePinner owner;
   public final List<Certificate> peerCertificates;
   public final String hostname;

   public HostCertificateChain(CertificatePinner owner, List<? extends Certificate> peerCertificates, String hostname) {
      super(0);
      this.owner = owner;
      this.peerCertificates = (List<Certificate>) peerCertificates;
      this.hostname = hostname;
   }

   @Override
   public final List<X509Certificate> invoke() {
      try {
         CertificateChainCleaner cleaner = this.owner.getCertificateChainCleaner$okhttp();
         Iterable chain;
         if (cleaner == null) {
            chain = null;
         } else {
            chain = cleaner.clean(this.peerCertificates, this.hostname);
         }
         // Fall back to the peer certificates when there is no cleaned chain
         if (chain == null) {
            chain = this.peerCertificates;
         }

         // The size hint is the chain's size when it is a Collection, and 10 otherwise.
         ArrayList<X509Certificate> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chain, 10));
         for (Certificate certificate : (Iterable<Certificate>) chain) {
            // Any entry that is not an X509Certificate makes this cast throw ClassCastException.
            result.add((X509Certificate) certificate);
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws the caught Throwable unchanged, checked exceptions included, without declaring them;
    * the RuntimeException return type only lets the caller write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
