/*
 * Each static method wraps one Android call added in API level 31, taking the builder, manager or
 * view as its first argument.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.view.View;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PlatformApiHelper {
    
    public static void setActionAuthRequired(Notification.Action.Builder builder, boolean authenticationRequired) {
        // The flag decides whether the action may run only after the device is unlocked.
        builder.setAuthenticationRequired(authenticationRequired);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        // The job is always marked expedited; this wrapper has no way to pass false.
        builder.setExpedited(true);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves out split APKs, and only whole-file SHA-256 checksums are requested; the
        // listener receives the results asynchronously.
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, trustedInstallers, listener);
    }

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        // With a null listener the view resets to its default content-receiving behavior.
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
