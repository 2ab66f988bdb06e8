package gov.lanvotro.nextgen.framework.util;

import java.util.Map;

/**
 * Stand-in for the online alert (pop-up) service, which needs the web front end: the alert is
 * written to the "alerts" category of the framework log.
 */
public class FwAlerts implements FwIAlerts
{
	@Override
	public void sendMessage(Map message)
	{
		FwLogger4J.getInstance().log("alerts", LogLevel.INFO.getLevel(), "Alert for " + message.get("alertUserId") + ": "
				+ message.get("alertMessage"));
	}
}
