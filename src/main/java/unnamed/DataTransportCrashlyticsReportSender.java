package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands in for Crashlytics' report sender (not served): completes a send with its outcome. */
public final class DataTransportCrashlyticsReportSender {

    /** Fails the task with the transport's error, or completes it with the report sent. */
    public static void onSendComplete(TaskCompletionSource<CrashlyticsReportWithSessionId> source, CrashlyticsReportWithSessionId report, Exception error) {
        if (error != null) {
            source.trySetException(error);
        } else {
            source.trySetResult(report);
        }
    }
}
