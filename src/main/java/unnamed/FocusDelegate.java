package unnamed;

/**
 * The focus side of recyclerview-selection's input handlers (the library's FocusDelegate is
 * package-private): moves focus to the item last selected, or clears it.
 */
public abstract class FocusDelegate<K> {
    public abstract void focusItem();

    public abstract void clearFocus();
}
