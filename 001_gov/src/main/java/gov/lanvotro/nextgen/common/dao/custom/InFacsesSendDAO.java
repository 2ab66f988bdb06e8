package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InFacsesSendGenDAO;

/**
 * DAO of IN_FACSES_SEND (rows inserted by the weekly FACSES extract; no finders are selected by name).
 */
public class InFacsesSendDAO extends InFacsesSendGenDAO
{
	public InFacsesSendDAO()
	{
		super();
	}
}
