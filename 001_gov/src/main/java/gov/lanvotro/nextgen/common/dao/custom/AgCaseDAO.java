package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.AgCaseGenDAO;

/**
 * DAO of AG_CASE (rows written through update; no finders are selected by name).
 */
public class AgCaseDAO extends AgCaseGenDAO
{
	public AgCaseDAO()
	{
		super();
	}
}
