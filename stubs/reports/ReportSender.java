package reports;

/**
 * Stand-in for Crashlytics' SessionReportingCoordinator (named {@code reports.ReportSender}); the
 * code names none of its members.
 */
public final class ReportSender {
}
