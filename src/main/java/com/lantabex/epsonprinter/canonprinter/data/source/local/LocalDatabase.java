package com.lantabex.epsonprinter.canonprinter.data.source.local;

import unnamed.DocumentDao;
import androidx.room.RoomDatabase;

/**
 * LocalDatabase_Impl implements this and creates and validates the document and content tables.
 */
public abstract class LocalDatabase extends RoomDatabase {
    public abstract DocumentDao documentDao();

    /** The same DAO; some callers ask for it under this name. */
    public DocumentDao scanDao() {
        return documentDao();
    }
}
