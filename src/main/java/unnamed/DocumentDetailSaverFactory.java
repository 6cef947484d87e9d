package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentDetailSaverFactory extends Lambda<DocumentDetailSaver> implements Function2<DependencyScope, InjectionParameters, DocumentDetailSaver> {
    public static final DocumentDetailSaverFactory INSTANCE = new DocumentDetailSaverFactory();

    public DocumentDetailSaverFactory() {
        super(2);
    }

    @Override
    public final DocumentDetailSaver invoke(DependencyScope scope, InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Same dependencies as the repository-backed view models: a DataRepository and the
        // Application from this scope.
        return new DocumentDetailSaver((DataRepository) scope.resolve(null, ClassReferences.of(DataRepository.class), null), ViewExtensions.application(scope));
    }
}
