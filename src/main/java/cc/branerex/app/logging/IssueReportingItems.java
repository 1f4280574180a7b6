/*
 * Immutable carrier for one issue report. LoggingService.sendUserIssueReport reads each getter
 * into its own JSON key.
 */
package cc.branerex.app.logging;

/**
 * What the user entered in an issue report, with the app version, robot and user it concerns.
 */
public class IssueReportingItems {

    /**
     * A plain int rather than the enum, such as a CategoryId value; it is sent as category_id.
     */
    private final int categoryId;
    private final String categoryTitle;
    private final String issueText;
    private final String appVersion;
    private final String robotUniqueId;
    private final String user;

    /**
     * No argument is checked. LoggingService turns any null into a JSON null, so the key is still
     * sent.
     */
    public IssueReportingItems(int categoryId, String categoryTitle, String issueText,
            String appVersion, String robotUniqueId, String user) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.issueText = issueText;
        this.appVersion = appVersion;
        this.robotUniqueId = robotUniqueId;
        this.user = user;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getIssueText() {
        return issueText;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getRobotUniqueId() {
        return robotUniqueId;
    }

    public String getUser() {
        return user;
    }
}
