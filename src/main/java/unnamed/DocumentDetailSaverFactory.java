/*
 * Koin creation lambda for DocumentDetailSaver. It runs on every lookup, because the definition
 * uses Kind.Factory, and builds a new instance from the shared DataRepository singleton and the
 * Android Application. The first lookup may also create DataRepository and both data sources.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DocumentDetailSaverFactory extends Lambda<DocumentDetailSaver> implements Function2<Scope, ParametersHolder, DocumentDetailSaver> {
    public static final DocumentDetailSaverFactory INSTANCE = new DocumentDetailSaverFactory();

    public DocumentDetailSaverFactory() {
        super(2);
    }

    @Override
    public final DocumentDetailSaver invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DocumentDetailSaver((DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), ModuleExtKt.androidApplication(scope));
    }
}
