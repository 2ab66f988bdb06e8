package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InUfoRequestFtiGenDAO;

/**
 * DAO of IN_UFO_REQUEST_FTI (rows inserted by the monthly IRS UFO request; no finders are selected by name).
 */
public class InUfoRequestFtiDAO extends InUfoRequestFtiGenDAO
{
	public InUfoRequestFtiDAO()
	{
		super();
	}
}
