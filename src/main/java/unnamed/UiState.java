package unnamed;

public abstract class UiState<T> {

    public UiState(int i) {
    }

    /**
     * This constructor always throws, so subclasses must call UiState(int); the int argument is
     * ignored.
     */
    public UiState() {
        throw null;
    }

    public static final class Success<T> extends UiState<T> {
        public final T value;

        public Success(T value) {
            super(0);
            this.value = value;
        }
    }

    public static final class Error<T> extends UiState<T> {
        public Error() {
            super(0);
        }

        public Error(int i) {
            super(0);
        }

        /**
         * Every Error constructor ignores its argument, so all instances are the same.
         */
        public Error(Object o) {
            super(0);
        }
    }

    public static final class Loading<T> extends UiState<T> {
        public Loading() {
            super(0);
        }
    }
}
