package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;

/**
 * Settings of the audit trail.
 */
public final class AuditManager
{
	private AuditManager()
	{
	}

	/**
	 * @return true when auditing is switched on for the whole application (setting
	 *         audit.global of framework/services.properties)
	 */
	public static boolean isGlobalAuditSwitchEnabled()
	{
		return Boolean.parseBoolean(FwServiceFactory.getInstance().getSetting("audit.global", "false"));
	}
}
