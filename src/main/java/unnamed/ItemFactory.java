package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class ItemFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public final SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration context) {
        return new FrameworkSQLiteOpenHelperFactory().create(context);
    }
}
