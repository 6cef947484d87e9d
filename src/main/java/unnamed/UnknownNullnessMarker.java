/*
 * Empty marker interface whose annotation suppresses the UnknownNullness lint check on it.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("UnknownNullness")
public interface UnknownNullnessMarker {
}
