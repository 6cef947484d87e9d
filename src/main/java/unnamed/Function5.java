/*
 * Marker interface for a Kotlin function of five parameters returning R; it declares no methods of
 * its own.
 */
package unnamed;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
