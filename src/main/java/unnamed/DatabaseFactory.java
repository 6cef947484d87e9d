package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Application;

import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase;

/**
 * Builds the LocalDatabase. AppModuleDefinition registers it with DefinitionKind.Singleton.
 */
public final class DatabaseFactory extends Lambda<LocalDatabase> implements Function2<DependencyScope, InjectionParameters, LocalDatabase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override
    public final LocalDatabase invoke(DependencyScope scope, InjectionParameters parameters) {
        // These labels only appear in the exception message for a null argument.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Application application = ViewExtensions.application(scope);
        // All three builder fields below are set before build() and have no effect after it.
        DatabaseBase.Builder builder = new DatabaseBase.Builder<>(application, LocalDatabase.class, "saved.db");
        builder.allowMainThreadQueries = true;
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        return (LocalDatabase) builder.build();
    }
}
