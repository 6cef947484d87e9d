/*
 * Koin creation lambda for LocalDataSource. Called once under its singleton definition, it wraps
 * the LocalDatabase from the scope, so the first lookup also builds the database through
 * DatabaseFactory if none exists yet.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase;

public final class LocalDataSourceFactory extends Lambda<LocalDataSource> implements Function2<Scope, ParametersHolder, LocalDataSource> {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final LocalDataSource invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LocalDataSource((LocalDatabase) scope.get(Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, null));
    }
}
