package unnamed;

/**
 * Stands in for Room's auto-closing open helper, whose statement class is package-private: the
 * statement waiting for its database.
 */
public final class DatabaseHelper {

    public static final class PendingStatement {
    }
}
