package gov.lanvotro.nextgen.framework.Incident.reporting.notification;

import gov.lanvotro.nextgen.framework.Incident.reporting.ReportableIssue;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.LogLevel;

/**
 * Stand-in for the notifier that files issues with the outside incident desk: the issue is
 * written to the "incident" category of the framework log.
 */
public class FWIssueNotifierImpl
{
	public void notifyIssue(ReportableIssue issue)
	{
		FwLogger4J.getInstance().log("incident", LogLevel.WARNING.getLevel(), "Issue notification: " + issue);
	}
}
