package unnamed

import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase

/** The app's Room database ("saved.db"); callers reach the DAO through database.documentDao(). */
class LocalDataSource(val database: LocalDatabase)
