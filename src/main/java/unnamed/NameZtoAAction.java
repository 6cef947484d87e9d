package unnamed;

/**
 * Default no-op for onNameZtoA, shared as one singleton instance.
 */
public final class NameZtoAAction extends Lambda implements Function0<Unit> {
    public static final NameZtoAAction INSTANCE = new NameZtoAAction();

    public NameZtoAAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
