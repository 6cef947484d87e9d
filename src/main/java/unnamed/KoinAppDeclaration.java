package unnamed;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * The startKoin { } block of the application: androidContext(app) first (ApiServiceFactory and
 * the Room database resolve the Context), then the app module.
 */
public final class KoinAppDeclaration implements Function1<KoinApplication, Unit> {
    private final Application app;

    public KoinAppDeclaration(Application app) {
        this.app = app;
    }

    @Override
    public Unit invoke(KoinApplication koinApplication) {
        KoinExtKt.androidContext(koinApplication, app);
        koinApplication.modules(AppModules.appModule);
        return Unit.INSTANCE;
    }
}
