/*
 * Abstract base for SqliteDatabase implementations that declares no members of its own.
 */
package unnamed;

public abstract class SqliteDatabaseImpl implements SqliteDatabase {
}
