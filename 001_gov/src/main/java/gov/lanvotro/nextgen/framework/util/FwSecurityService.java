package gov.lanvotro.nextgen.framework.util;

/**
 * The framework's security service (FwISecurity), which also tells whether the batch cycle is
 * running: setting batch.cycle (true/false) of framework/services.properties.
 */
public class FwSecurityService implements FwISecurity, ICycle
{
	@Override
	public boolean isBatchCycle()
	{
		return Boolean.parseBoolean(FwServiceFactory.getInstance().getSetting("batch.cycle", "false"));
	}
}
