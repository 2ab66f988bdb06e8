package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCreditAgencyInfoGenDAO;

/**
 * DAO of DC_CREDIT_AGENCY_INFO (its callers select findByPrimaryKey).
 */
public class DcCreditAgencyInfoDAO extends DcCreditAgencyInfoGenDAO
{
	public DcCreditAgencyInfoDAO()
	{
		super();
	}
}
