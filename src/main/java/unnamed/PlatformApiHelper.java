package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.view.View;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

/**
 * Each wrapped call needs a recent Android API level, so callers must check the device version
 * first.
 */
public final class PlatformApiHelper {
    
    public static void setActionAuthRequired(Notification.Action.Builder builder, boolean z) {
        builder.setAuthenticationRequired(z);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passing false leaves split APKs out of the checksum request.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setReceiveContentMimeTypes(View view, String[] strArr) {
        view.setOnReceiveContentListener(strArr, null);
    }
}
