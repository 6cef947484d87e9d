package unnamed;

public final class ChoosePrintImageDialog2 {
    /**
     * Only instance; the private constructor blocks creating others and it holds no state.
     */
    public static final ChoosePrintImageDialog2 INSTANCE = new ChoosePrintImageDialog2();

    private ChoosePrintImageDialog2() {
    }
}
