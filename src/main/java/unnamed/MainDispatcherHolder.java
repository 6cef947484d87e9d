package unnamed;

/**
 * The installed main dispatcher that MainCoroutineDispatcher names itself after (kotlinx's
 * MainDispatcherLoader); null until one is installed.
 */
public final class MainDispatcherHolder {
    public static MainCoroutineDispatcher dispatcher;

    private MainDispatcherHolder() {
    }
}
