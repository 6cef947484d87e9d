/*
 * Closeable abstraction over a SQLite database covering transactions, raw and compiled SQL,
 * attached databases, the file path and the open and read-only state. Implementations supply all
 * behavior; the interface itself enforces no call order.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.database.SQLException;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isReadOnly();

    void beginTransaction();

    Cursor rawQuery(SupportSQLiteQuery query);

    /**
     * Each Pair holds an attached database's name and its file path.
     */
    List<Pair<String, String>> getAttachedDbs();

    void execSQL(String sql) throws SQLException;

    String getPath();

    boolean isOpen();

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransactionNonExclusive();

    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    void endTransaction();
}
