/*
 * Room-style access to the document and content tables. The constructor builds one statement
 * adapter per write, and each write method runs its adapter inside its own transaction. Each read
 * except getContents returns LiveData whose query re-runs when a listed table changes.
 * bindDocument and readDocument are shared by the document statements, and getContents serves both
 * callers directly and the document-with-pages query.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentWithContents;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written in the shape Room generates. Column order in the bind methods must match the "?" order
 * in each statement; the entity properties documentThumbnail, totalPages and originalPath are the
 * columns thumbnail, pages and originalFile.
 */
public final class DocumentDao_Impl implements DocumentDao {
    /**
     * Every adapter and query compiles and runs its statements on this one database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;
    private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;
    private final EntityDeletionOrUpdateAdapter<DocumentEntity> __deletionAdapterOfDocumentEntity;
    private final EntityDeletionOrUpdateAdapter<ContentEntity> __deletionAdapterOfContentEntity;
    private final EntityDeletionOrUpdateAdapter<DocumentEntity> __updateAdapterOfDocumentEntity;

    public DocumentDao_Impl(RoomDatabase db) {
        this.__db = db;
        // OR REPLACE means inserting a documentID that already exists replaces that row instead of
        // failing.
        this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `document` (`documentID`,`dateCreate`,`documentName`,`thumbnail`,`pages`,`lastModified`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
                bindDocument(stmt, value);
            }
        };
        // Content inserts likewise replace a row whose contentID already exists.
        this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `content` (`contentID`,`documentHoldingID`,`contentPath`,`originalFile`,`dateCreate`,`isSelected`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ContentEntity value) {
                stmt.bindString(1, value.getContentID());
                stmt.bindString(2, value.getDocumentHoldingID());
                stmt.bindString(3, value.getContentPath());
                stmt.bindString(4, value.getOriginalPath());
                stmt.bindLong(5, value.getDateCreate());
                // SQLite has no boolean type, so isSelected is stored as 1 or 0, and readContent
                // maps any nonzero value back to true.
                stmt.bindLong(6, value.isSelected() ? 1 : 0);
            }
        };
        // Deletes match on the primary key only, so every other field of the passed entity is
        // ignored.
        this.__deletionAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `document` WHERE `documentID` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
                stmt.bindString(1, value.getDocumentID());
            }
        };
        this.__deletionAdapterOfContentEntity = new EntityDeletionOrUpdateAdapter<ContentEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `content` WHERE `contentID` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ContentEntity value) {
                stmt.bindString(1, value.getContentID());
            }
        };
        this.__updateAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(db) {
            @Override
            public String createQuery() {
                // The six SET values come first and the old key is seventh. A documentID with no
                // row matches nothing and changes nothing.
                return "UPDATE OR ABORT `document` SET `documentID` = ?,`dateCreate` = ?,`documentName` = ?,`thumbnail` = ?,`pages` = ?,`lastModified` = ? WHERE `documentID` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
                bindDocument(stmt, value);
                // Position 7 is the WHERE key, bound after bindDocument fills positions 1 to 6
                // with the SET values.
                stmt.bindString(7, value.getDocumentID());
            }
        };
    }

    /**
     * The document INSERT and UPDATE both list the six columns in this order, so reordering the
     * columns in either SQL string means changing these positions too.
     */
    static void bindDocument(SupportSQLiteStatement stmt, DocumentEntity value) {
        stmt.bindString(1, value.getDocumentID());
        stmt.bindLong(2, value.getDateCreate());
        stmt.bindString(3, value.getDocumentName());
        stmt.bindString(4, value.getDocumentThumbnail());
        stmt.bindLong(5, value.getTotalPages());
        stmt.bindLong(6, value.getLastModified());
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter.
     * getColumnIndexOrThrow throws if a column is missing from the result.
     */
    static DocumentEntity readDocument(Cursor cursor) {
        return new DocumentEntity(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "documentID")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "documentName")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "pages")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastModified")));
    }

    static ContentEntity readContent(Cursor cursor) {
        return new ContentEntity(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contentID")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "documentHoldingID")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contentPath")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "originalFile")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isSelected")) != 0);
    }

    @Override
    public void insertDocument(DocumentEntity document) {
        // Room's guard that the call is not made inside a coroutine-run transaction on this
        // thread, where a blocking write could deadlock.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // the finally block then commits, or rolls back after an exception.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDocumentEntity.insert(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertContent(ContentEntity content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentEntity.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDocument(DocumentEntity document) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows it changed, and that number is dropped here, so an
            // update of a missing id passes silently.
            __updateAdapterOfDocumentEntity.handle(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteDocument(DocumentEntity document) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing documentID deletes nothing and raises no error.
            __deletionAdapterOfDocumentEntity.handle(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteContent(ContentEntity content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContentEntity.handle(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DocumentEntity>> getAllDocuments() {
        // The statement comes from Room's pool. It stays bound for as long as the callable lives
        // and goes back to the pool in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM document", 0);
        // While the LiveData is observed, the callable re-runs whenever the document table
        // changes, and the new list is posted each time.
        return __db.getInvalidationTracker().createLiveData(new String[]{"document"}, false, new Callable<List<DocumentEntity>>() {
            @Override
            public List<DocumentEntity> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // The list is sized to the row count up front, so adding rows never grows it.
                    List<DocumentEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(readDocument(cursor));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<DocumentEntity> getDocument(String documentID) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE documentID = ?", 1);
        statement.bindString(1, documentID);
        return __db.getInvalidationTracker().createLiveData(new String[]{"document"}, false, new Callable<DocumentEntity>() {
            @Override
            public DocumentEntity call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // With no matching row the LiveData posts null, for example after the document
                    // is deleted.
                    return cursor.moveToFirst() ? readDocument(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<DocumentWithContents> getDocumentById(String documentID) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE documentID = ?", 1);
        statement.bindString(1, documentID);
        // Both tables are watched, so adding a page re-emits the document. The true flag runs the
        // callable in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"content", "document"}, true, new Callable<DocumentWithContents>() {
            @Override
            public DocumentWithContents call() {
                // The document row and its pages are read in one transaction, so a write cannot
                // land between the two reads.
                __db.beginTransaction();
                try {
                    DocumentWithContents result = null;
                    Cursor cursor = DBUtil.query(__db, statement, false, null);
                    try {
                        if (cursor.moveToFirst()) {
                            DocumentEntity document = readDocument(cursor);
                            // Example: a document with three content rows yields
                            // DocumentWithContents holding those three pages, sorted by
                            // dateCreate.
                            result = new DocumentWithContents(document, getContents(document.getDocumentID()));
                        }
                    } finally {
                        cursor.close();
                    }
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<ContentEntity> getContentById(String contentID) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM content WHERE contentID = ?", 1);
        statement.bindString(1, contentID);
        // Only the content table is watched, because this row lives there alone.
        return __db.getInvalidationTracker().createLiveData(new String[]{"content"}, false, new Callable<ContentEntity>() {
            @Override
            public ContentEntity call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    return cursor.moveToFirst() ? readContent(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public List<ContentEntity> getContents(String documentID) {
        // ORDER BY dateCreate is ascending, so older pages come first. The order of pages with
        // equal times is not fixed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM content WHERE documentHoldingID = ? ORDER BY dateCreate", 1);
        statement.bindString(1, documentID);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            List<ContentEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readContent(cursor));
            }
            return result;
        } finally {
            cursor.close();
            // This one-off read releases its statement straight away, unlike the LiveData queries,
            // whose statements live as long as their callable.
            statement.release();
        }
    }
}
