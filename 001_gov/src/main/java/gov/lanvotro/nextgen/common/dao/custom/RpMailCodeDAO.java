package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RpMailCodeGenDAO;

/**
 * DAO of RP_MAIL_CODE (rows inserted by the print queue; no finders are selected by name).
 */
public class RpMailCodeDAO extends RpMailCodeGenDAO
{
	public RpMailCodeDAO()
	{
		super();
	}
}
