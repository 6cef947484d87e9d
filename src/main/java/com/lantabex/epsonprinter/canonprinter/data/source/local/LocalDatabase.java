package com.lantabex.epsonprinter.canonprinter.data.source.local;

import unnamed.DocumentDao;
import unnamed.RoomDatabase;

/**
 * LocalDatabase_Impl implements this and creates and validates the document and content tables.
 */
public abstract class LocalDatabase extends RoomDatabase {
    public abstract DocumentDao getDocumentDao();
}
