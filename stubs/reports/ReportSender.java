package reports;

/**
 * Stand-in for Crashlytics' SessionReportingCoordinator (named {@code reports.ReportSender}); the
 * code names none of its members, and the served class is built only by create() from Crashlytics'
 * whole core.
 */
public final class ReportSender {
}
