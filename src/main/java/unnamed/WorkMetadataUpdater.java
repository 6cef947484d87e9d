package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkMetadataUpdater implements ForegroundInfoUpdater {
    public final WorkDao mWorkDatabase;

    public final ForegroundController mWorkSpecDao;
    public final TaskRunner mClock;

    public WorkMetadataUpdater(WorkDatabase workDatabase,
                               ForegroundController workSpecDao,
                               TaskRunner clock) {
        mWorkSpecDao = workSpecDao;
        mClock = clock;
        // Only the DAO taken from the database is kept, not the database itself.
        mWorkDatabase = workDatabase.t();
    }

    static {
        // Runs once when the class loads. The returned tag is not stored.
        WorkLogger.createTag("WMFgUpdater");
    }
}
