package com.lantabex.epsonprinter.canonprinter.ui.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chibatching.kotpref.Kotpref;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import templateserver.TemplateServer;
import unnamed.KoinAppDeclaration;

/**
 * What the template tests share: the local template server (the app's base URL points at it through the
 * api.base.url property), the app's Koin, waiting for the main looper, and Android's DownloadManager's part.
 */
public final class TemplateTestHost {
    public final TemplateServer server;

    /** Starts the local template server, points the app at base (a path on it, "" for its API), starts Koin. */
    public TemplateTestHost(String path) throws IOException {
        server = TemplateServer.start(0);
        System.setProperty("api.base.url", path.isEmpty() ? server.baseUrl() : server.baseUrl().replace("/api/v1/", path));
        Application app = RuntimeEnvironment.getApplication();
        Kotpref.INSTANCE.init(app);
        DefaultContextExtKt.startKoin(new KoinAppDeclaration(app));
    }

    public void close() {
        DefaultContextExtKt.stopKoin();
        System.clearProperty("api.base.url");
        server.stop();
    }

    /** Runs the main looper until done holds (the server answers on other threads). */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lays a view out on a 1080 x 1920 screen, so a RecyclerView binds its rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Android's DownloadManager's part, which Robolectric's shadow leaves out: fetches the URL of each
     * recorded request not yet done into the requested destination, then sends the completion broadcast.
     */
    public static int completeDownloads(Context context) throws IOException {
        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        int done = 0;
        for (long id = 0; id < manager.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(id));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            done++;
        }
        return done;
    }
}
