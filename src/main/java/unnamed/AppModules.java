package unnamed;

import kotlin.jvm.functions.Function1;

public final class AppModules {
    public static final ModuleRegistry appModule;

    static {
        // Runs the module declaration once, during class initialisation, so appModule is fully
        // populated before anyone reads it.
        Function1 moduleDeclaration = AppModuleDefinition.INSTANCE;
        ModuleRegistry moduleRegistry = new ModuleRegistry(false);
        moduleDeclaration.invoke(moduleRegistry);
        appModule = moduleRegistry;
    }
}
