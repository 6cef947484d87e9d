package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Adds the back-press dispatcher to what LifecycleProvider already exposes.
 */
public interface OnBackPressedOwner extends LifecycleProvider {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
