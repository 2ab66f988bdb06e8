package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;

/**
 * The connections to the identity data service (IDS) of the federal agencies, and the SSA
 * record version it uses (setting ids.ssa.version of framework/services.properties).
 */
public final class IDSSocketPool
{
	private static final IDSSocketPool INSTANCE = new IDSSocketPool();

	private IDSSocketPool()
	{
	}

	public static IDSSocketPool getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the SSA record version in use, null when none is set
	 */
	public String getSSAVersion()
	{
		return FwServiceFactory.getInstance().getSetting("ids.ssa.version", null);
	}
}
