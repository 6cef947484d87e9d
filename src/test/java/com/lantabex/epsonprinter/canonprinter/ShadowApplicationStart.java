package com.lantabex.epsonprinter.canonprinter;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import sun.misc.Unsafe;

/**
 * Stand-in for the part of Android's start of the app's process that Robolectric leaves out, done where Android
 * calls Application.onCreate (HPPrinterApp's own onCreate runs on, from its super.onCreate()): java.io.tmpdir is
 * the app's cache folder, and the manifest's providers are created afresh, as FileProvider keeps its folders in a
 * static cache that outlives an earlier test's app. Robolectric's ShadowApplication does the rest.
 * Registered for every run in robolectric.properties.
 */
@Implements(Application.class)
public class ShadowApplicationStart extends ShadowApplication {
    @RealObject
    private Application application;

    @Implementation
    @SuppressWarnings("unchecked")
    protected void onCreate() throws Exception {
        tmpDir(application.getCacheDir());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        for (ProviderInfo provider : application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** File reads java.io.tmpdir once per JVM, where each test is a new process with its own cache folder: its copy is set too. */
    private static void tmpDir(File folder) throws ReflectiveOperationException {
        System.setProperty("java.io.tmpdir", folder.getPath());
        Field tmpdir = Class.forName("java.io.File$TempDirectory").getDeclaredField("tmpdir");
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        unsafe.putObject(unsafe.staticFieldBase(tmpdir), unsafe.staticFieldOffset(tmpdir), folder);
    }
}
