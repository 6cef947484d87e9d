/*
 * Creates the app's Room database, file saved.db, from the Android Application held by Koin. Under
 * the singleton definition Koin calls it once and then shares the built database.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase;

/**
 * Builds the LocalDatabase. AppModuleDefinition registers it with Kind.Singleton.
 */
public final class DatabaseFactory extends Lambda<LocalDatabase> implements Function2<Scope, ParametersHolder, LocalDatabase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override
    public final LocalDatabase invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving Application fails with MissingAndroidContextException when Koin was started
        // without an Android context.
        Application application = ModuleExtKt.androidApplication(scope);
        // All three builder options below are set before build() and have no effect after it.
        RoomDatabase.Builder<LocalDatabase> builder = Room.databaseBuilder(application, LocalDatabase.class, "saved.db");
        // Queries on this database may then run on the main thread without Room's thread check
        // throwing.
        builder.allowMainThreadQueries();
        // When no migration covers a version change, upgrades and downgrades drop and recreate the
        // tables, losing stored data instead of failing.
        builder.fallbackToDestructiveMigration();
        builder.fallbackToDestructiveMigrationOnDowngrade();
        return builder.build();
    }
}
