package com.lantabex.epsonprinter.canonprinter.data.source.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigrationSpec;
import unnamed.DBUtil;
import unnamed.DatabaseConfiguration;
import unnamed.DocumentDao;
import unnamed.DocumentDao_Impl;
import unnamed.InvalidationTracker;
import unnamed.Migration;
import unnamed.RoomDatabase;
import unnamed.RoomOpenHelper;
import unnamed.SupportSQLiteDatabase;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.TableInfo;

/**
 * The CREATE statements, the column maps in g(), and the hash written to room_master_table must
 * change together. If they differ, validation on open fails.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Volatile so the unlocked read in getDocumentDao sees a fully built instance.
     */
    public volatile DocumentDao_Impl documentDao;

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
        // The first hash passed here is the same string inserted into room_master_table in a().
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void a(SupportSQLiteDatabase db) {
                db.g("CREATE TABLE IF NOT EXISTS `document` (`documentID` TEXT NOT NULL, `dateCreate` INTEGER NOT NULL, `documentName` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `pages` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`documentID`))");
                // Deleting or renaming a document cascades to its content rows, but only when
                // foreign keys are enabled on the connection.
                db.g("CREATE TABLE IF NOT EXISTS `content` (`contentID` TEXT NOT NULL, `documentHoldingID` TEXT NOT NULL, `contentPath` TEXT NOT NULL, `originalFile` TEXT NOT NULL, `dateCreate` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`contentID`), FOREIGN KEY(`documentHoldingID`) REFERENCES `document`(`documentID`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bebfa887a237822334b02e85dcce2e98')");
            }

            @Override
            public final void b(SupportSQLiteDatabase db) {
                db.g("DROP TABLE IF EXISTS `document`");
                db.g("DROP TABLE IF EXISTS `content`");
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(SupportSQLiteDatabase db) {
                LocalDatabase_Impl.this.a = db;
                db.g("PRAGMA foreign_keys = ON");
                LocalDatabase_Impl.this.j(db);
                List<RoomDatabase.Callback> list = LocalDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(SupportSQLiteDatabase db) {
                DBUtil.a(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase db) {
                // Sized to the six columns. The first Column argument is 1 only for the PRIMARY
                // KEY column.
                HashMap hashMap = new HashMap(6);
                hashMap.put("documentID", new TableInfo.Column(1, "documentID", "TEXT", null, true, 1));
                hashMap.put("dateCreate", new TableInfo.Column(0, "dateCreate", "INTEGER", null, true, 1));
                hashMap.put("documentName", new TableInfo.Column(0, "documentName", "TEXT", null, true, 1));
                hashMap.put("thumbnail", new TableInfo.Column(0, "thumbnail", "TEXT", null, true, 1));
                hashMap.put("pages", new TableInfo.Column(0, "pages", "INTEGER", null, true, 1));
                hashMap.put("lastModified", new TableInfo.Column(0, "lastModified", "INTEGER", null, true, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo documentTable = new TableInfo("document", hashMap, hashSet, hashSet2);
                TableInfo existingDocumentTable = TableInfo.a(db, "document");
                // Stops at the first mismatching table, so content is not checked when document
                // already differs.
                if (!documentTable.equals(existingDocumentTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "document(com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity).\n Expected:\n" + documentTable + "\n Found:\n" + existingDocumentTable);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("contentID", new TableInfo.Column(1, "contentID", "TEXT", null, true, 1));
                hashMap2.put("documentHoldingID", new TableInfo.Column(0, "documentHoldingID", "TEXT", null, true, 1));
                hashMap2.put("contentPath", new TableInfo.Column(0, "contentPath", "TEXT", null, true, 1));
                hashMap2.put("originalFile", new TableInfo.Column(0, "originalFile", "TEXT", null, true, 1));
                hashMap2.put("dateCreate", new TableInfo.Column(0, "dateCreate", "INTEGER", null, true, 1));
                hashMap2.put("isSelected", new TableInfo.Column(0, "isSelected", "INTEGER", null, true, 1));
                HashSet hashSet3 = new HashSet(1);
                // This must mirror the CREATE clause exactly, including both CASCADE actions, or
                // content fails validation.
                hashSet3.add(new TableInfo.ForeignKey("document", "CASCADE", "CASCADE", Arrays.asList("documentHoldingID"), Arrays.asList("documentID")));
                TableInfo contentTable = new TableInfo("content", hashMap2, hashSet3, new HashSet(0));
                TableInfo existingContentTable = TableInfo.a(db, "content");
                if (!contentTable.equals(existingContentTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "content(com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity).\n Expected:\n" + contentTable + "\n Found:\n" + existingContentTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bebfa887a237822334b02e85dcce2e98", "31502ccfb866804ee277ed4ce9d89e4d");
        Context context = configuration.b;
        String name = configuration.c;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false);
            return configuration.a.a(helperConfiguration);
        }
        // A configuration without a context cannot build the helper.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final InvalidationTracker d() {
        // Only these two table names are tracked for change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "document", "content");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // DocumentDao is listed with no dependent classes.
        HashMap hashMap = new HashMap();
        hashMap.put(DocumentDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DocumentDao getDocumentDao() {
        DocumentDao_Impl dao;
        // Fast path without locking once the DAO exists. The second check inside the lock keeps
        // concurrent first calls from creating two instances.
        if (this.documentDao != null) {
            return this.documentDao;
        }
        synchronized (this) {
            if (this.documentDao == null) {
                this.documentDao = new DocumentDao_Impl(this);
            }
            dao = this.documentDao;
        }
        return dao;
    }

    @Override
    public final List f() {
        // No migrations are registered.
        return Arrays.asList(new Migration[0]);
    }
}
