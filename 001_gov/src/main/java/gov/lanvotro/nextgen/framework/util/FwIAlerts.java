package gov.lanvotro.nextgen.framework.util;

import java.util.Map;

/**
 * Alert service: sends a message to an online user.
 */
public interface FwIAlerts
{
	/**
	 * @param message keys alertUserId and alertMessage
	 */
	void sendMessage(Map message);
}
