package reports;

import java.io.File;

/**
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId (named {@code reports.CrashReport}): a
 * report's session id ({@code getIdentifier}) and the file it is kept in. The served class is abstract,
 * built only around a whole CrashlyticsReport, and names these members otherwise.
 */
public final class CrashReport {
    private final String identifier;
    private final File file;

    public CrashReport(String identifier, File file) {
        this.identifier = identifier;
        this.file = file;
    }

    public String getIdentifier() {
        return identifier;
    }

    public File getFile() {
        return file;
    }
}
