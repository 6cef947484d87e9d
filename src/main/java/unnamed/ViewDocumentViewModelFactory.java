/*
 * A Koin definition function for ViewDocumentViewModel: Koin calls invoke with the resolving scope
 * and the definition's parameters, and each call builds a new view model.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewDocumentViewModelFactory extends Lambda<ViewDocumentViewModel> implements Function2<Scope, ParametersHolder, ViewDocumentViewModel> {
    public static final ViewDocumentViewModelFactory INSTANCE = new ViewDocumentViewModelFactory();

    public ViewDocumentViewModelFactory() {
        // Arity 2, matching Function2's two arguments.
        super(2);
    }

    @Override
    public final ViewDocumentViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both null checks throw before anything is built; parameters is otherwise never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes only the Application from the scope. No repository or data source is resolved.
        return new ViewDocumentViewModel(ModuleExtKt.androidApplication(scope));
    }
}
