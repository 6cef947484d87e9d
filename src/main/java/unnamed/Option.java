package unnamed;

public abstract class Option<T> {

    public Option(int i) {
    }

    /**
     * This constructor always throws, so subclasses must call Option(int); the int argument is
     * ignored.
     */
    public Option() {
        throw null;
    }

    public static final class Some<T> extends Option<T> {
        public final T value;

        public Some(T value) {
            super(0);
            this.value = value;
        }
    }

    public static final class Empty<T> extends Option<T> {
        public Empty() {
            super(0);
        }

        public Empty(int i) {
            super(0);
        }

        /**
         * Every Empty constructor ignores its argument, so all instances are the same.
         */
        public Empty(Object o) {
            super(0);
        }
    }

    public static final class Blank<T> extends Option<T> {
        public Blank() {
            super(0);
        }
    }
}
