/*
 * Room database for two tables, document and content, where each content row points to its
 * document through documentHoldingID. createOpenHelper wires in a delegate that creates the
 * tables, compares the live schema with the expected column and key maps on open, turns on foreign
 * keys for each connection, and forwards create, open and destructive-migration events to
 * registered callbacks. The invalidation tracker watches both tables. The DAO is built lazily,
 * only once. clearAllTables empties both tables in one transaction and then checkpoints and
 * vacuums the file.
 */
package com.lantabex.epsonprinter.canonprinter.data.source.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DocumentDao;
import unnamed.DocumentDao_Impl;

/**
 * The CREATE statements, the column maps in onValidateSchema(), and the hash written to room_master_table must
 * change together. If they differ, validation on open fails.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Volatile so the unlocked read in documentDao() sees a fully built instance.
     */
    public volatile DocumentDao_Impl documentDao;

    /**
     * Throws IllegalArgumentException when the configuration has no context. Otherwise the
     * configuration's helper factory opens the database with this delegate as its callback, and
     * the 1 is the schema version the delegate reports.
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed here is the same string inserted into room_master_table in createAllTables().
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`documentID` TEXT NOT NULL, `dateCreate` INTEGER NOT NULL, `documentName` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `pages` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`documentID`))");
                // Deleting a document or changing its documentID cascades to its content rows, but
                // only while foreign_keys is ON, which onOpen sets.
                db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`contentID` TEXT NOT NULL, `documentHoldingID` TEXT NOT NULL, `contentPath` TEXT NOT NULL, `originalFile` TEXT NOT NULL, `dateCreate` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`contentID`), FOREIGN KEY(`documentHoldingID`) REFERENCES `document`(`documentID`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE keep at most one row holding the hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bebfa887a237822334b02e85dcce2e98')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the two data tables. room_master_table stays, and its row is replaced
                // when createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `document`");
                db.execSQL("DROP TABLE IF EXISTS `content`");
                // Each registered callback is told about the destructive migration. A null list
                // means no callbacks were registered.
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Runs only for a newly created database and notifies callbacks in the order they
                // were registered.
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first so that the tracker setup and the callbacks below
                // work on it.
                LocalDatabase_Impl.this.mDatabase = db;
                // SQLite starts each connection with foreign key enforcement off. Without this
                // line, the cascades on content would not fire.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Starts change tracking for the document and content tables on this connection
                // before any callback can run queries.
                LocalDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Sized to the six columns. The fourth Column argument (primary key position) is 1 only for the PRIMARY
                // KEY column.
                HashMap documentColumns = new HashMap(6);
                // For example, documentID expects type TEXT, not null, primary key position 1 and
                // no default value. Every other document column uses position 0.
                documentColumns.put("documentID", new TableInfo.Column("documentID", "TEXT", true, 1, null, 1));
                documentColumns.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, null, 1));
                documentColumns.put("documentName", new TableInfo.Column("documentName", "TEXT", true, 0, null, 1));
                documentColumns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                documentColumns.put("pages", new TableInfo.Column("pages", "INTEGER", true, 0, null, 1));
                documentColumns.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
                HashSet documentForeignKeys = new HashSet(0);
                HashSet documentIndices = new HashSet(0);
                TableInfo documentTable = new TableInfo("document", documentColumns, documentForeignKeys, documentIndices);
                // Reads the live columns, foreign keys and indices. A different type, nullability,
                // extra column or missing key makes the comparison fail.
                TableInfo existingDocumentTable = TableInfo.read(db, "document");
                if (!documentTable.equals(existingDocumentTable)) {
                    // Returns early on a mismatch, so the content table is not checked. The
                    // message shows the expected and found descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "document(com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity).\n Expected:\n" + documentTable + "\n Found:\n" + existingDocumentTable);
                }
                HashMap contentColumns = new HashMap(6);
                contentColumns.put("contentID", new TableInfo.Column("contentID", "TEXT", true, 1, null, 1));
                contentColumns.put("documentHoldingID", new TableInfo.Column("documentHoldingID", "TEXT", true, 0, null, 1));
                contentColumns.put("contentPath", new TableInfo.Column("contentPath", "TEXT", true, 0, null, 1));
                contentColumns.put("originalFile", new TableInfo.Column("originalFile", "TEXT", true, 0, null, 1));
                contentColumns.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, null, 1));
                contentColumns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                HashSet contentForeignKeys = new HashSet(1);
                // Expects documentHoldingID to reference document.documentID with CASCADE on both
                // update and delete, matching the CREATE statement.
                contentForeignKeys.add(new TableInfo.ForeignKey("document", "CASCADE", "CASCADE", Arrays.asList("documentHoldingID"), Arrays.asList("documentID")));
                TableInfo contentTable = new TableInfo("content", contentColumns, contentForeignKeys, new HashSet(0));
                TableInfo existingContentTable = TableInfo.read(db, "content");
                if (!contentTable.equals(existingContentTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "content(com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity).\n Expected:\n" + contentTable + "\n Found:\n" + existingContentTable);
                }
                // Both tables matched, so success is returned with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bebfa887a237822334b02e85dcce2e98", "31502ccfb866804ee277ed4ce9d89e4d");
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
            return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped. Both tables are observed, so queries on them
        // receive change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "document", "content");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // DocumentDao needs no type converters, which the empty list records.
        HashMap hashMap = new HashMap();
        hashMap.put(DocumentDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DocumentDao documentDao() {
        DocumentDao_Impl dao;
        if (this.documentDao != null) {
            return this.documentDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the fast path still
            // build only one DAO and both return it.
            if (this.documentDao == null) {
                this.documentDao = new DocumentDao_Impl(this);
            }
            dao = this.documentDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the database was built to allow main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign keys are checked at commit, so the order of the two deletes does not matter.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `document`");
            db.execSQL("DELETE FROM `content`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran, so a failed delete
            // leaves both tables as they were.
            super.endTransaction();
            // Forces a full WAL checkpoint after the transaction ends. The returned cursor is
            // closed at once because its rows are not used.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. It is skipped when clearAllTables runs
            // within an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
