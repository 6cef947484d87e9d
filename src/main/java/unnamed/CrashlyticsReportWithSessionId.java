package unnamed;

/** Stands in for Crashlytics' CrashlyticsReportWithSessionId (not served): a report to send. */
public final class CrashlyticsReportWithSessionId {
}
