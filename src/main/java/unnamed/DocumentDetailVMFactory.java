package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentDetailVMFactory extends Lambda<DocumentDetailVM> implements Function2<DependencyScope, InjectionParameters, DocumentDetailVM> {
    public static final DocumentDetailVMFactory INSTANCE = new DocumentDetailVMFactory();

    public DocumentDetailVMFactory() {
        super(2);
    }

    @Override
    public final DocumentDetailVM invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves the shared DataRepository definition and the Application. Both must be
        // available in the calling scope.
        return new DocumentDetailVM((DataRepository) scope.resolve(null, ClassReferences.of(DataRepository.class), null), ViewExtensions.application(scope));
    }
}
