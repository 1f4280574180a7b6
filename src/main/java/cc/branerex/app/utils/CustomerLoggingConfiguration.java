package cc.branerex.app.utils;

/**
 * Mutable holder of three independent consent flags. Each setter changes only its own flag, and
 * nothing here persists or broadcasts a change.
 */
public class CustomerLoggingConfiguration {

	private boolean isErrorReportingOn;
	private boolean isStatisticsOn;
	private boolean isUserReportedIssuesOn;

	/**
	 * create CustomerLoggingConfig with all parameters.
	 * @param isErrorReportingOn = true if error reporting is turned on, false if it isn't.
	 * @param isStatisticsOn     = true if statistics are turned on, false if they aren't.
	 * @param isUserReportedIssuesOn = true if user reported issues are turned on, false if they aren't.
	 */
	public CustomerLoggingConfiguration(boolean isErrorReportingOn, boolean isStatisticsOn,
			boolean isUserReportedIssuesOn) {
		this.isErrorReportingOn = isErrorReportingOn;
		this.isStatisticsOn = isStatisticsOn;
		this.isUserReportedIssuesOn = isUserReportedIssuesOn;
	}

	public boolean isErrorReportingOn() {
		return isErrorReportingOn;
	}

	public void setErrorReportingOn(boolean errorReportingOn) {
		isErrorReportingOn = errorReportingOn;
	}

	public boolean isStatisticsOn() {
		return isStatisticsOn;
	}

	public void setStatisticsOn(boolean statisticsOn) {
		isStatisticsOn = statisticsOn;
	}

	public boolean isUserReportedIssuesOn() {
		return isUserReportedIssuesOn;
	}

	public void setUserReportedIssuesOn(boolean userReportedIssuesOn) {
		isUserReportedIssuesOn = userReportedIssuesOn;
	}
}
