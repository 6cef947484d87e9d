/*
 * Holds one eagerly created, field-less instance, reachable through the static instance field.
 */
package unnamed;

public final class SingletonHolder {

    public static final SingletonHolder instance = new SingletonHolder();

    private SingletonHolder() {
    }
}
