/*
 * Lists a connection's peer certificates as X509Certificate, wrapped as a no-argument Kotlin
 * function object. invoke reads the RealConnection's current handshake and copies every peer
 * certificate into a new list. Each entry is cast, so a certificate of another type throws
 * ClassCastException.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;
import okhttp3.Handshake;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class PeerCertificateChain extends Lambda<List<? extends X509Certificate>> implements Function0<List<? extends X509Certificate>> {
   public final RealConnection owner;

   public PeerCertificateChain(RealConnection owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final List<X509Certificate> invoke() {
      Handshake handshake = this.owner.handshake();
      Iterable certificates = handshake.peerCertificates();
      // Sized from the peer list when it is a Collection, and to 10 otherwise.
      ArrayList<X509Certificate> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(certificates, 10));
      for (Certificate certificate : (Iterable<Certificate>) certificates) {
         result.add((X509Certificate) certificate);
      }
      return result;
   }
}
