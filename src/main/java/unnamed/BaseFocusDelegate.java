package unnamed;

/**
 * The focus delegate used when the list handles no item focus, as the library's stub delegate:
 * focus requests change nothing.
 */
public final class BaseFocusDelegate extends FocusDelegate<Object> {
    @Override
    public void focusItem() {
    }

    @Override
    public void clearFocus() {
    }
}
