/*
 * Builds the app's Koin module once, on first class load, by running AppModuleDefinition on a new
 * Module with createdAtStart false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule;

    static {
        Function1 moduleDeclaration = AppModuleDefinition.INSTANCE;
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        appModule = module;
    }
}
