/*
 * Holds one stateless object with no behaviour, reached through INSTANCE.
 */
package unnamed;

public final class ChoosePrintImageDialog {
    public static final ChoosePrintImageDialog INSTANCE = new ChoosePrintImageDialog();

    /**
     * Private, so INSTANCE stays the only object.
     */
    private ChoosePrintImageDialog() {
    }
}
