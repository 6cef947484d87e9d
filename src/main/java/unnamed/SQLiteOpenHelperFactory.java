/*
 * Gives each configuration to a new framework SQLite factory, so databases opened through it use
 * Android's built-in SQLite.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class SQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public final SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
