/*
 * Koin creation lambda for DocumentDetailVM. It runs on every lookup under Kind.Factory, building
 * a new view model from the shared DataRepository and the Android Application. Resolving
 * DataRepository can create it, and both data sources, on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DocumentDetailVMFactory extends Lambda<DocumentDetailVM> implements Function2<Scope, ParametersHolder, DocumentDetailVM> {
    public static final DocumentDetailVMFactory INSTANCE = new DocumentDetailVMFactory();

    public DocumentDetailVMFactory() {
        super(2);
    }

    @Override
    public final DocumentDetailVM invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DocumentDetailVM((DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), ModuleExtKt.androidApplication(scope));
    }
}
